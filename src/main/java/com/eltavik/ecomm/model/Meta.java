/*
 * Binds a JSON meta object: total as Integer, prefix as Object, the hyphenated key content-baseurl
 * to contentBaseurl, and csrf to a Csrf object.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meta implements Serializable{

    /**
     * Null when the key is missing, so unboxing it to an int can throw.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * Typed Object, so Gson yields a String, a Double, a map or null depending on the JSON token;
     * check with instanceof before casting.
     */
    @SerializedName("prefix")
    @Expose
    private Object prefix;
    @SerializedName("content-baseurl")
    @Expose
    private String contentBaseurl;
    @SerializedName("csrf")
    @Expose
    private Csrf csrf;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Object getPrefix() {
        return prefix;
    }

    public void setPrefix(Object prefix) {
        this.prefix = prefix;
    }

    public String getContentBaseurl() {
        return contentBaseurl;
    }

    public void setContentBaseurl(String contentBaseurl) {
        this.contentBaseurl = contentBaseurl;
    }

    public Csrf getCsrf() {
        return csrf;
    }

    public void setCsrf(Csrf csrf) {
        this.csrf = csrf;
    }



}
