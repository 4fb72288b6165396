/*
 * Logs the app's commerce, search, tutorial and registration actions to Facebook App Events, then
 * hands the same arguments to the matching AppsFlyerSDK method, so a caller makes one call per
 * user action. In each event method the Facebook event is built and sent first. An exception
 * thrown on the way, for example while parsing a price, stops the method before AppsFlyer is
 * reached. Cart-level events serialize each product through getProductBundle into a JSON array
 * string. Registration sends the phone number to Facebook only as the SHA-256 hex string from
 * getHashString.
 */
package com.eltavik.ecomm.other.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;

import com.eltavik.ecomm.model.IncludedSelf;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAppEvents {

    /**
     * The value to sum is the Bundle's "price", while the content JSON takes its price from
     * "value" through getProductContent. The currency is fixed to QAR whatever the Bundle holds.
     */
    public static void mViewItems(Activity activity, Bundle bundle) {
        Bundle eventBundle = new Bundle();
        eventBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product");
        eventBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, getProductContent(bundle));
        eventBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, bundle.getString("item_id"));
        eventBundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "QAR");
        AppEventsLogger.newLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, bundle.getDouble("price"), eventBundle);
        //AppsFlyer Event
        AppsFlyerSDK.mViewItems(activity, bundle);
    }

    /**
     * Builds the same JSON as AppsFlyerSDK.getProductContent. Price comes from "value", quantity
     * is read as a String, JSONObject.put drops null values, and an empty string is returned if
     * anything throws.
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
     * Has the same shape as the AppsFlyer product bundle but uses the key names price, fb_currency
     * and quantity, so the two content strings differ for the same order. The id is "#" plus the
     * product id, for example "#42". A price that does not parse throws NumberFormatException,
     * which the callers' loops catch, so that product is left out.
     */
    public static JSONObject getProductBundle(IncludedSelf product) throws JSONException {
        JSONObject productBundle = new JSONObject();

        String name = "";
        if (product.getAttributes() != null &&
                product.getAttributes().getOrderBaseProductName() != null) {
            name = Html.fromHtml(product.getAttributes().getOrderBaseProductName().trim()).toString();
        } else {
            name = "";
        }

        productBundle.put("id", "#" + product.getAttributes().getOrderBaseProductProductid());
        productBundle.put("name", name);
        productBundle.put("price", Double.parseDouble(product.getAttributes().getOrderBaseProductPrice()));
        productBundle.put("fb_currency", "QAR");
        productBundle.put("quantity", product.getAttributes().getOrderBaseProductQuantity());
        return productBundle;
    }

    /**
     * The price argument, not a Bundle key, becomes the value to sum, and the same Bundle and
     * price are passed on to AppsFlyer.
     */
    public static void mAddProductToBasket(Activity activity, Bundle bundle, double price) {
        Bundle jsonObject = new Bundle();
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product");
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT, getProductContent(bundle));
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, bundle.getString("item_id"));
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "QAR");
        AppEventsLogger.newLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, jsonObject);

        //AppsFlyer Event
        AppsFlyerSDK.mAddProductToBasket(activity, bundle, price);
    }

    /**
     * Logs fb_mobile_add_payment_info with fb_success fixed at 1 and the order stored under
     * order_id.
     */
    public static void mAddPaymentInfoInBasket(Activity activity, String orderid, String payment) {
        Bundle params = new Bundle();
        params.putInt("fb_success", 1);
        params.putString("payment", payment);
        params.putString("order_id", orderid);
        AppEventsLogger.newLogger(activity).logEvent("fb_mobile_add_payment_info", params);

        //AppsFlyer Event
        AppsFlyerSDK.mAddPaymentInfoInBasket(activity, orderid, payment);
    }

    /**
     * Currency.getInstance rejects anything that is not a valid ISO 4217 code before any logging.
     * The price string is parsed twice, once as a double for the value to sum and once as a
     * BigDecimal for logPurchase. A price that does not parse throws before logPurchase runs. The
     * content id is the order id, and the content is the JSON array of product bundles.
     */
    public static void purchaseSuccess(Activity activity, List<IncludedSelf> products,
                                       String orderid, String price, String currency) {
        Currency c = Currency.getInstance(currency);
        Bundle jsonObject = new Bundle();
        JSONArray productBundleArray = new JSONArray();
        // A product whose bundle throws is skipped, so the array can hold fewer entries than the
        // list.
        for (IncludedSelf includedSelf : products) {
            try {
                productBundleArray.put(getProductBundle(includedSelf));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product");
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, orderid);
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT, productBundleArray.toString());
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        jsonObject.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, Double.parseDouble(price));
        AppEventsLogger.newLogger(activity).logPurchase(new BigDecimal(price), c, jsonObject);

        //AppsFlyer Event
        AppsFlyerSDK.purchaseSuccess(activity, products, orderid, price, currency);

    }

    /**
     * Sends the same content as purchaseSuccess as an initiated-checkout event, using the parsed
     * price as the value to sum. Currency.getInstance throws on a code that is not valid ISO 4217,
     * and then no event is sent.
     */
    public static void mInitCheckout(Activity activity, List<IncludedSelf> products,
                                     String orderid, String price, String currency) {
        Currency c = Currency.getInstance(currency);

        Bundle jsonObject = new Bundle();
        JSONArray productBundleArray = new JSONArray();
        for (IncludedSelf includedSelf : products) {
            try {
                productBundleArray.put(getProductBundle(includedSelf));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product");
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, orderid);
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT, productBundleArray.toString());
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        jsonObject.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, Double.parseDouble(price));
        AppEventsLogger.newLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, Double.parseDouble(price), jsonObject);

        //AppsFlyer Event
        AppsFlyerSDK.mInitCheckout(activity, products, orderid, price, currency);
    }

    /**
     * Sends the search text as given with success fixed at 1, then forwards all arguments to
     * AppsFlyer, which sends only the search text.
     */
    public static void logSearchEvent(Activity activity, String contentdata, String contentid, String searchKey) {
        Bundle jsonObject = new Bundle();
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product");
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentdata);
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentid);
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchKey);
        jsonObject.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1);
        AppEventsLogger.newLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, jsonObject);

        //AppsFlyer Event
        AppsFlyerSDK.logSearchEvent(activity, contentdata, contentid, searchKey);
    }

    /**
     * For searches described by a Bundle, each entry is wrapped into one JSON object, and that
     * object's text becomes the search string for both services. For example, q="shoes" and page=2
     * give {"q":"shoes","page":2}, in no fixed key order.
     */
    public static void logSearchEvent(Activity activity, String contentdata, String contentid,
                                      Bundle bundle) {
        Bundle jsonObject = new Bundle();
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product");
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentdata);
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentid);
        JSONObject jsonObjectInputParam = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                // JSONObject.wrap returns null for a value it cannot convert, and put with null
                // drops the key, so such entries vanish. A JSONException, such as one for a
                // non-finite double, is ignored and also leaves the key out.
                jsonObjectInputParam.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
            }
        }
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, jsonObjectInputParam.toString());
        jsonObject.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1);
        AppEventsLogger.newLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, jsonObject);

        //AppsFlyer Event
        AppsFlyerSDK.logSearchEvent(activity, contentdata, contentid, jsonObjectInputParam.toString());
    }


    /**
     * The content is left empty and the device token goes in as the content id, with success fixed
     * at 1.
     */
    public static void logTutorialComplete(Activity activity, String deviceTokan) {
        Bundle jsonObject = new Bundle();
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "");
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, deviceTokan);
        jsonObject.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1);
        AppEventsLogger.newLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL, jsonObject);

        //AppsFlyer Event
        AppsFlyerSDK.logTutorialComplete(activity, deviceTokan);

    }

    /**
     * The phone reaches Facebook only as its SHA-256 hex, so a null phone throws in getHashString
     * before anything is logged. The currency is QAR and the value to sum is the string "0", while
     * the unchanged arguments go on to AppsFlyer.
     */
    public static void logCompleteRegistrationEvent(Activity activity, String id, String phone, String email) {

        Bundle jsonObject = new Bundle();
        JSONObject jsonObjectInputParam = new JSONObject();
        try {
            jsonObjectInputParam.put("user_id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "phone");
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_CONTENT, getHashString(phone));
        jsonObject.putString("fb_currency", "QAR");
        jsonObject.putString(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, "0");
        AppEventsLogger.newLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, jsonObject);

        //AppsFlyer Event
        AppsFlyerSDK.logCompleteRegistrationEvent(activity, id, phone, email);
    }

    /**
     * Returns the lowercase hex SHA-256 of the UTF-8 bytes, 64 characters long. If SHA-256 is
     * unavailable, the input comes back unchanged.
     */
    public static String getHashString(String original) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return original;
        }
        byte[] hash = digest.digest(original.getBytes(StandardCharsets.UTF_8));
        StringBuilder hexString = new StringBuilder(2 * hash.length);
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xff makes a negative byte positive, so byte -1 gives "ff". A one-digit
            // result is padded, so 0x0a gives "0a" rather than "a", which keeps every byte at two
            // characters.
            String hex = Integer.toHexString(0xff & hash[i]);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * Sends the named event with the Bundle as it is, then forwards the same name and Bundle to
     * AppsFlyerSDK.logFbEvent.
     */
    public static void logFbEvent(Activity activity, String str, Bundle bundle) {
        AppEventsLogger.newLogger(activity).logEvent(str, bundle);

        //AppsFlyer Event
        AppsFlyerSDK.logFbEvent(activity, str, bundle);
    }
}
