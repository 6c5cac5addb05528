/*
 * Base type for photos, videos, audio and web resources. Its stored columns come from id, path and
 * the embedded ResourceWeb.
 */
package com.garrovex.supermirror.model;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A castable item: a local file by path, or a web resource (empty path, resourceWeb set). Also a
 * row of the cast queue table, where only path and resourceWeb are stored.
 */
@Entity(tableName = "queue")
public class Media implements Serializable {
    /**
     * Stays 0 until the row is inserted; Room then assigns the next id, which the queue's
     * newest-first order sorts by.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;
    /**
     * ResourceWeb's fields become columns of the queue table. When all of them are null, the field
     * reads back as null.
     */
    @Embedded
    private ResourceWeb resourceWeb;
    /**
     * MediaStore row id of a local file.
     */
    @Ignore
    private int mediaId;
    /**
     * Ignored fields are not stored, so a Media read from the queue has mediaId 0 and selected
     * false.
     */
    @Ignore
    private boolean selected;

    /**
     * Room also builds rows through this constructor and sets id afterwards.
     */
    public Media(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public ResourceWeb getResourceWeb() {
        return resourceWeb;
    }

    public void setResourceWeb(ResourceWeb resourceWeb) {
        this.resourceWeb = resourceWeb;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
