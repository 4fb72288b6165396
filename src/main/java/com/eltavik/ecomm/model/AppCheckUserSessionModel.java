/*
 * Holds the single integer session value from JSON; it is null when the key is missing, so
 * unboxing it can throw.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppCheckUserSessionModel {

    @SerializedName("session")
    @Expose
    private Integer session;


    public Integer getSession() {
        return session;
    }

    public void setSession(Integer session) {
        this.session = session;
    }


}
