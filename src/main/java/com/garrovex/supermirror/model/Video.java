/*
 * A local video file. Its duration and resolution are filled after construction.
 */
package com.garrovex.supermirror.model;

public class Video extends Media {
    /**
     * In milliseconds.
     */
    private long duration;
    /**
     * As MediaStore gives it, e.g. "1920x1080"; may be null.
     */
    private String resolution;

    /**
     * Duration stays 0 and resolution stays null until they are set.
     */
    public Video(String path) {
        super(path);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
