/*
 * Plain holder built by app code for one chooser row; selected marks the row currently picked.
 */
package com.eltavik.ecomm.model;

import java.io.Serializable;

/**
 * One choice in the variant chooser sheet: a variant product with its image, name and price.
 */
public class ProductChooser implements Serializable {
    /**
     * Null until set, unlike the display strings, which start non-null.
     */
    private String productId;
    /**
     * Held by reference; the setter stores the caller's object without copying it.
     */
    private Attributes attributes;
    private String imagePath = "";
    private String name = "";
    private String price = "";
    /**
     * false by default. Nothing here clears the other rows when one is set, so keeping a single
     * selected row is up to the caller.
     */
    private boolean selected;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    // Callers use both spellings (selected and isSelected)
    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
