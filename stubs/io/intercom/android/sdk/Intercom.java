// Stand-in for the Intercom SDK (not served): no support chat can be reached; calls are accepted, and what was registered and opened is kept for tests.
package io.intercom.android.sdk;

import android.app.Application;

import java.util.Map;

public class Intercom {
    private static Intercom client;
    // What a test can see of the chat: the user last registered and how often the messenger opened.
    private String userId;
    private int messengerOpens;

    private Intercom() {
    }

    /**
     * apiKey and appId are ignored; the real SDK connects with them.
     */
    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) {
            client = new Intercom();
        }
    }

    /** Works before initialize too, where the real one would only log an error. */
    public static synchronized Intercom client() {
        if (client == null) {
            client = new Intercom();
        }
        return client;
    }

    /**
     * Keeps only the user id; the real SDK also sends the attributes.
     */
    public void registerIdentifiedUser(Registration registration) {
        userId = registration.getUserId();
    }

    public void handlePushMessage() {
    }

    public void displayMessenger() {
        messengerOpens++;
    }

    /** For tests: the user id of the last registration (null before any). */
    public String userIdForTest() {
        return userId;
    }

    /** For tests: how many times the messenger was opened. */
    public int messengerOpensForTest() {
        return messengerOpens;
    }

    public void logEvent(String eventName, Map<String, ?> metaData) {
    }

    public void logout() {
    }
}
