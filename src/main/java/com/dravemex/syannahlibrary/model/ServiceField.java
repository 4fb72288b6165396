/*
 * Groups a header, in plain and _ar form, with an ordered list of Question objects, plus an int
 * startActivityForResultCode, all read from JSON by Gson.
 */
package com.dravemex.syannahlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceField implements  Serializable
{
    public int getStartActivityForResultCode() {
        return startActivityForResultCode;
    }

    public void setStartActivityForResultCode(int startActivityForResultCode) {
        this.startActivityForResultCode = startActivityForResultCode;
    }

    /**
     * Primitive int, so an absent key leaves 0 rather than null.
     */
    @SerializedName("startActivityForResultCode")
    @Expose
    private int startActivityForResultCode;

    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("header_ar")
    @Expose
    private String headerAr;
    /**
     * Null when the payload lacks a questions key. The getter hands back the stored list itself,
     * so changes made through it affect this object.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions = null;
    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeaderAr() {
        return headerAr;
    }

    public void setHeaderAr(String headerAr) {
        this.headerAr = headerAr;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

}
