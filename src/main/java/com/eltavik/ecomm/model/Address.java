/*
 * Holds one address record parsed from JSON whose keys all carry the "order.base.address." prefix.
 * Gson's @SerializedName maps each dotted key to a plain field, and @Expose marks every field for
 * inclusion. Every value is optional: a key missing from the JSON leaves its field null, so
 * callers must null-check each getter. The getter and setter pairs only read and write their
 * field, with no validation or conversion, and the class is marked Serializable.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and an instance serialized before the change then fails to
 * deserialize.
 */
public class Address implements Serializable{

    /**
     * The id is read as a string, but Gson also accepts a JSON number here and keeps its text, so
     * 12 becomes "12" and 12.0 becomes "12.0".
     */
    @SerializedName("order.base.address.id")
    @Expose
    private String orderBaseAddressId;
    /**
     * Text fields keep what the JSON sends. An empty string stays "", and only a missing key or
     * JSON null gives null, so a check for a blank value must test both.
     */
    @SerializedName("order.base.address.salutation")
    @Expose
    private String orderBaseAddressSalutation;
    @SerializedName("order.base.address.company")
    @Expose
    private String orderBaseAddressCompany;
    @SerializedName("order.base.address.vatid")
    @Expose
    private String orderBaseAddressVatid;
    @SerializedName("order.base.address.title")
    @Expose
    private String orderBaseAddressTitle;
    @SerializedName("order.base.address.firstname")
    @Expose
    private String orderBaseAddressFirstname;
    @SerializedName("order.base.address.lastname")
    @Expose
    private String orderBaseAddressLastname;
    /**
     * The street lines are three separate fields, not a list, so a value in address3 does not
     * imply that address1 or address2 is filled.
     */
    @SerializedName("order.base.address.address1")
    @Expose
    private String orderBaseAddressAddress1;
    @SerializedName("order.base.address.address2")
    @Expose
    private String orderBaseAddressAddress2;
    @SerializedName("order.base.address.address3")
    @Expose
    private String orderBaseAddressAddress3;
    /**
     * The postal code is kept as a string, so leading zeros as in "01234" survive; parsing it to a
     * number would turn that into 1234.
     */
    @SerializedName("order.base.address.postal")
    @Expose
    private String orderBaseAddressPostal;
    @SerializedName("order.base.address.city")
    @Expose
    private String orderBaseAddressCity;
    @SerializedName("order.base.address.state")
    @Expose
    private String orderBaseAddressState;
    /**
     * Country and language ids are stored as the raw strings from the JSON, with no lookup or
     * format check.
     */
    @SerializedName("order.base.address.countryid")
    @Expose
    private String orderBaseAddressCountryid;
    @SerializedName("order.base.address.languageid")
    @Expose
    private String orderBaseAddressLanguageid;
    @SerializedName("order.base.address.telephone")
    @Expose
    private String orderBaseAddressTelephone;
    @SerializedName("order.base.address.telefax")
    @Expose
    private String orderBaseAddressTelefax;
    @SerializedName("order.base.address.email")
    @Expose
    private String orderBaseAddressEmail;
    @SerializedName("order.base.address.website")
    @Expose
    private String orderBaseAddressWebsite;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON token: a number gives a Double
     * (8.54 stays 8.54, and 8 becomes 8.0), a string gives a String, and null gives null.
     */
    @SerializedName("order.base.address.longitude")
    @Expose
    private Object orderBaseAddressLongitude;
    /**
     * Uses the same Object typing as longitude, so within one instance the two can differ in
     * runtime type if the JSON mixes numbers and strings.
     */
    @SerializedName("order.base.address.latitude")
    @Expose
    private Object orderBaseAddressLatitude;
    @SerializedName("order.base.address.type")
    @Expose
    private String orderBaseAddressType;
    /**
     * A JSON number such as 2 becomes Integer 2, and a missing key or null leaves null. A
     * fractional value such as 2.5 cannot fit an Integer and makes Gson throw a
     * JsonSyntaxException.
     */
    @SerializedName("order.base.address.position")
    @Expose
    private Integer orderBaseAddressPosition;
    /**
     * Read from its own key, separate from order.base.address.id; the two are stored
     * independently, and nothing here keeps them consistent.
     */
    @SerializedName("order.base.address.addressid")
    @Expose
    private String orderBaseAddressAddressid;

    /**
     * Accessors only read or assign their field; none trims, validates or defaults, so a setter
     * given null stores null.
     */
    public String getOrderBaseAddressId() {
        return orderBaseAddressId;
    }

    public void setOrderBaseAddressId(String orderBaseAddressId) {
        this.orderBaseAddressId = orderBaseAddressId;
    }

    public String getOrderBaseAddressSalutation() {
        return orderBaseAddressSalutation;
    }

    public void setOrderBaseAddressSalutation(String orderBaseAddressSalutation) {
        this.orderBaseAddressSalutation = orderBaseAddressSalutation;
    }

    public String getOrderBaseAddressCompany() {
        return orderBaseAddressCompany;
    }

    public void setOrderBaseAddressCompany(String orderBaseAddressCompany) {
        this.orderBaseAddressCompany = orderBaseAddressCompany;
    }

    public String getOrderBaseAddressVatid() {
        return orderBaseAddressVatid;
    }

    public void setOrderBaseAddressVatid(String orderBaseAddressVatid) {
        this.orderBaseAddressVatid = orderBaseAddressVatid;
    }

