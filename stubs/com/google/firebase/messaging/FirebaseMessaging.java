// Stand-in for com.google.firebase:firebase-messaging (not served): a stable local token, topics accepted.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** One token per process, as a device keeps its token between calls. */
    private final String token = "local-fcm-" + UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The token is made locally and no server ever issues or refreshes it.
     */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** No push server here, so there is nothing to register with. */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
