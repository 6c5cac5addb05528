/*
 * Holds one FAQ entry, made of a title, its detail lines and whether it is shown expanded, and
 * renders the lines as one bulleted text block.
 */
package com.garrovex.supermirror.model;

import java.util.List;

public class FAQCastModel {

    private String title;
    private List<String> subList;
    private boolean isExpand;

    public FAQCastModel(String title, List<String> subList) {
        this.title = title;
        this.subList = subList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Every line gets a bullet prefix, and every line but the last gets the separator after it, so
     * ["A","B"] with "\n" gives "• A\n• B" and an empty list gives an empty string.
     */
    public String getSubListData(String breakLine) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < subList.size(); i++) {
            String sep = breakLine;
            if (i == subList.size() - 1) {
                sep = "";
            }
            data.append("\u2022 ").append(subList.get(i)).append(sep);
        }
        return data.toString();
    }

    public void setSubList(List<String> subList) {
        this.subList = subList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
