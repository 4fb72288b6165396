// Stand-in for the AppsFlyer SDK (does not fit the served one): event parameter names, with their real values.
package com.appsflyer;

public interface AFInAppEventParameterName {
    String PRICE = "af_price";
    String CONTENT_ID = "af_content_id";
    String CONTENT_TYPE = "af_content_type";
    String CURRENCY = "af_currency";
    String QUANTITY = "af_quantity";
    String ORDER_ID = "af_order_id";
    String RECEIPT_ID = "af_receipt_id";
    String REVENUE = "af_revenue";
    String CONTENT = "af_content";
    String SEARCH_STRING = "af_search_string";
    String CONTENT_LIST = "af_content_list";
    String SUCCESS = "af_success";
    String TUTORIAL_ID = "af_tutorial_id";
    /** Spelt as the SDK version the app was written against spelt it. */
    String REGSITRATION_METHOD = "af_registration_method";
}
