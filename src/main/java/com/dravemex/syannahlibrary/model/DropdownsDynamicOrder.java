/*
 * Read-only model with three strings and no setters or constructor, so its fields are filled only
 * through deserialization.
 */
package com.dravemex.syannahlibrary.model;

import java.io.Serializable;

/**
 * One choice of a dropdown in the older dynamic order form; name is the value sent to the server.
 */
public class DropdownsDynamicOrder implements Serializable {
    private String name;
    /**
     * name_en and name_ar are display text; name stays the value that is submitted.
     */
    private String name_en;
    private String name_ar;

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_ar() {
        return name_ar;
    }
}
