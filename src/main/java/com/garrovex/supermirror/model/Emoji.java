/*
 * Fixed set of an icon id and two texts, set once at construction and never changed.
 */
package com.garrovex.supermirror.model;

/**
 * Face and texts the rate dialog shows for a star count.
 */
public class Emoji {
    private final int icon;
    private final String title;
    private final String subTitle;

    public Emoji(int icon, String title, String subTitle) {
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
