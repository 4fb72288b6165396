/*
 * Gson model of one basket line attribute. Every field maps to a dotted flat key, so the JSON
 * object is flat rather than nested, and @SerializedName is needed because those keys are not
 * valid Java names.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An attribute chosen for a basket line (size, colour, "Online Payment", custom...).
 */
public class AttributeProductIntoBasket implements Serializable {
    /**
     * All four fields are strings and stay null until set. With Gson's default settings, null
     * fields are left out of the written JSON.
     */
    @SerializedName("order.base.product.attribute.type")
    @Expose
    private String attributeType;
    @SerializedName("order.base.product.attribute.code")
    @Expose
    private String attributeCode;
    @SerializedName("order.base.product.attribute.name")
    @Expose
    private String attributeName;
    /**
     * Always a String, so a numeric value is sent as text, e.g. 2 as "2".
     */
    @SerializedName("order.base.product.attribute.value")
    @Expose
    private String attributeValue;

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
