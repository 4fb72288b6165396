/*
 * Gson binding for a JSON links object whose keys include slash-separated names such as
 * "basket/product", which @SerializedName maps to plain fields. next and self are read as strings,
 * the three basket entries as BasketProduct, and order as Self. Keys missing from the JSON leave
 * their fields null.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Links implements Serializable{

    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("self")
    @Expose
    private String self;
    @SerializedName("basket/product")
    @Expose
    private BasketProduct basketProduct;
    @SerializedName("basket/address")
    @Expose
    private BasketProduct basketAddress;
    @SerializedName("basket/service")
    @Expose
    private BasketProduct basketService;
    @SerializedName("order")
    @Expose
    private Self order;

    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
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

    /**
     * Unlike the other setters, returns the value just stored, so a call can be used inline; it
     * returns the argument, not the previous order.
     */
    public Self setOrder(Self order) {
        this.order = order;
        return order;
    }

}
