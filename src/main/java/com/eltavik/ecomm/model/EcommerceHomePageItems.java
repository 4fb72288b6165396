/*
 * Plain holder for one shop home page group, built by app code rather than read by Gson, since it
 * has no @SerializedName. It carries texts, images and an untyped catalog config, plus the cells
 * as EcommerceHomePageSingleItem. The string fields and the list start non-null, so a screen can
 * bind a partly filled group without null checks, unless a setter is handed null.
 */
package com.eltavik.ecomm.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One group of the shop home page (a catalog): its title, texts, images, the catalog config
 * (group_type, grid_count, ratio...) and its cells.
 */
public class EcommerceHomePageItems implements Serializable {
    private String id = "";
    private String title = "";
    private String message = "";
    private String seemore = "";
    private String imageUrl = "";
    private String arImageUrl = "";
    // catalog.config as Gson read it (a LinkedTreeMap), see EcomUtility.getValueFromTreeMap
    private Object catalogConfig;
    /**
     * Starts as an empty ArrayList. getListItems returns the same object, not a copy, so adding to
     * the returned list changes this group, and setListItems swaps in the caller's list object.
     */
    private ArrayList<EcommerceHomePageSingleItem> listItems = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSeemore() {
        return seemore;
    }

    public void setSeemore(String seemore) {
        this.seemore = seemore;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getArImageUrl() {
        return arImageUrl;
    }

    public void setArImageUrl(String arImageUrl) {
        this.arImageUrl = arImageUrl;
    }

    /**
     * Returned untyped, so reading a key means casting to Map. Gson reads untyped numbers as
     * Double, so a grid_count of 2 comes back as 2.0 and must be narrowed before use as an int.
     */
    public Object getCatalogConfig() {
        return catalogConfig;
    }

    public void setCatalogConfig(Object catalogConfig) {
        this.catalogConfig = catalogConfig;
    }

    public ArrayList<EcommerceHomePageSingleItem> getListItems() {
        return listItems;
    }

    public void setListItems(ArrayList<EcommerceHomePageSingleItem> listItems) {
        this.listItems = listItems;
    }

    /**
     * One cell of a group: a sub-catalog or a product, with what a click opens (clickType,
     * attribute) and an optional price.
     */
    public static class EcommerceHomePageSingleItem implements Serializable {
        /**
         * Same non-null string defaults as the group, so an unset field never needs a null check.
         */
        private String id = "";
        private String title = "";
        private String imageUrl = "";
        private String attribute = "";
        /**
         * Only stored here; the values clickType can take are decided by the code that builds and
         * handles cells.
         */
        private String clickType = "";
        /**
         * price and rebatePrice are text, so they must be parsed before comparing, e.g. "10.00"
         * against "8.50". A cell without a price keeps the initial empty values.
         */
        private String price = "";
        /**
         * Stored separately from the amounts; nothing here joins it to a price for display.
         */
        private String currency = "";
        private String rebatePrice = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public String getClickType() {
            return clickType;
        }

        public void setClickType(String clickType) {
            this.clickType = clickType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getRebatePrice() {
            return rebatePrice;
        }

        public void setRebatePrice(String rebatePrice) {
            this.rebatePrice = rebatePrice;
        }
    }
}
