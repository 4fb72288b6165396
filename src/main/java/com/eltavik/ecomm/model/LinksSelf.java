/*
 * Gson binding for a links object like Links, but it reads self as a Self object instead of a
 * string and adds basket/coupon and process entries. Because self is bound to the field selfAllow
 * and process to processFlow, the accessors use those names rather than the JSON keys.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinksSelf implements Serializable{

    @SerializedName("next")
    @Expose
    private String next;
    /**
     * If the JSON gives self as a plain string, it does not fit the Self type, and Gson throws a
     * JsonSyntaxException instead of storing it.
     */
    @SerializedName("self")
    @Expose
    private Self selfAllow;
    @SerializedName("basket/product")
    @Expose
    private BasketProduct basketProduct;
    @SerializedName("basket/address")
    @Expose
    private BasketProduct basketAddress;
    @SerializedName("basket/service")
    @Expose
    private BasketProduct basketService;

    @SerializedName("basket/coupon")
    @Expose
    private BasketProduct basketCoupon;


    @SerializedName("order")
    @Expose
    private Self order;
    @SerializedName("process")
    @Expose
    private Self processFlow;

    public Self getSelfAllow() {
        return selfAllow;
    }

    public void setSelfAllow(Self selfAllow) {
        this.selfAllow = selfAllow;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public BasketProduct getBasketProduct() {
        return basketProduct;
    }

    public void setBasketProduct(BasketProduct basketProduct) {
        this.basketProduct = basketProduct;
    }

    public BasketProduct getBasketAddress() {
        return basketAddress;
    }

    public void setBasketAddress(BasketProduct basketAddress) {
        this.basketAddress = basketAddress;
    }

    public BasketProduct getBasketService() {
        return basketService;
    }

    public void setBasketService(BasketProduct basketService) {
        this.basketService = basketService;
    }

    public Self getOrder() {
        return order;
    }

    public BasketProduct getBasketCoupon() {
        return basketCoupon;
    }

    public void setBasketCoupon(BasketProduct basketCoupon) {
        this.basketCoupon = basketCoupon;
    }

    public Self getProcessFlow() {
        return processFlow;
    }

    public void setProcessFlow(Self processFlow) {
        this.processFlow = processFlow;
    }

    /**
     * Returns the argument it just stored, so the call can be used inline.
     */
    public Self setOrder(Self order) {
        this.order = order;
        return order;
    }
}
