/*
 * Gson target for the FAQ reply: a numeric status and the list of entries.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of GET /api/faqs: status and the questions with answers.
 */
public class FAQListResponse implements Serializable {
    /**
     * An int, so a missing status reads as 0 and a quoted "1" still parses. A non-numeric value
     * makes Gson fail the whole reply.
     */
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<FAQModel> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<FAQModel> getData() {
        return data;
    }

    public void setData(ArrayList<FAQModel> data) {
        this.data = data;
    }
}
