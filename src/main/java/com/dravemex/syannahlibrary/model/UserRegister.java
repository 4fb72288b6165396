/*
 * Extends Response with one error text; mobile stays null when the server reports no problem with
 * the number.
 */
package com.dravemex.syannahlibrary.model;

/**
 * Register reply with the first error the server gave for the mobile number.
 */
public class UserRegister extends Response {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
