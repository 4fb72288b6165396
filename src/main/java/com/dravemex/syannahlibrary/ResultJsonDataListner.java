/*
 * Implementers handle both outcomes. returnFailed receives only a message string, not JSON, so any
 * failure detail must fit in that text.
 */
package com.dravemex.syannahlibrary;

import org.json.JSONObject;

/**
 * Result of one main-API call: the parsed JSON reply, or the failure message.
 */
public interface ResultJsonDataListner {
    void returnSuccess(JSONObject json);

    void returnFailed(String message);
}
