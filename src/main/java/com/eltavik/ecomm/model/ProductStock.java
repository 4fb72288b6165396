/*
 * Gson model of one stock row with only int fields. A missing key reads as 0, so a row without
 * stock data and a product out of stock look the same.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Stock of one product (POST /products/stock): id, stock level and the least quantity sold.
 */
public class ProductStock implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("stock")
    @Expose
    private int stock;
    /**
     * A decimal such as 2.5 in any of these int keys makes Gson fail to read the row.
     */
    @SerializedName("min_quantity")
    @Expose
    private int min_quantity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getMin_quantity() {
        return min_quantity;
    }

    public void setMin_quantity(int min_quantity) {
        this.min_quantity = min_quantity;
    }
}
