/*
 * Gson model shared by every included entry whatever its type, so one class serves texts, prices,
 * media and catalogs. attributes holds whichever fields that type has, and relationships point
 * onward to further entries.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One entry of a JSON:API "included" list (catalog, text, media, price, attribute...).
 * valueData holds the entry's resolved texts and media by type ("name", "short", "image"...),
 * filled by the app; it is kept when the list is cached as JSON.
 */
public class Included implements Serializable {
    /**
     * type together with id is the lookup key; matching on id alone can pick an entry of another
     * type.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("attributes")
    @Expose
    private Attributes attributes;
    @SerializedName("relationships")
    @Expose
    private Relationships relationships;
    /**
     * The per-entry link, unlike the paging links of a list reply.
     */
    @SerializedName("links")
    @Expose
    private LinksSelf links;

    /**
     * Has no annotations, so its JSON key is valueData, and a Gson built with
     * excludeFieldsWithoutExposeAnnotation skips it. Null until set. Putting a second value under
     * the same key, e.g. a second "image", replaces the first, because HashMap keeps one value per
     * key.
     */
    private HashMap<String, Attributes> valueData;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public Relationships getRelationships() {
        return relationships;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    public LinksSelf getLinks() {
        return links;
    }

    public void setLinks(LinksSelf links) {
        this.links = links;
    }

    public HashMap<String, Attributes> getValueData() {
        return valueData;
    }

    public void setValueData(HashMap<String, Attributes> valueData) {
        this.valueData = valueData;
    }
}
