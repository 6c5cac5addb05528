/*
 * Room entity for the history table.
 */
package com.garrovex.supermirror.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A visited page: one row per address, holding its icon as Base64 and the time of the last visit.
 */
@Entity(tableName = "history")
public class HistoryWeb {
    /**
     * Being the key, the address is what makes a repeated visit overwrite the earlier row rather
     * than add one.
     */
    @PrimaryKey
    @NonNull
    private final String url;
    private final String icon;
    /**
     * Milliseconds since the epoch.
     */
    private final long date;

    /**
     * Room fills rows through this constructor, matching its parameters to fields by name.
     */
    public HistoryWeb(@NonNull String url, String icon, long date) {
        this.url = url;
        this.icon = icon;
        this.date = date;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public long getDate() {
        return date;
    }
}
