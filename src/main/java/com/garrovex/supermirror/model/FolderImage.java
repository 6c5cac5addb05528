/*
 * Groups a folder name with the media in it. Both are set once.
 */
package com.garrovex.supermirror.model;

import java.util.List;

/**
 * An image folder and the photos in it.
 */
public class FolderImage {
    private final String folderName;
    private final List<Media> mediaList;

    public FolderImage(String folderName, List<Media> mediaList) {
        this.folderName = folderName;
        // The list is kept as passed, not copied, so later changes by the caller show through.
        this.mediaList = mediaList;
    }

    public String getFolderName() {
        return folderName;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }
}