    public String getOrderBaseAddressTitle() {
        return orderBaseAddressTitle;
    }

    public void setOrderBaseAddressTitle(String orderBaseAddressTitle) {
        this.orderBaseAddressTitle = orderBaseAddressTitle;
    }

    public String getOrderBaseAddressFirstname() {
        return orderBaseAddressFirstname;
    }

    public void setOrderBaseAddressFirstname(String orderBaseAddressFirstname) {
        this.orderBaseAddressFirstname = orderBaseAddressFirstname;
    }

    public String getOrderBaseAddressLastname() {
        return orderBaseAddressLastname;
    }

    public void setOrderBaseAddressLastname(String orderBaseAddressLastname) {
        this.orderBaseAddressLastname = orderBaseAddressLastname;
    }

    public String getOrderBaseAddressAddress1() {
        return orderBaseAddressAddress1;
    }

    public void setOrderBaseAddressAddress1(String orderBaseAddressAddress1) {
        this.orderBaseAddressAddress1 = orderBaseAddressAddress1;
    }

    public String getOrderBaseAddressAddress2() {
        return orderBaseAddressAddress2;
    }

    public void setOrderBaseAddressAddress2(String orderBaseAddressAddress2) {
        this.orderBaseAddressAddress2 = orderBaseAddressAddress2;
    }

    public String getOrderBaseAddressAddress3() {
        return orderBaseAddressAddress3;
    }

    public void setOrderBaseAddressAddress3(String orderBaseAddressAddress3) {
        this.orderBaseAddressAddress3 = orderBaseAddressAddress3;
    }

    public String getOrderBaseAddressPostal() {
        return orderBaseAddressPostal;
    }

    public void setOrderBaseAddressPostal(String orderBaseAddressPostal) {
        this.orderBaseAddressPostal = orderBaseAddressPostal;
    }

    public String getOrderBaseAddressCity() {
        return orderBaseAddressCity;
    }

    public void setOrderBaseAddressCity(String orderBaseAddressCity) {
        this.orderBaseAddressCity = orderBaseAddressCity;
    }

    public String getOrderBaseAddressState() {
        return orderBaseAddressState;
    }

    public void setOrderBaseAddressState(String orderBaseAddressState) {
        this.orderBaseAddressState = orderBaseAddressState;
    }

    public String getOrderBaseAddressCountryid() {
        return orderBaseAddressCountryid;
    }

    public void setOrderBaseAddressCountryid(String orderBaseAddressCountryid) {
        this.orderBaseAddressCountryid = orderBaseAddressCountryid;
    }

    public String getOrderBaseAddressLanguageid() {
        return orderBaseAddressLanguageid;
    }

    public void setOrderBaseAddressLanguageid(String orderBaseAddressLanguageid) {
        this.orderBaseAddressLanguageid = orderBaseAddressLanguageid;
    }

    public String getOrderBaseAddressTelephone() {
        return orderBaseAddressTelephone;
    }

    public void setOrderBaseAddressTelephone(String orderBaseAddressTelephone) {
        this.orderBaseAddressTelephone = orderBaseAddressTelephone;
    }

    public String getOrderBaseAddressTelefax() {
        return orderBaseAddressTelefax;
    }

    public void setOrderBaseAddressTelefax(String orderBaseAddressTelefax) {
        this.orderBaseAddressTelefax = orderBaseAddressTelefax;
    }

    public String getOrderBaseAddressEmail() {
        return orderBaseAddressEmail;
    }

    public void setOrderBaseAddressEmail(String orderBaseAddressEmail) {
        this.orderBaseAddressEmail = orderBaseAddressEmail;
    }

    public String getOrderBaseAddressWebsite() {
        return orderBaseAddressWebsite;
    }

    public void setOrderBaseAddressWebsite(String orderBaseAddressWebsite) {
        this.orderBaseAddressWebsite = orderBaseAddressWebsite;
    }

    /**
     * Returns the raw Object; cast only after an instanceof check, since both a Double and a
     * String can appear here.
     */
    public Object getOrderBaseAddressLongitude() {
        return orderBaseAddressLongitude;
    }

    public void setOrderBaseAddressLongitude(Object orderBaseAddressLongitude) {
        this.orderBaseAddressLongitude = orderBaseAddressLongitude;
    }

    public Object getOrderBaseAddressLatitude() {
        return orderBaseAddressLatitude;
    }

    public void setOrderBaseAddressLatitude(Object orderBaseAddressLatitude) {
        this.orderBaseAddressLatitude = orderBaseAddressLatitude;
    }

    public String getOrderBaseAddressType() {
        return orderBaseAddressType;
    }

    public void setOrderBaseAddressType(String orderBaseAddressType) {
        this.orderBaseAddressType = orderBaseAddressType;
    }

    /**
     * Unboxing this into an int throws NullPointerException whenever the key was missing.
     */
    public Integer getOrderBaseAddressPosition() {
        return orderBaseAddressPosition;
    }

    public void setOrderBaseAddressPosition(Integer orderBaseAddressPosition) {
        this.orderBaseAddressPosition = orderBaseAddressPosition;
    }

    public String getOrderBaseAddressAddressid() {
        return orderBaseAddressAddressid;
    }

    public void setOrderBaseAddressAddressid(String orderBaseAddressAddressid) {
        this.orderBaseAddressAddressid = orderBaseAddressAddressid;
    }

}
