// Stand-in for the Intercom SDK (not served): recognises Intercom's pushes; shows nothing.
package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.Map;

public class IntercomPushClient {

    /**
     * Drops it; the real client sends it to Intercom.
     */
    public void sendTokenToIntercom(Application application, String token) {
    }

    /** Intercom marks its pushes with receiver "intercom_sdk". */
    public boolean isIntercomPush(Map<String, String> message) {
        return message != null && "intercom_sdk".equals(message.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> message) {
    }
}
