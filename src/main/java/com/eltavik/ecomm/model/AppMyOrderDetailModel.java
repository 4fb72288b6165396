/*
 * Gson target for the order list reply: one data entry per order, with order bases, products and
 * addresses side-loaded in included. Under JSON:API each type and id appears once in included, so
 * several orders can point at the same entry.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /order: the user's shop orders (data), their order bases, products and addresses (included) and the total count (meta).
 */
public class AppMyOrderDetailModel implements Serializable {
    @SerializedName("data")
    @Expose
    private List<Data> data;
    @SerializedName("included")
    @Expose
    private List<Included> included;
    /**
     * The total in meta can exceed the size of data when the reply is one page, e.g. 45 orders in
     * total with 20 in data; links then lead to the other pages.
     */
    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Included> getIncluded() {
        return included;
    }

    public void setIncluded(List<Included> included) {
        this.included = included;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public Links getLinks() {
        return links;
    }

    public void setLinks(Links links) {
        this.links = links;
    }
}
