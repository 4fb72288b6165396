/*
 * Gson target for the reply to saving the basket: data is the stored order base, and links holds
 * its link.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of POST /basket (save the basket as an order base): its attributes and the order link.
 */
public class AppOrderApiModel implements Serializable {
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Typed as LinksSelf, the same link shape an included entry carries, and not the paging Links
     * of the list replies.
     */
    @SerializedName("links")
    @Expose
    private LinksSelf links;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public LinksSelf getLinks() {
        return links;
    }

    public void setLinks(LinksSelf links) {
        this.links = links;
    }
}
