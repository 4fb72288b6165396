/*
 * Represents one resource object bound by Gson from type, id, links, attributes and relationships
 * keys, plus a cardModel field with no Gson annotations. Two static factories build a Data that
 * carries only an Attributes object for a customer address. One fills placeholder street and city
 * values, and the other copies fields from an IncludedSelf's attributes. Neither factory sets
 * type, id, links, relationships or cardModel, so those stay null.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("links")
    @Expose
    private LinksSelf links;

    @SerializedName("attributes")
    @Expose
    private Attributes attributes;

    private CardModel cardModel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LinksSelf getLinks() {
        return links;
    }

    public void setLinks(LinksSelf links) {
        this.links = links;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Declared after the methods, but Gson binds by field regardless of where the field sits in
     * the class.
     */
    @SerializedName("relationships")
    @Expose
    private Relationships relationships;


    public Relationships getRelationships() {
        return relationships;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    public CardModel getCardModel() {
        return cardModel;
    }

    public void setCardModel(CardModel cardModel) {
        this.cardModel = cardModel;
    }


    /**
     * Sets address1 and city to "-" so both hold a non-empty value, and takes last name, email and
     * language from the arguments. For example, lastName "Doe" and langauge "en" give address1
     * "-", city "-", lastname "Doe" and languageid "en". Every other attribute keeps whatever a
     * new Attributes holds.
     */
    public static Data getTempAddressData(String lastName, String email, String langauge) {
        Attributes attributes = new Attributes();

        attributes.setCustomerAddressAddress1("-");
        attributes.setCustomerAddressCity("-");
        attributes.setCustomerAddressLastname(lastName);
        attributes.setCustomerAddressLanguageid(langauge);
        attributes.setCustomerAddressEmail(email);

        Data data = new Data();
        data.setAttributes(attributes);

        return data;
    }


    /**
     * Copies the order base address attributes of includedSelf into the matching customer address
     * attributes. includedSelf and its getAttributes() must be non-null, or the first copy throws
     * NullPointerException. Only the fields set below are carried over.
     */
    public static Data getAddressData(IncludedSelf includedSelf, String lastName, String langauge) {
        Attributes attributes = new Attributes();

        attributes.setCustomerAddressCompany(includedSelf.getAttributes().getOrderBaseAddressCompany());
        attributes.setCustomerAddressVatid(includedSelf.getAttributes().getOrderBaseAddressVatid());
        attributes.setCustomerAddressId(includedSelf.getAttributes().getOrderBaseAddressId());
        attributes.setCustomerAddressCompany(includedSelf.getAttributes().getOrderBaseAddressCompany());
        attributes.setCustomerAddressTitle(includedSelf.getAttributes().getOrderBaseAddressTitle());
        attributes.setCustomerAddressAddress1(includedSelf.getAttributes().getOrderBaseAddressAddress1());
        attributes.setCustomerAddressAddress2(includedSelf.getAttributes().getOrderBaseAddressAddress2());
        attributes.setCustomerAddressAddress3(includedSelf.getAttributes().getOrderBaseAddressAddress3());
        attributes.setCustomerAddressPostal(includedSelf.getAttributes().getOrderBaseAddressPostal());
        attributes.setCustomerAddressCity(includedSelf.getAttributes().getOrderBaseAddressCity());
        attributes.setCustomerAddressState(includedSelf.getAttributes().getOrderBaseAddressState());
        attributes.setCustomerAddressCountryid(includedSelf.getAttributes().getOrderBaseAddressCountryid());
        attributes.setCustomerAddressLongitude(includedSelf.getAttributes().getOrderBaseAddressLongitude());
        attributes.setCustomerAddressLatitude(includedSelf.getAttributes().getOrderBaseAddressLatitude());
        attributes.setCustomerAddressTelephone(includedSelf.getAttributes().getOrderBaseAddressTelephone());
        attributes.setCustomerAddressFirstname(includedSelf.getAttributes().getOrderBaseAddressFirstname());
        // Language and last name come from the arguments, not from includedSelf, so any values the
        // source holds for them are ignored.
        attributes.setCustomerAddressLanguageid(langauge);
        attributes.setCustomerAddressLastname(lastName);
        attributes.setCustomerAddressEmail(includedSelf.getAttributes().getOrderBaseAddressEmail());

        Data data = new Data();
        data.setAttributes(attributes);

        return data;
    }



}
