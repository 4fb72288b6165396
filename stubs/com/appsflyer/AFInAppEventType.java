// Stand-in for the AppsFlyer SDK (does not fit the served one): event names, with their real values.
package com.appsflyer;

public interface AFInAppEventType {
    String CONTENT_VIEW = "af_content_view";
    String ADD_TO_CART = "af_add_to_cart";
    String PURCHASE = "af_purchase";
    String INITIATED_CHECKOUT = "af_initiated_checkout";
    String SEARCH = "af_search";
    String TUTORIAL_COMPLETION = "af_tutorial_completion";
    String COMPLETE_REGISTRATION = "af_complete_registration";
}
