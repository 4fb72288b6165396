/*
 * Gson model of one aggregate row, whose id matches an attribute id from the attribute list reply,
 * so a count can be paired with that attribute.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One aggregate row: attribute id and the number of products having it (attributes).
 */
public class FilterAttributeDatum implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A String even though it holds a count. Gson turns the JSON number 12 into "12", so it must
     * be parsed before any arithmetic.
     */
    @SerializedName("attributes")
    @Expose
    private String attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }
}
