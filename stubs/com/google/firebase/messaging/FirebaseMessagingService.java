// Stand-in for com.google.firebase:firebase-messaging (not served): the service a push and a new token are given to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** No push arrives by itself: a test calls onMessageReceived or onNewToken on the service. */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
