/*
 * Gson model of a link object with the same fields as Self. href is the resource URL, and allow
 * names the methods the server accepts on it.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A JSON:API link: href and the HTTP methods the server allows on it.
 */
public class BasketProduct implements Serializable {
    @SerializedName("href")
    @Expose
    private String href;
    /**
     * Looking for a method such as "DELETE" here tells whether that call is permitted on href.
     * Null when the server sends no allow key.
     */
    @SerializedName("allow")
    @Expose
    private List<String> allow;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public List<String> getAllow() {
        return allow;
    }

    public void setAllow(List<String> allow) {
        this.allow = allow;
    }
}
