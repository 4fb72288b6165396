/*
 * A time slot's id and its display text, both kept as the strings the server gives; the setters
 * let a list of slots be built by hand.
 */
package com.dravemex.syannahlibrary.model;

public class Times {
    private String timeId;
    private String serviceTime;

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
