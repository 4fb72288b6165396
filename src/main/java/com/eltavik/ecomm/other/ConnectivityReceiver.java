/*
 * Forwards each received broadcast to a single static listener, together with the connectivity
 * state computed by EcomUtility.isInternetConnected; while no listener is set, broadcasts are
 * ignored.
 */
package com.eltavik.ecomm.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the registered listener when the connection comes or goes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * One listener at a time: assigning replaces the previous one, and it stays referenced until
     * set to null.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    public static boolean isConnected(Context context) {
        return EcomUtility.isInternetConnected(context);
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
