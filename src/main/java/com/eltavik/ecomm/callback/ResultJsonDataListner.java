/*
 * Callback for one request: success receives the parsed org.json object, and failure receives a
 * message.
 */
package com.eltavik.ecomm.callback;

import org.json.JSONObject;

/**
 * Result of a shop or main API call made through ApiRestClient.
 */
public interface ResultJsonDataListner {
    void returnSuccess(JSONObject response);

    void returnFailed(String message);
}
