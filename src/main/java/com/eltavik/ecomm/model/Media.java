/*
 * Wraps a JSON data array as a list of Data. valueData has no Gson annotations and is reached only
 * through its accessors, and data stays null when the key is absent.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Media implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public HashMap<String, Object> getValueData() {
        return valueData;
    }

    public void setValueData(HashMap<String, Object> valueData) {
        this.valueData = valueData;
    }

    HashMap<String,Object> valueData;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
