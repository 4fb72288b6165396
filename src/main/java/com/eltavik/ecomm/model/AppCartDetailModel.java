/*
 * Top-level shape of a JSON document with meta, links, data and included sections, which Gson
 * binds to Meta, LinksSelf, DataSelf and a list of IncludedSelf. The data key is held in dataSelf
 * and the included key in includedSelf, so the Java names differ from the JSON keys.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppCartDetailModel implements Serializable{

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private LinksSelf links;
    @SerializedName("data")
    @Expose
    private DataSelf dataSelf;
    /**
     * Stays null, not an empty list, when the JSON has no included key, so callers must null-check
     * it before iterating.
     */
    @SerializedName("included")
    @Expose
    private List<IncludedSelf> includedSelf = null;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public LinksSelf getLinks() {
        return links;
    }

    public void setLinks(LinksSelf links) {
        this.links = links;
    }

    public DataSelf getDataSelf() {
        return dataSelf;
    }

    public void setDataSelf(DataSelf dataSelf) {
        this.dataSelf = dataSelf;
    }

    public List<IncludedSelf> getIncludedSelf() {
        return includedSelf;
    }

    public void setIncludedSelf(List<IncludedSelf> includedSelf) {
        this.includedSelf = includedSelf;
    }

}
