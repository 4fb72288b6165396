// Stand-in for the WebEngage SDK (not served): no analytics or push service; calls are accepted and do nothing.
package com.webengage.sdk.android;

import java.util.Map;

public class WebEngage {
    private static WebEngage instance;

    private final User user = new User();
    private final Analytics analytics = new Analytics();

    private WebEngage() {
    }

    public static synchronized WebEngage get() {
        if (instance == null) {
            instance = new WebEngage();
        }
        return instance;
    }

    /**
     * Drops the id; the real SDK registers it for WebEngage push.
     */
    public void setRegistrationID(String registrationId) {
    }

    public void receive(Map<String, String> data) {
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }
}
