// Stand-in for com.google.android.gms:play-services-location: the answer when location settings suffice.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
