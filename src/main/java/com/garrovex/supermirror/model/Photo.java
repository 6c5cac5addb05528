/*
 * A Media item for a photo, built from its path alone.
 */
package com.garrovex.supermirror.model;

import java.io.Serializable;

public class Photo extends Media implements Serializable {
    public Photo(String path) {
        super(path);
    }
}
