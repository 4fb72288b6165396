/*
 * Plain bean holding an integer id and the reason text in two languages.
 */
package com.dravemex.syannahlibrary.model;

/**
 * A cancel reason the user can pick (GET /api/get-reasons).
 */
public class CancelReason {
    private int id;
    private String reason;
    /**
     * Nothing here chooses between reason and reason_ar; callers pick one by language.
     */
    private String reason_ar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason_ar() {
        return reason_ar;
    }

    public void setReason_ar(String reason_ar) {
        this.reason_ar = reason_ar;
    }
}
