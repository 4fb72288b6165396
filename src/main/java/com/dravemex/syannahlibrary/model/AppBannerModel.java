/*
 * Serializable banner record with name, phone and tablet images, description, notes and an int
 * target plus a string target value. Strings start empty and target starts at 0, so an untouched
 * instance never yields null from its getters.
 */
package com.dravemex.syannahlibrary.model;

import java.io.Serializable;

public class AppBannerModel implements Serializable {
    String name = "";
    String banner = "";
    String banner_tablet = "";
    String desc = "";
    String target_value = "";
    String notes = "";
    int target = 0;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBanner_tablet() {
        return banner_tablet;
    }

    public void setBanner_tablet(String banner_tablet) {
        this.banner_tablet = banner_tablet;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTarget_value() {
        return target_value;
    }

    public void setTarget_value(String target_value) {
        this.target_value = target_value;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
