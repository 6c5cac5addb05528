// Stand-in for Connect SDK's MediaControl capability: play, pause, stop and seek the media on a TV and read its state.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    /**
     * Lacks Connect SDK's Unknown state, so a TV reporting it gives an error here.
     */
    enum PlayStateStatus {Idle, Buffering, Playing, Paused, Finished}

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }

    /**
     * Milliseconds.
     */
    interface DurationListener extends ResponseListener<Long> {
    }

    /**
     * Milliseconds.
     */
    interface PositionListener extends ResponseListener<Long> {
    }

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getPlayState(PlayStateListener listener);

    void getPosition(PositionListener listener);

    void getDuration(DurationListener listener);
}
