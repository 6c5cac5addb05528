/*
 * Single-method listener through which adapters and views report an event key together with its
 * payload.
 */
package com.garrovex.supermirror.view;

/**
 * Generic callback: a key naming the event and its data (either may be null).
 */
public interface OnActionCallback {
    void callback(String key, Object data);
}
