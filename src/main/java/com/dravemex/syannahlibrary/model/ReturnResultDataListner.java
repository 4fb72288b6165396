/*
 * Callback that reports success as a raw String or a JSONObject, or failure with a message.
 */
package com.dravemex.syannahlibrary.model;

import org.json.JSONObject;

public interface ReturnResultDataListner {
    public void returnSuccess(String resultData);


    public void returnSuccess(JSONObject resultData);

    public void returnFailed(String message);

}
