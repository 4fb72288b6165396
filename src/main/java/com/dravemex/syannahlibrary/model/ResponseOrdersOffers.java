/*
 * Holds a reply with a success int, order and offer totals, a message and a serviceIds string.
 * Every field is initialized, so an unset string reads as empty and an unset number as 0.
 */
package com.dravemex.syannahlibrary.model;

public class ResponseOrdersOffers {

    private int success = 0;
    private int total_orders = 0;
    private int total_offers = 0;
    private String message = "";
    private String serviceIds = "";
    private int status_code = 0;

    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getTotal_orders() {
        return total_orders;
    }

    public void setTotal_orders(int total_orders) {
        this.total_orders = total_orders;
    }

    public int getTotal_offers() {
        return total_offers;
    }

    public void setTotal_offers(int total_offers) {
        this.total_offers = total_offers;
    }

}
