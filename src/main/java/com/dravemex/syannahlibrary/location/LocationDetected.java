/*
 * Callback that receives the latitude and longitude reported by LocationDetector.
 */
package com.dravemex.syannahlibrary.location;

public interface LocationDetected {
    void locationDetectedSuccess(double latitude,double longitude);
}
