/*
 * Gson target for the aggregate reply: one FilterAttributeDatum per attribute id, or null if the
 * reply has no data key.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /product?aggregate=index.attribute.id: product counts per attribute id.
 */
public class AppFilterCategoryModel implements Serializable {
    @SerializedName("data")
    @Expose
    private List<FilterAttributeDatum> data;

    public List<FilterAttributeDatum> getData() {
        return data;
    }

    public void setData(List<FilterAttributeDatum> data) {
        this.data = data;
    }
}
