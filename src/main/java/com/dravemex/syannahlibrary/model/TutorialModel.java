/*
 * Built by the app through its constructor and read-only afterwards. image is an int, the form
 * AppUtility.getBitmapFromRes takes as a resource id, rather than a path or URL. Being
 * Serializable lets a page be handed whole to the screen that shows it.
 */
package com.dravemex.syannahlibrary.model;

import java.io.Serializable;

/**
 * One page of the first-run tutorial; displayBtn marks the page that shows the start button.
 */
public class TutorialModel implements Serializable {
    private String title;
    private String description;
    private int image;
    private boolean displayBtn;

    public TutorialModel(String title, String description, int image, boolean displayBtn) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.displayBtn = displayBtn;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public boolean isDisplayBtn() {
        return displayBtn;
    }
}
