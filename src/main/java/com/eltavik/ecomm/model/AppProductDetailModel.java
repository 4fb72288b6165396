/*
 * Gson target for one product's detail reply. data is a single resource whose relationships name
 * entries of included, and one shared list holds every related resource, told apart by each
 * entry's type.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /product?id: one product (data) and its texts, prices, media, attributes, properties and variants (included).
 */
public class AppProductDetailModel implements Serializable {
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Null when the reply has no included key.
     */
    @SerializedName("included")
    @Expose
    private List<Included> included;
    /**
     * Null when the reply has no meta key.
     */
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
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
}
