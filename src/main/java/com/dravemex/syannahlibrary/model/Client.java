/*
 * Holds a single mobile string with a getter and setter.
 */
package com.dravemex.syannahlibrary.model;

/**
 * A client as a register error reply describes it (only the mobile error is kept).
 */
public class Client {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
