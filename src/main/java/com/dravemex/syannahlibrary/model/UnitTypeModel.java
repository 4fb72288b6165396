/*
 * Holds both names, so a list can show either language without another request. id identifies the
 * unit, and the two names are only for display.
 */
package com.dravemex.syannahlibrary.model;

/**
 * A unit an agent can price work in (GET /api/category-units/{id}).
 */
public class UnitTypeModel {
    private int id;
    private String name_en;
    private String name_ar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }
}
