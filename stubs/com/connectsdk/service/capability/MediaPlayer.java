// Stand-in for Connect SDK's MediaPlayer capability: a TV shows an image or plays a media file from a URL.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaPlayer {
    void displayImage(String url, String mimeType, String title, ResponseListener<Object> listener);

    void playMedia(String url, String mimeType, String title, ResponseListener<Object> listener);
}
