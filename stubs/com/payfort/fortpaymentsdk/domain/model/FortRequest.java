// Stand-in for the Payfort SDK (not served): a payment request's parameters.
package com.payfort.fortpaymentsdk.domain.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FortRequest implements Serializable {
    private Map<String, Object> requestMap = new HashMap<>();
    private boolean showResponsePage = true;

    public FortRequest() {
    }

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }

    public boolean getShowResponsePage() {
        return showResponsePage;
    }

    public void setShowResponsePage(boolean showResponsePage) {
        this.showResponsePage = showResponsePage;
    }
}
