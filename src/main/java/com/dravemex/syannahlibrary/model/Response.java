/*
 * Base of the replies that share the envelope, such as Register, ResponseRegister and
 * UserRegister; AppUtility reads getSuccess() == 0 as done and otherwise shows getMessage() in a
 * toast.
 */
package com.dravemex.syannahlibrary.model;

/**
 * The main API's reply envelope: success 0 means done, 1 means an error with a message to show.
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
