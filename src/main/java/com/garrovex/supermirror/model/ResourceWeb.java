/*
 * Immutable description of one web resource, set once at construction.
 */
package com.garrovex.supermirror.model;

import java.io.Serializable;

/**
 * A media resource found on a web page. content is its title; resolution is null when unknown.
 */
public class ResourceWeb implements Serializable {
    /**
     * Address of the resource itself; thumb holds a separate image address.
     */
    private final String url;
    private final String thumb;
    private final String content;
    private final String type;
    private final String resolution;

    /**
     * Serializable like Media, so a Media carrying one can be serialized along with it.
     */
    public ResourceWeb(String url, String thumb, String content, String type, String resolution) {
        this.url = url;
        this.thumb = thumb;
        this.content = content;
        this.type = type;
        this.resolution = resolution;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getResolution() {
        return resolution;
    }
}
