/*
 * Callback that checkGPSPermission calls once location services and fine permission are ready.
 */
package com.dravemex.syannahlibrary.location;

public interface ReturnListner {
    void returnReason();
}
