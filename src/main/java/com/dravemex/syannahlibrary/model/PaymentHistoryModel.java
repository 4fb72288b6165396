/*
 * A plain record of one payment as the server sends it, with no envelope fields. Every field is a
 * string, amount and date included, so the list shows them as given. Sorting or totalling by date
 * or amount needs its own parsing.
 */
package com.dravemex.syannahlibrary.model;

/**
 * One payment an agent made to the platform (GET /api/getPaymentHistory).
 */
public class PaymentHistoryModel {
    private String id;
    private String amount;
    private String date;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
