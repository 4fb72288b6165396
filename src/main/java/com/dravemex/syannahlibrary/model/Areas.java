/*
 * Plain serializable bean of area fields with getters and setters; being Serializable lets a list
 * of areas travel in an Intent or Bundle.
 */
package com.dravemex.syannahlibrary.model;

import java.io.Serializable;

/**
 * An area of a city that agents serve; selected is 1 when the agent already serves it.
 */
public class Areas implements Serializable {
    /**
     * The id is a string, as is city_id, so comparing areas or matching a city means string
     * equality, not numeric comparison.
     */
    private String id;
    private String city_id;
    private String name;
    private String title;
    /**
     * Stored as an int rather than a boolean, so values other than 0 and 1 are kept unchanged.
     */
    private int selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
