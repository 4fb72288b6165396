// Stand-in for the WebEngage SDK (not served): events go nowhere.
package com.webengage.sdk.android;

import java.util.Map;

public class Analytics {
    Analytics() {
    }

    public void track(String eventName) {
    }

    public void track(String eventName, Map<String, ?> attributes) {
    }
}
