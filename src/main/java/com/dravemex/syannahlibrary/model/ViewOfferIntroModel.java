/*
 * Built in code and read-only afterwards: the constructor fixes each card's title, description and
 * picture index, and there are no setters.
 */
package com.dravemex.syannahlibrary.model;

/**
 * One card of the "how offers work" dialog; introImage picks the card's picture (0 to 3).
 */
public class ViewOfferIntroModel {
    private String title;
    private String desc;
    private int introImage;

    public ViewOfferIntroModel(String title, String desc, int introImage) {
        this.title = title;
        this.desc = desc;
        this.introImage = introImage;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getIntroImage() {
        return introImage;
    }
}
