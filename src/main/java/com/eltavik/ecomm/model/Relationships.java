/*
 * Gson model of a resource's relationships block, with one field per kind whose entries name
 * included resources by type and id. A kind the reply does not send stays null, so for a product
 * with no price relationship getPrice() returns null.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A resource's relationships: references (type and id) into "included", one list per kind.
 */
public class Relationships implements Serializable {
    /**
     * text, media, price, attribute, catalog and product all share the Media type, so each is read
     * the same way.
     */
    @SerializedName("text")
    @Expose
    private Media text;
    @SerializedName("media")
    @Expose
    private Media media;
    @SerializedName("price")
    @Expose
    private Media price;
    @SerializedName("attribute")
    @Expose
    private Media attribute;
    /**
     * Lets one resource point at others of its own kind, e.g. a catalog at its child catalogs.
     */
    @SerializedName("catalog")
    @Expose
    private Media catalog;
    @SerializedName("product")
    @Expose
    private Media product;
    @SerializedName("product/property")
    @Expose
    private ProductProperty productProperty;

    public Media getText() {
        return text;
    }

    public void setText(Media text) {
        this.text = text;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Media getPrice() {
        return price;
    }

    public void setPrice(Media price) {
        this.price = price;
    }

    public Media getAttribute() {
        return attribute;
    }

    public void setAttribute(Media attribute) {
        this.attribute = attribute;
    }

    public Media getCatalog() {
        return catalog;
    }

    public void setCatalog(Media catalog) {
        this.catalog = catalog;
    }

    public Media getProduct() {
        return product;
    }

    public void setProduct(Media product) {
        this.product = product;
    }

    public ProductProperty getProductProperty() {
        return productProperty;
    }

    public void setProductProperty(ProductProperty productProperty) {
        this.productProperty = productProperty;
    }
}
