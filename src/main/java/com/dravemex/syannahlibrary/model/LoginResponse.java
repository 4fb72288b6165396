/*
 * Lets Gson fill the login reply by key name, so api_token must keep the JSON key's spelling. It
 * repeats success and message instead of extending Response, and its setters allow building a
 * reply by hand.
 */
package com.dravemex.syannahlibrary.model;

/**
 * Reply of a login with e-mail and password: the envelope and the session token.
 */
public class LoginResponse {
    private int success;
    private String message;
    private String api_token;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }
}
