/*
 * Read-only Gson model: the SerializedName keys map JSON fields onto camelCase names. There are no
 * setters, so values come only from parsing.
 */
package com.dravemex.syannahlibrary.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One choice of a dropdown question in the dynamic order form.
 */
public class DropdownItem implements Serializable {
    /**
     * id is an int, so a missing key leaves it at 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name_en")
    private String nameEn;
    @SerializedName("name_ar")
    private String nameAr;

    public int getId() {
        return id;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }
}
