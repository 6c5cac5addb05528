/*
 * Stores one load callback and a click counter that never resets, so loading happens once per
 * handler instance. onLoad must be called before the first doOnClick, or that click throws
 * NullPointerException.
 */
package com.garrovex.supermirror.task;

public class ReloadAdsLanguageHandler {
    public interface OnLoadCallback {
        void load();
    }

    private int clickCount = 0;
    private OnLoadCallback loadCallback;

    public void onLoad(OnLoadCallback callback) {
        this.loadCallback = callback;
    }

    // Triggers the load only on the first click
    public void doOnClick() {
        clickCount += 1;
        if (clickCount == 1) {
            loadCallback.load();
        }
    }
}
