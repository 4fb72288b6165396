/*
 * One relationship pointer. The referenced resource is the included entry whose type and id both
 * match, since under JSON:API an id alone can repeat across types.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A relationship reference: type and id of an "included" entry.
 */
public class AttributeDatum implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Kept as a string, as JSON:API ids are strings.
     */
    @SerializedName("id")
    @Expose
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
