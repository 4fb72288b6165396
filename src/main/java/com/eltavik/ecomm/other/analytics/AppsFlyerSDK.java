/*
 * Turns the app's product views, cart, checkout, purchase, search, tutorial and registration
 * actions into analytics events, mostly sent through AppsFlyer's logEvent. Each method builds a
 * fresh parameter map from a Bundle, a product list or plain strings, sends it at once and keeps
 * no state between calls. The cart-level methods turn each product into a JSON object with
 * getProductBundle, then read that array back to build matching lists of ids and quantities.
 * mAddPaymentInfoInBasket and logFbEvent send through Facebook's AppEventsLogger instead of
 * AppsFlyer.
 */
package com.eltavik.ecomm.other.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.eltavik.ecomm.model.IncludedSelf;
import com.facebook.appevents.AppEventsLogger;

import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppsFlyerSDK {


    /**
     * Missing keys fall back to Bundle defaults: price becomes 0.0, and item_id or currency become
     * null, which go into the map as they are.
     */
    public static void mViewItems(Activity activity, Bundle bundle) {
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put(AFInAppEventParameterName.PRICE, bundle.getDouble("price"));
        eventValues.put(AFInAppEventParameterName.CONTENT_ID, bundle.getString("item_id"));
        eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, "Product");
        eventValues.put(AFInAppEventParameterName.CURRENCY, bundle.getString("currency"));
        AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.CONTENT_VIEW, eventValues);
    }

    /**
     * Price comes from the "value" key, not "price". Quantity is read as a String, so a quantity
     * stored under another type reads as null. JSONObject.put drops a key whose value is null, and
     * any thrown exception, such as one from a non-finite price, yields an empty string.
     */
    public static String getProductContent(Bundle bundle) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", bundle.getString("item_id"));
            jsonObject.put("name", bundle.getString("item_name"));
            jsonObject.put("price", bundle.getDouble("value"));
            jsonObject.put("quantity", bundle.getString("quantity"));
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The price comes from the argument rather than the Bundle. Quantity is read as a long, so a
     * quantity stored as a String reads as the default 0.
     */
    public static void mAddProductToBasket(Activity activity, Bundle bundle, double price) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.PRICE, price);
        eventValue.put(AFInAppEventParameterName.CONTENT_ID, bundle.getString("item_id"));
        eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, "Product");
        eventValue.put(AFInAppEventParameterName.CURRENCY, bundle.getString("currency"));
        eventValue.put(AFInAppEventParameterName.QUANTITY, bundle.getLong("quantity"));
        AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.ADD_TO_CART, eventValue);
    }

    /**
     * Goes to Facebook's logger, not AppsFlyer, with fb_success fixed at 1 and the order id stored
     * under the AppsFlyer order-id key name.
     */
    public static void mAddPaymentInfoInBasket(Activity activity, String orderid, String payment) {
        Bundle params = new Bundle();
        params.putInt("fb_success", 1);
        params.putString("payment", payment);
        params.putString(AFInAppEventParameterName.ORDER_ID, orderid);
        AppEventsLogger.newLogger(activity).logEvent("fb_mobile_add_payment_info", params);
    }

    /**
     * Maps one order line to the JSON shape the cart events use. The id is the product id prefixed
     * with "#", so product 42 gives "#42". The price is parsed from its string, so "12.50" gives
     * 12.5, and the currency is always QAR. A price that does not parse throws
     * NumberFormatException, which both callers catch, so that product is left out.
     */
    public static JSONObject getProductBundle(IncludedSelf product) throws JSONException {
        JSONObject productBundle = new JSONObject();
        String name = "";
        if (product.getAttributes() != null &&
                product.getAttributes().getOrderBaseProductName() != null) {
            // Html.fromHtml turns entities and tags into plain text, so a stored name such as "A
            // &amp; B" is sent as "A & B".
            name = Html.fromHtml(product.getAttributes().getOrderBaseProductName().trim()).toString();
        } else {
            name = "";
        }

        productBundle.put("id", "#" + product.getAttributes().getOrderBaseProductProductid());
        productBundle.put("name", name);
        productBundle.put(AFInAppEventParameterName.PRICE, Double.parseDouble(product.getAttributes().getOrderBaseProductPrice()));
        productBundle.put(AFInAppEventParameterName.CURRENCY, "QAR");
        productBundle.put(AFInAppEventParameterName.QUANTITY, product.getAttributes().getOrderBaseProductQuantity());
        return productBundle;
    }

    /**
     * Revenue is the whole order price, and the product ids and quantities go out as JSON array
     * strings. Currency.getInstance runs first, so a currency that is not a valid ISO 4217 code
     * throws before anything is logged, while the event itself reports QAR. A non-numeric price
     * throws at the revenue line.
     */
    public static void purchaseSuccess(Activity activity, List<IncludedSelf> products,
                                       String orderid, String price, String currency) {
        Currency c = Currency.getInstance(currency);
        Map<String, Object> eventValue = new HashMap<String, Object>();

        JSONArray productBundleArray = new JSONArray();
        // A product whose bundle cannot be built is skipped, so the array may hold fewer entries
        // than the list.
        for (IncludedSelf includedSelf : products) {
            try {
                productBundleArray.put(getProductBundle(includedSelf));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        JSONArray qua = new JSONArray();
        JSONArray pid = new JSONArray();
        try {
            // Both arrays are filled at the same index, so position i of the ids matches position
            // i of the quantities. optString gives "" for an absent key and turns a number into
            // text, so products #42 x2 and #7 x1 give ["#42","#7"] and ["2","1"].
            for (int i = 0; i < productBundleArray.length(); i++) {
                pid.put(productBundleArray.getJSONObject(i).optString("id"));
                qua.put(productBundleArray.getJSONObject(i).optString("af_quantity"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        eventValue.put("fb_content_type", "Product");
        eventValue.put(AFInAppEventParameterName.RECEIPT_ID, orderid);
        eventValue.put(AFInAppEventParameterName.ORDER_ID, orderid);
        eventValue.put(AFInAppEventParameterName.CONTENT_ID, pid.toString());
        eventValue.put(AFInAppEventParameterName.QUANTITY, qua.toString());
        eventValue.put("content", productBundleArray.toString());
        eventValue.put(AFInAppEventParameterName.CURRENCY, "QAR");
        eventValue.put(AFInAppEventParameterName.REVENUE, Double.parseDouble(price));
        AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.PURCHASE, eventValue);
    }

    /**
     * Builds the same product arrays as purchaseSuccess, but sends the price as af_price, passes
     * the currency argument through unchanged and does no currency check.
     */
    public static void mInitCheckout(Activity activity, List<IncludedSelf> products,
                                     String orderid, String price, String currency) {
        Bundle jsonObject = new Bundle();

        JSONArray productBundleArray = new JSONArray();
        for (IncludedSelf includedSelf : products) {
            try {
                productBundleArray.put(getProductBundle(includedSelf));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        JSONArray qua = new JSONArray();
        JSONArray pid = new JSONArray();
        try {
            for (int i = 0; i < productBundleArray.length(); i++) {
                pid.put(productBundleArray.getJSONObject(i).optString("id"));
                qua.put(productBundleArray.getJSONObject(i).optString("af_quantity"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> eventValues = new HashMap<String, Object>();
        // A price that is not numeric throws here, after the arrays are built and before the event
        // is logged.
        eventValues.put(AFInAppEventParameterName.PRICE, Double.parseDouble(price));
        eventValues.put(AFInAppEventParameterName.CONTENT, productBundleArray.toString());
        eventValues.put(AFInAppEventParameterName.CONTENT_ID, pid.toString());
        eventValues.put(AFInAppEventParameterName.QUANTITY, qua.toString());
        eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, "Product");
        eventValues.put(AFInAppEventParameterName.CURRENCY, currency);
        AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.INITIATED_CHECKOUT, eventValues);
    }

    /**
     * Only the search text is sent, and the content list is always an empty array.
     */
    public static void logSearchEvent(Activity activity, String contentdata, String contentid, String searchKey) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.SEARCH_STRING, searchKey);
        eventValue.put(AFInAppEventParameterName.CONTENT_LIST, new String[0]);
        AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.SEARCH, eventValue);

    }

    /**
     * Tutorial id "4" is put under the library constant and under the literal key af_tutorial_id.
     * The content joins a fixed prefix with the token, so token "abc" gives "FINISHED abc".
     */
    public static void logTutorialComplete(Activity activity, String deviceTokan) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.SUCCESS, true);
        eventValue.put(AFInAppEventParameterName.TUTORIAL_ID, "4");
        eventValue.put("af_tutorial_id", "4");
        eventValue.put(AFInAppEventParameterName.CONTENT, "FINISHED " + deviceTokan);
        AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.TUTORIAL_COMPLETION, eventValue);
    }

    /**
     * The phone number fills both "phone" and "content", next to the user id, and the registration
     * method is fixed to "phone".
     */
    public static void logCompleteRegistrationEvent(Activity activity, String id, String phone, String email) {
        Bundle jsonObject = new Bundle();
        Map<String, Object> eventValue = new HashMap<String, Object>();
        try {
            eventValue.put("phone", phone);
            eventValue.put("user_id", id);

        } catch (Exception e) {
            e.printStackTrace();
        }
        eventValue.put("content", phone);
        eventValue.put(AFInAppEventParameterName.REGSITRATION_METHOD, "phone");
        AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.COMPLETE_REGISTRATION, eventValue);
    }

    /**
     * Forwards the event name and Bundle unchanged to Facebook's logger.
     */
    public static void logFbEvent(Activity activity, String str, Bundle bundle) {
        AppEventsLogger.newLogger(activity).logEvent(str, bundle);
    }
}
