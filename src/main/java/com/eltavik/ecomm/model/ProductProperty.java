/*
 * Wraps a Gson-decoded data list of AttributeDatum entries together with valueData, a map that no
 * annotation binds to a JSON key and that is set through setValueData.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ProductProperty implements Serializable {

    @SerializedName("data")
    @Expose
    private List<AttributeDatum> data = null;

    HashMap<String, Object> valueData;

    public List<AttributeDatum> getData() {
        return data;
    }

    public void setData(List<AttributeDatum> data) {
        this.data = data;
    }

    public HashMap<String, Object> getValueData() {
        return valueData;
    }

    public void setValueData(HashMap<String, Object> valueData) {
        this.valueData = valueData;
    }
}
