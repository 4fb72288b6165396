/*
 * Gson target for the customer reply with related addresses. data is read as a list, and the
 * addresses arrive as included entries matched by type and id.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /customer?related=address: the customer's addresses.
 */
public class AppUserAddressesModel implements Serializable {
    @SerializedName("data")
    @Expose
    private List<Data> data;
    @SerializedName("included")
    @Expose
    private List<Included> included;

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
}
