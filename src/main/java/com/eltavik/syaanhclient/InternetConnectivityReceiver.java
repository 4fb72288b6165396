/*
 * A connectivity broadcast receiver that forwards every broadcast to one static listener as a
 * connected/not-connected flag. isConnected can also be called directly to ask about the current
 * network.
 */
package com.eltavik.syaanhclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the registered screen (ApplicationClass.setConnectivityListener) when the network comes
 * or goes.
 */
public class InternetConnectivityReceiver extends BroadcastReceiver {

    /**
     * This listener is static and shared by all receiver instances; while it is null, broadcasts
     * are ignored.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public InternetConnectivityReceiver() {
        // A public no-argument constructor lets the system create the receiver when it is declared
        // in the manifest.
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing ConnectivityManager or no active network gives false; a network that is still
        // connecting already counts as connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
