/*
 * Adds one flag to the Response envelope; a reply without newly_registered leaves it false, so a
 * returning user is the default.
 */
package com.dravemex.syannahlibrary.model;

/**
 * Reply to register_as_user; newly_registered tells a new user from a returning one.
 */
public class ResponseRegister extends Response {
    private boolean newly_registered;

    public boolean isNewly_registered() {
        return newly_registered;
    }

    public void setNewly_registered(boolean newly_registered) {
        this.newly_registered = newly_registered;
    }
}
