/*
 * Plain bean for a status reply: a success flag, a message and the deletion flag, each read back
 * through a getter.
 */
package com.dravemex.syannahlibrary.model;

/**
 * Reply of GET /api/users/status: is_deleted is 1 when the user deleted their account.
 */
public class DeleteUserResponse {
    /**
     * An int, not a boolean, so callers compare it with a number.
     */
    private int success;
    private String message;
    private int is_deleted;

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

    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }
}
