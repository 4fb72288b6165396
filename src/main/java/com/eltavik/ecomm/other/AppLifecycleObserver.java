/*
 * Schedules a one-shot session-check trigger on the main looper. Each startTimer call cancels the
 * runnable still pending and posts a new one for SESSION_CHECK_INTERVAL_MS later, so at most one
 * trigger waits across all activities. When it fires, it stores ATTR_CALL_SESSION_API as true and
 * then sends a local broadcast, so the flag is set even if no screen is listening.
 */
package com.eltavik.ecomm.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Marks the shop session check as due some time after the last check: sets callSessionAPI and
 * tells the visible shop screen (BaseActivity listens for "sessionApiCallTime").
 */
public class AppLifecycleObserver {
    public static final long SESSION_CHECK_INTERVAL_MS = 30 * 60 * 1000L;
    private static Handler handler;
    private static Runnable pending;

    public static void startTimer(Activity activity) {
        // The runnable captures only the application context, so the delayed post does not keep
        // the activity reachable.
        final Context context = activity.getApplicationContext();
        if (handler != null && pending != null) {
            handler.removeCallbacks(pending);
        }
        handler = new Handler(Looper.getMainLooper());
        pending = () -> {
            ECommSharedPreferencesHelper.getInstance(context).setBoolean(AppConstants.ATTR_CALL_SESSION_API, true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(AppConstants.ATTR_SESSION_API_TIME));
        };
        handler.postDelayed(pending, SESSION_CHECK_INTERVAL_MS);
    }
}
