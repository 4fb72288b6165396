/*
 * Extends Response, so success and message come from the envelope and each field here holds one
 * error text for the form field of the same name. The class carries error texts only, never the
 * values entered, so the password field is a message and not a password. A field the server found
 * no fault with stays null, so only non-null texts need showing beside their inputs.
 */
package com.dravemex.syannahlibrary.model;

/**
 * Supplier registration reply: the envelope plus the first error message of each field.
 */
public class Register extends Response {
    private String email;
    private String username;
    private String password;
    private String mobile;
    private String company;
    private String categories;
    private String area_id;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }
}
