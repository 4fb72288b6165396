/*
 * Holds the paid orders reply as filled by key name. totalSum, paidSum and credit stay the strings
 * the server sends, so any sum, difference or comparison needs parsing first. Like LoginResponse,
 * it repeats success and message instead of extending Response.
 */
package com.dravemex.syannahlibrary.model;

/**
 * An agent's paid orders summary (GET /api/getPaidOrders): the envelope and the totals.
 */
public class OrderHistoryModel {
    private int success;
    private String message;
    private String totalSum;
    private String paidSum;
    private String credit;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    public String getPaidSum() {
        return paidSum;
    }

    public void setPaidSum(String paidSum) {
        this.paidSum = paidSum;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }
}
