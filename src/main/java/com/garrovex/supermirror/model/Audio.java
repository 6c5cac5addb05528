/*
 * A local audio file whose duration is fixed at construction. Its artist stays null until set.
 */
package com.garrovex.supermirror.model;

public class Audio extends Media {
    /**
     * In milliseconds.
     */
    private final long duration;
    private String artist;

    public Audio(String path, long duration) {
        super(path);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
