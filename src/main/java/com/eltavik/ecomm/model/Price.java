/*
 * Gson model of a nested price object. Every amount is a String, so "12.50" arrives as sent rather
 * than as the double 12.5.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A nested "price" object: value, rebate, costs and currency, as strings.
 */
public class Price implements Serializable {
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * rebate and costs are separate amounts next to value. Nothing here combines them, so any
     * total is worked out by callers.
     */
    @SerializedName("rebate")
    @Expose
    private String rebate;
    @SerializedName("costs")
    @Expose
    private String costs;
    /**
     * Null when the object has no currencyid key.
     */
    @SerializedName("currencyid")
    @Expose
    private String currencyid;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getCosts() {
        return costs;
    }

    public void setCosts(String costs) {
        this.costs = costs;
    }

    public String getCurrencyid() {
        return currencyid;
    }

    public void setCurrencyid(String currencyid) {
        this.currencyid = currencyid;
    }
}
