/*
 * Callback with no payload: one method signals success, the other failure.
 */
package com.dravemex.syannahlibrary.model;

public interface ReturnResultListner {
    public void returnSuccess();

    public void returnFailed();
}
