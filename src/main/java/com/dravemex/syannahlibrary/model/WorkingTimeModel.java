/*
 * One unavailable slot. day, from and to are the server's strings, so comparing or ordering times
 * needs parsing. id identifies the slot, and the setters let a slot be built or changed in the
 * app.
 */
package com.dravemex.syannahlibrary.model;

/**
 * A time slot an agent is not available (GET /api/Times).
 */
public class WorkingTimeModel {
    private int id;
    private String day;
    private String from;
    private String to;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
