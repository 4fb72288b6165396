/*
 * Outcome callback with no data: returnResultSuccess or returnResultFailed reports the result.
 */
package com.dravemex.syannahlibrary.shared;

/**
 * Tells a caller whether a background step (a server call, an upload) worked.
 */
public interface ResultCallBack {
    void returnResultSuccess();

    void returnResultFailed();
}
