// Stand-in for the AppsFlyer SDK (does not fit the served one): no attribution service; installs count as organic.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Events go nowhere. A conversion listener hears, on the main thread after it is registered,
 * what the real SDK reports for an install that came from no campaign: af_status "Organic",
 * is_first_launch true only the first time in the process.
 */
public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    private boolean conversionReported;

    private AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        if (listener != null) {
            registerConversionListener(context, listener);
        }
        return this;
    }

    /**
     * Does nothing here, while the real SDK starts reporting the session.
     */
    public void start(Context context) {
    }

    /**
     * The event is dropped here; the real SDK sends it to its servers.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        synchronized (this) {
            data.put("is_first_launch", !conversionReported);
            conversionReported = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onConversionDataSuccess(data));
    }

    public void updateServerUninstallToken(Context context, String token) {
    }
}
