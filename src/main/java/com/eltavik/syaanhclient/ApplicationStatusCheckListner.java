/*
 * A single-method callback carrying a boolean status result.
 */
package com.eltavik.syaanhclient;

/**
 * Answer of BaseActivity.checkForStatus: true when the app may run, false when it is switched off.
 */
public interface ApplicationStatusCheckListner {
    void returnStatus(boolean status);
}
