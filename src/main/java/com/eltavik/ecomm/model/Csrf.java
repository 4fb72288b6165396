/*
 * Gson model of the CSRF pair found in a reply's meta. Under the usual CSRF scheme, a later
 * request sends value under the parameter called name.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The CSRF token the shop sends in "meta": parameter name and value.
 */
public class Csrf implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Null when the pair lacks this key.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
