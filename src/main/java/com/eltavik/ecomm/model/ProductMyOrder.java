/*
 * Holds one product line of a placed order as decoded from JSON by Gson, with each mapped field
 * bound to a dotted order.base.product.* key and a local rated flag beside them. Money-like values
 * such as price, costs, rebate and tax rate stay strings, so callers must parse them. Quantity,
 * position and status are boxed Integers. The mapped fields are private and reach callers only
 * through plain getters and setters, while rated is also public and can be assigned directly.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable, every non-transient field here, including rated, is written by Java
 * serialization.
 */
public class ProductMyOrder implements Serializable {

    public boolean rated = false;
    /**
     * The JSON key contains dots and cannot match a Java field name, so this annotation alone does
     * the mapping; renaming the field is harmless, but changing the string breaks decoding, and
     * the same holds for every field below.
     */
    @SerializedName("order.base.product.id")
    @Expose
    private String orderBaseProductId;
    /**
     * Kept as the raw text sent. Any arithmetic needs explicit parsing that copes with null when
     * the key is missing and with non-numeric input. Costs, rebate and tax rate below follow the
     * same rule.
     */
    @SerializedName("order.base.product.price")
    @Expose
    private String orderBaseProductPrice;
    @SerializedName("order.base.product.costs")
    @Expose
    private String orderBaseProductCosts;
    @SerializedName("order.base.product.rebate")
    @Expose
    private String orderBaseProductRebate;
    @SerializedName("order.base.product.taxrate")
    @Expose
    private String orderBaseProductTaxrate;
    @SerializedName("order.base.product.type")
    @Expose
    private String orderBaseProductType;
    @SerializedName("order.base.product.stocktype")
    @Expose
    private String orderBaseProductStocktype;
    @SerializedName("order.base.product.suppliercode")
    @Expose
    private String orderBaseProductSuppliercode;
    @SerializedName("order.base.product.prodcode")
    @Expose
    private String orderBaseProductProdcode;
    /**
     * Binds the productid key, while orderBaseProductId binds id, so these are two separate values
     * and must not be swapped.
     */
    @SerializedName("order.base.product.productid")
    @Expose
    private String orderBaseProductProductid;
    /**
     * Boxed, so it stays null when the key is absent, and unboxing it into an int without a check
     * throws NullPointerException. Position and status below behave the same way.
     */
    @SerializedName("order.base.product.quantity")
    @Expose
    private Integer orderBaseProductQuantity;
    @SerializedName("order.base.product.name")
    @Expose
    private String orderBaseProductName;
    @SerializedName("order.base.product.description")
    @Expose
    private String orderBaseProductDescription;
    @SerializedName("order.base.product.mediaurl")
    @Expose
    private String orderBaseProductMediaurl;
    @SerializedName("order.base.product.timeframe")
    @Expose
    private String orderBaseProductTimeframe;
    @SerializedName("order.base.product.position")
    @Expose
    private Integer orderBaseProductPosition;
    @SerializedName("order.base.product.status")
    @Expose
    private Integer orderBaseProductStatus;

    public String getOrderBaseProductId() {
        return orderBaseProductId;
    }

    public void setOrderBaseProductId(String orderBaseProductId) {
        this.orderBaseProductId = orderBaseProductId;
    }

    public String getOrderBaseProductPrice() {
        return orderBaseProductPrice;
    }

    public void setOrderBaseProductPrice(String orderBaseProductPrice) {
        this.orderBaseProductPrice = orderBaseProductPrice;
    }

    public String getOrderBaseProductCosts() {
        return orderBaseProductCosts;
    }

    public void setOrderBaseProductCosts(String orderBaseProductCosts) {
        this.orderBaseProductCosts = orderBaseProductCosts;
    }

    public String getOrderBaseProductRebate() {
        return orderBaseProductRebate;
    }

    public void setOrderBaseProductRebate(String orderBaseProductRebate) {
        this.orderBaseProductRebate = orderBaseProductRebate;
    }

    public String getOrderBaseProductTaxrate() {
        return orderBaseProductTaxrate;
    }

    public void setOrderBaseProductTaxrate(String orderBaseProductTaxrate) {
        this.orderBaseProductTaxrate = orderBaseProductTaxrate;
    }

    public String getOrderBaseProductType() {
        return orderBaseProductType;
    }

    public void setOrderBaseProductType(String orderBaseProductType) {
        this.orderBaseProductType = orderBaseProductType;
    }

    public String getOrderBaseProductStocktype() {
        return orderBaseProductStocktype;
    }

    public void setOrderBaseProductStocktype(String orderBaseProductStocktype) {
        this.orderBaseProductStocktype = orderBaseProductStocktype;
    }

    public String getOrderBaseProductSuppliercode() {
        return orderBaseProductSuppliercode;
    }

    public void setOrderBaseProductSuppliercode(String orderBaseProductSuppliercode) {
        this.orderBaseProductSuppliercode = orderBaseProductSuppliercode;
    }

    public String getOrderBaseProductProdcode() {
        return orderBaseProductProdcode;
    }

    public void setOrderBaseProductProdcode(String orderBaseProductProdcode) {
        this.orderBaseProductProdcode = orderBaseProductProdcode;
    }

    public String getOrderBaseProductProductid() {
        return orderBaseProductProductid;
    }

    public void setOrderBaseProductProductid(String orderBaseProductProductid) {
        this.orderBaseProductProductid = orderBaseProductProductid;
    }

    /**
     * Returns the boxed value as stored, possibly null; check before using it in int arithmetic
     * such as a price times quantity total.
     */
    public Integer getOrderBaseProductQuantity() {
        return orderBaseProductQuantity;
    }

    public void setOrderBaseProductQuantity(Integer orderBaseProductQuantity) {
        this.orderBaseProductQuantity = orderBaseProductQuantity;
    }

    public String getOrderBaseProductName() {
        return orderBaseProductName;
    }

    public void setOrderBaseProductName(String orderBaseProductName) {
        this.orderBaseProductName = orderBaseProductName;
    }

    public String getOrderBaseProductDescription() {
        return orderBaseProductDescription;
    }

    public void setOrderBaseProductDescription(String orderBaseProductDescription) {
        this.orderBaseProductDescription = orderBaseProductDescription;
    }

    public String getOrderBaseProductMediaurl() {
        return orderBaseProductMediaurl;
    }

    public void setOrderBaseProductMediaurl(String orderBaseProductMediaurl) {
        this.orderBaseProductMediaurl = orderBaseProductMediaurl;
    }

    public String getOrderBaseProductTimeframe() {
        return orderBaseProductTimeframe;
    }

    public void setOrderBaseProductTimeframe(String orderBaseProductTimeframe) {
        this.orderBaseProductTimeframe = orderBaseProductTimeframe;
    }

    public Integer getOrderBaseProductPosition() {
        return orderBaseProductPosition;
    }

    public void setOrderBaseProductPosition(Integer orderBaseProductPosition) {
        this.orderBaseProductPosition = orderBaseProductPosition;
    }

    public Integer getOrderBaseProductStatus() {
        return orderBaseProductStatus;
    }

    public void setOrderBaseProductStatus(Integer orderBaseProductStatus) {
        this.orderBaseProductStatus = orderBaseProductStatus;
    }

    /**
     * Reads only the local flag, which nothing in this class derives from order data.
     */
    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }
}
