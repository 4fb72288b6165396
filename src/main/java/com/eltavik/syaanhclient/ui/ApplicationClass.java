/*
 * Gives code without a context access to the application context, and holds a few process-wide
 * flags: whether a screen is in front, the splash value and the network listener. The static
 * instance is set in onCreate, so getInstance and getContext are usable only after the Application
 * has been created. The flags are plain statics that callers set and read; nothing here changes
 * them on its own.
 */
package com.eltavik.syaanhclient.ui;

import android.app.Application;
import android.content.Context;

import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.syaanhclient.InternetConnectivityReceiver;

/**
 * The app's Application: hands out the application context to code without one, tracks whether a
 * screen of the app is in front and whether the splash has run, and passes the network listener
 * to InternetConnectivityReceiver.
 */
public class ApplicationClass extends Application {

    private static ApplicationClass instance;
    private static boolean activityVisible;
    private static int isOpenSplash;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else runs so later static lookups find it.
        instance = this;
        // The shop module reads the app's context (files, currency) through EcomUtility.
        EcomUtility.setMainApplicationContext(this);
    }

    public static synchronized ApplicationClass getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Valid only after onCreate has stored the instance.
        return instance.getApplicationContext();
    }

    public void setConnectivityListener(InternetConnectivityReceiver.ConnectivityReceiverListener listener) {
        // Writes a static field of InternetConnectivityReceiver, so only one listener exists at a
        // time and each call replaces the previous one.
        InternetConnectivityReceiver.connectivityReceiverListener = listener;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        // The flag is true only between a caller's activityResumed and activityPaused calls;
        // nothing else updates it.
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    public static int getIsOpenSplash() {
        return isOpenSplash;
    }

    /**
     * Stored and returned as given, with no meaning applied here.
     */
    public static void setIsOpenSplash(int openSplash) {
        isOpenSplash = openSplash;
    }
}
