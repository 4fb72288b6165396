/*
 * Holds a description, attribute name and key as strings that default to empty text instead of
 * null; it is not Serializable and has no Gson annotations.
 */
package com.eltavik.ecomm.model;

public class ShopAppKeyModel {

    String Description = "";
    String attribute_name = "";
    String key = "";

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAttribute_name() {
        return attribute_name;
    }

    public void setAttribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
