/*
 * Immutable data for one introduction page, set once at construction. It is Serializable so it can
 * be passed as a whole.
 */
package com.garrovex.supermirror.model;

import java.io.Serializable;

/**
 * One introduction page. An index of -1 marks a page that shows an ad instead of content.
 */
public class OnBoardModel implements Serializable {
    private final int index;
    private final int icon;
    private final String title;
    private final String subTitle;

    public OnBoardModel(int index, int icon, String title, String subTitle) {
        this.index = index;
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getIndex() {
        return index;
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
