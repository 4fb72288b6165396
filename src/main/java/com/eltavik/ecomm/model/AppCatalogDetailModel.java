/*
 * Gson target for a single-catalog JSON:API reply. Every field stays null when the reply lacks its
 * key.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of GET /catalog: the catalog (data) and its children, texts and media (included).
 */
public class AppCatalogDetailModel implements Serializable {
    /**
     * One object, not a list as in the list replies.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Texts, media and child catalogs all arrive mixed in this one list, and each is matched to
     * the relationships of data by type and id.
     */
    @SerializedName("included")
    @Expose
    private ArrayList<Included> included;
    @SerializedName("links")
    @Expose
    private Links links;
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public ArrayList<Included> getIncluded() {
        return included;
    }

    public void setIncluded(ArrayList<Included> included) {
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
