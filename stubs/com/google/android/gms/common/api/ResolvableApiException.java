// Stand-in for com.google.android.gms:play-services-basement: a failure the user can fix on a system screen.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

/** Carries the Intent of the screen that fixes the failure (the real one carries a PendingIntent). */
public class ResolvableApiException extends ApiException {
    private final Intent resolution;

    public ResolvableApiException(Status status, Intent resolution) {
        super(status);
        this.resolution = resolution;
    }

    /** Opens the fixing screen; its result reaches the activity's onActivityResult with requestCode. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution == null) {
            throw new IntentSender.SendIntentException("No resolution for status " + getStatusCode());
        }
        activity.startActivityForResult(resolution, requestCode);
    }
}
