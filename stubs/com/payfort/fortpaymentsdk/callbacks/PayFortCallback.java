// Stand-in for the Payfort SDK (not served): hears how a payment went (a Java interface, so Kotlin may use Map<String?, Any?>).
package com.payfort.fortpaymentsdk.callbacks;

import java.util.Map;

public interface PayFortCallback {
    void startLoading();

    void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);

    void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);
}
