/*
 * Response subclass that adds an api_token string with plain accessors.
 */
package com.dravemex.syannahlibrary.model;

public class Activate extends Response {
    private String api_token;

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }
}
