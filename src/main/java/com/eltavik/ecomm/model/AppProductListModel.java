/*
 * Gson target for one page of products. Each data entry's relationships point into the shared
 * included list by type and id, so a product's name, price and image are found by lookup rather
 * than nested inside the product.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /product as a list: products (data), their texts, prices and media (included) and the next page link.
 */
public class AppProductListModel implements Serializable {
    @SerializedName("data")
    @Expose
    private List<Data> data;
    @SerializedName("included")
    @Expose
    private List<Included> included;
    /**
     * Read for the next page link before loading more, and null when the reply has no links key.
     */
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * Null when the reply has no meta key.
     */
    @SerializedName("meta")
    @Expose
    private Meta meta;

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

    public Links getLinks() {
        return links;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
