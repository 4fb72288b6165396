/*
 * Holds the main API's reply envelope as two plain mutable properties, an integer success code and
 * a message, each with its own getter and setter.
 */
package com.eltavik.ecomm.other;

/**
 * The main API's envelope: success (0 = OK, 1 = error) and message.
 */
public class Response {
    private int success;
    private String message;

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
}
