// Stand-in for com.google.android.gms:play-services-location: receives the fixes a client requested.
package com.google.android.gms.location;

/**
 * The library's onLocationAvailability callback is missing here, so only onLocationResult is ever
 * called.
 */
public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
