// Stand-in for com.google.android.play:app-update (not served): makes the update manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    /**
     * Ignores the context, unlike the real factory.
     */
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
