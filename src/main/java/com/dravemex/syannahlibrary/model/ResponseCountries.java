/*
 * Describes one country for the country list and the mobile number input, and being Serializable
 * it can be passed whole. AppUtility.setCountryDefault treats a stored choice whose id is still
 * the initial -1 as none chosen and falls back to the first stored country.
 */
package com.dravemex.syannahlibrary.model;

import java.io.Serializable;

/**
 * Gson model of one entry of GET /api/countries. id -1 means "no country chosen yet".
 * digits is the length of a mobile number in that country, country_CODE its dialling prefix.
 */
public class ResponseCountries implements Serializable {
    private int id = -1;
    private String name;
    private String name_en;
    private String name_ar;
    private String country_CODE;
    /**
     * The expected mobile number length; for example 8 means an 8-digit input. It stays 0 when the
     * entry gives no value.
     */
    private int digits;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    public String getCountry_CODE() {
        return country_CODE;
    }

    public void setCountry_CODE(String country_CODE) {
        this.country_CODE = country_CODE;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
