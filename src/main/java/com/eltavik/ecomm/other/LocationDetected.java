/*
 * Callback contract: an implementer receives one detected position as a latitude and a longitude,
 * both doubles.
 */
package com.eltavik.ecomm.other;

public interface LocationDetected {
    public void locationDetectedSuccess(double latitude,double longitude);
}
