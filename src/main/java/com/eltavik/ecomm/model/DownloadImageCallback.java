/*
 * One-method callback that hands a path string to whoever implements it.
 */
package com.eltavik.ecomm.model;

public interface DownloadImageCallback {
    void downloadImagePath(String path);
}
