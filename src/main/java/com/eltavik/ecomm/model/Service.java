/*
 * Holds one service line of an order as decoded from JSON by Gson, with each private field bound
 * to a dotted order.base.service.* key through @SerializedName and reached only through getters
 * and setters. Price, costs, rebate and tax rate arrive as strings and need parsing before any
 * arithmetic, while position is a boxed Integer. The class holds no behavior beyond storage, so
 * any validation or conversion belongs to its callers.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Service implements Serializable {

    /**
     * The dotted key cannot match a Java field name, so renaming this field is harmless but
     * changing the annotation string breaks decoding; the same holds for every field below.
     */
    @SerializedName("order.base.service.id")
    @Expose
    private String orderBaseServiceId;
    /**
     * Kept as raw text. A missing key leaves it null, and parsing must cope with both null and
     * non-numeric input.
     */
    @SerializedName("order.base.service.price")
    @Expose
    private String orderBaseServicePrice;
    @SerializedName("order.base.service.costs")
    @Expose
    private String orderBaseServiceCosts;
    @SerializedName("order.base.service.rebate")
    @Expose
    private String orderBaseServiceRebate;
    @SerializedName("order.base.service.taxrate")
    @Expose
    private String orderBaseServiceTaxrate;
    @SerializedName("order.base.service.type")
    @Expose
    private String orderBaseServiceType;
    @SerializedName("order.base.service.code")
    @Expose
    private String orderBaseServiceCode;
    @SerializedName("order.base.service.name")
    @Expose
    private String orderBaseServiceName;
    /**
     * Boxed Integer that stays null when the key is absent, so unboxing it to int without a null
     * check throws NullPointerException.
     */
    @SerializedName("order.base.service.position")
    @Expose
    private Integer orderBaseServicePosition;
    @SerializedName("order.base.service.mediaurl")
    @Expose
    private String orderBaseServiceMediaurl;

    /**
     * Getters return the stored reference directly with no default, so every one of them can
     * return null for a key the JSON omitted.
     */
    public String getOrderBaseServiceId() {
        return orderBaseServiceId;
    }

    public void setOrderBaseServiceId(String orderBaseServiceId) {
        this.orderBaseServiceId = orderBaseServiceId;
    }

    public String getOrderBaseServicePrice() {
        return orderBaseServicePrice;
    }

    public void setOrderBaseServicePrice(String orderBaseServicePrice) {
        this.orderBaseServicePrice = orderBaseServicePrice;
    }

    public String getOrderBaseServiceCosts() {
        return orderBaseServiceCosts;
    }

    public void setOrderBaseServiceCosts(String orderBaseServiceCosts) {
        this.orderBaseServiceCosts = orderBaseServiceCosts;
    }

    public String getOrderBaseServiceRebate() {
        return orderBaseServiceRebate;
    }

    public void setOrderBaseServiceRebate(String orderBaseServiceRebate) {
        this.orderBaseServiceRebate = orderBaseServiceRebate;
    }

    public String getOrderBaseServiceTaxrate() {
        return orderBaseServiceTaxrate;
    }

    public void setOrderBaseServiceTaxrate(String orderBaseServiceTaxrate) {
        this.orderBaseServiceTaxrate = orderBaseServiceTaxrate;
    }

    public String getOrderBaseServiceType() {
        return orderBaseServiceType;
    }

    public void setOrderBaseServiceType(String orderBaseServiceType) {
        this.orderBaseServiceType = orderBaseServiceType;
    }

    public String getOrderBaseServiceCode() {
        return orderBaseServiceCode;
    }

    public void setOrderBaseServiceCode(String orderBaseServiceCode) {
        this.orderBaseServiceCode = orderBaseServiceCode;
    }

    public String getOrderBaseServiceName() {
        return orderBaseServiceName;
    }

    public void setOrderBaseServiceName(String orderBaseServiceName) {
        this.orderBaseServiceName = orderBaseServiceName;
    }

    public Integer getOrderBaseServicePosition() {
        return orderBaseServicePosition;
    }

    public void setOrderBaseServicePosition(Integer orderBaseServicePosition) {
        this.orderBaseServicePosition = orderBaseServicePosition;
    }

    public String getOrderBaseServiceMediaurl() {
        return orderBaseServiceMediaurl;
    }

    public void setOrderBaseServiceMediaurl(String orderBaseServiceMediaurl) {
        this.orderBaseServiceMediaurl = orderBaseServiceMediaurl;
    }
}
