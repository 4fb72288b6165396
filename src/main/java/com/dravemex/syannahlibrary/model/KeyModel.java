/*
 * A plain holder for three strings: a description, an attribute name and a key. Each starts as "",
 * so a getter returns null only after a setter has stored null.
 */
package com.dravemex.syannahlibrary.model;

public class KeyModel {
   String Description="";
    String attribute_name="";
    String key="";

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAttribute_name() {
        return attribute_name;
    }

    public void setAttribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
