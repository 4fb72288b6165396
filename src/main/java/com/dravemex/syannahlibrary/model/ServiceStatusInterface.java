/*
 * Callback contract passing a status string, an index and a TextView.
 */
package com.dravemex.syannahlibrary.model;

import android.widget.TextView;

public interface ServiceStatusInterface {
    void ChangeStatus(String status,int index, TextView spinner);
}
