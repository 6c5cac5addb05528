/*
 * Display data for one language choice.
 */
package com.garrovex.supermirror.model;

/**
 * A language row: flag and name, the drawables of its selection mark and background, and the
 * locale code that is applied when it is chosen.
 */
public class ItemLanguage {
    private final int imageFlag;
    private final String name;
    /**
     * Only the two selection drawables can change after construction. Marking a different row as
     * chosen updates these and leaves the rest fixed.
     */
    private int imgSelect;
    private int bgSelected;
    private final String languageToLoad;

    public ItemLanguage(int imageFlag, String name, int imgSelect, int bgSelected, String languageToLoad) {
        this.imageFlag = imageFlag;
        this.name = name;
        this.imgSelect = imgSelect;
        this.bgSelected = bgSelected;
        this.languageToLoad = languageToLoad;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    public String getName() {
        return name;
    }

    public int getImgSelect() {
        return imgSelect;
    }

    public void setImgSelect(int imgSelect) {
        this.imgSelect = imgSelect;
    }

    public int getBgSelected() {
        return bgSelected;
    }

    public void setBgSelected(int bgSelected) {
        this.bgSelected = bgSelected;
    }

    public String getLanguageToLoad() {
        return languageToLoad;
    }
}
