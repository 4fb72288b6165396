/*
 * Static helpers for device facts: a stable device id, an IPv4 address and the screen width in
 * pixels. The id prefers the platform ANDROID_ID. Otherwise it falls back to a random UUID saved
 * through SharedPreferencesHelper, which stays the same across launches.
 * SharedPreferencesHelper.clear wipes that file, so a new UUID is generated afterwards.
 */
package com.dravemex.syannahlibrary.shared;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Facts about this device that the server is sent with every call.
 */
public class SharedData {
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * The device's Android id, or a random id kept in the preferences where there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(context);
            id = prefs.getString(KEY_DEVICE_ID, "");
            // An empty stored value means no id has been generated yet, or the preferences were
            // cleared, so a new UUID is made and saved.
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString();
                prefs.setString(KEY_DEVICE_ID, id);
            }
        }
        return id;
    }

    /** The first IPv4 address of a network interface other than loopback, or "0.0.0.0". */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Skips loopback and IPv6 addresses; interfaces are taken in enumeration
                    // order, so when several are up, the first one listed wins.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0.0.0";
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
