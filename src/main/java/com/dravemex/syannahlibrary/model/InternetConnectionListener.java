/*
 * A single-method callback that passes its implementer a boolean connected flag.
 */
package com.dravemex.syannahlibrary.model;

public interface InternetConnectionListener {
    void isConnected(boolean connected);
}
