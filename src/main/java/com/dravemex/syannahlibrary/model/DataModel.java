/*
 * Holds one service record with category and sub-category names and images, dates, notes and money
 * figures. Every amount, percentage and date is kept as a String, so any arithmetic or date
 * handling must parse them first. Strings start empty and isNew starts at -1, so a fresh instance
 * never returns null from its getters.
 */
package com.dravemex.syannahlibrary.model;

public class DataModel {
    String service_id = "";
    String notes = "";
    String created_date = "";
    /**
     * cost, paid_amount and materialsCost are separate strings; nothing here computes one from the
     * others.
     */
    String cost = "";
    /**
     * percentage and percentage_value are stored separately; this class does not relate one to the
     * other.
     */
    String percentage = "";
    String percentage_value = "";
    /**
     * An int flag whose -1 start value differs from any value a setter would typically store, so
     * it shows whether setIsNew has run.
     */
    int isNew = -1;
    String paid_amount = "";
    String materialsCost = "";
    String service_category_name = "";
    String service_category_image = "";
    String service_sub_category_name = "";
    String service_sub_category_image = "";

    public String getPercentage_value() {
        return percentage_value;
    }

    public void setPercentage_value(String percentage_value) {
        this.percentage_value = percentage_value;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getMaterialsCost() {
        return materialsCost;
    }

    public void setMaterialsCost(String materialsCost) {
        this.materialsCost = materialsCost;
    }

    public String getService_category_name() {
        return service_category_name;
    }

    public void setService_category_name(String service_category_name) {
        this.service_category_name = service_category_name;
    }

    public String getService_category_image() {
        return service_category_image;
    }

    public void setService_category_image(String service_category_image) {
        this.service_category_image = service_category_image;
    }

    public String getService_sub_category_name() {
        return service_sub_category_name;
    }

    public void setService_sub_category_name(String service_sub_category_name) {
        this.service_sub_category_name = service_sub_category_name;
    }

    public String getService_sub_category_image() {
        return service_sub_category_image;
    }

    public void setService_sub_category_image(String service_sub_category_image) {
        this.service_sub_category_image = service_sub_category_image;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }
}
