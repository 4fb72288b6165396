/*
 * Carries the rating a client sends. Gson writes the field names as JSON keys, so renaming
 * service_id or actualCost changes what the server receives. All values are strings, rate and
 * actualCost included, so numbers must be formatted before they are set. A field left unset is
 * null, and Gson leaves nulls out of the JSON by default.
 */
package com.dravemex.syannahlibrary.model;

/**
 * Body of POST /api/setRating, sent as Gson JSON.
 */
public class RatingService {
    private String service_id;
    private String rate;
    private String comments;
    private String actualCost;
    private String reason;

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getActualCost() {
        return actualCost;
    }

    public void setActualCost(String actualCost) {
        this.actualCost = actualCost;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
