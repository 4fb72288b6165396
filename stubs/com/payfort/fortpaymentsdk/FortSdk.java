// Stand-in for the Amazon Payment Services (Payfort) SDK (not served): the device id sent with payment requests.
package com.payfort.fortpaymentsdk;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class FortSdk {
    private FortSdk() {
    }

    /** Stable for the app on this device: derived from the package name and ANDROID_ID. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + (androidId != null ? androidId : "");
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
