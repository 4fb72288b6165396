/*
 * Turns shop and user actions into analytics events and sends each one to Firebase Analytics,
 * Intercom and the app's FacebookAppEvents and WebEngageEvent helpers. Callers build a Bundle of
 * parameters, often with an items array of per-product bundles from getProductBundle, and pass it
 * to addEvent. addEvent adds the stored user id and phone and then calls each sink in turn. Every
 * sending path checks Constants.Base.isLiveMode(), so outside live mode nothing is logged. Some
 * methods log to Firebase directly and reach only some of the sinks.
 */
package com.eltavik.ecomm.other.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import com.lorlerex.utility.Constants;
import com.eltavik.ecomm.model.AppProductDetailModel;
import com.eltavik.ecomm.model.Attributes;
import com.eltavik.ecomm.model.IncludedSelf;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsDataHandle {
    /**
     * Only initAnalytics writes this and only getmFirebaseAnalytics reads it; the event methods
     * fetch their own instance with FirebaseAnalytics.getInstance on each call, so they do not
     * depend on this field.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;


    // Keeps the FirebaseAnalytics instance for the given context.
    public static void initAnalytics(Context activity) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    /**
     * Sends view_item through addEvent and uses the caller's product bundle itself as the only
     * entry of the items array. The id and name are copied under product_id and product_name only
     * when present. The value is read from the bundle's price, and Bundle.getDouble returns 0.0
     * when that key is absent.
     */
    public static void mViewItems(Activity activity, Bundle productDetailsModel) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
        if (productDetailsModel.containsKey(FirebaseAnalytics.Param.ITEM_ID))
            params.putString("product_id", productDetailsModel.getString(FirebaseAnalytics.Param.ITEM_ID));
        if (productDetailsModel.containsKey(FirebaseAnalytics.Param.ITEM_NAME))
            params.putString("product_name", productDetailsModel.getString(FirebaseAnalytics.Param.ITEM_NAME));
        params.putDouble(FirebaseAnalytics.Param.VALUE, productDetailsModel.getDouble(FirebaseAnalytics.Param.PRICE));
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{productDetailsModel});
        addEvent(activity, params, "view_item");
    }

    /**
     * Logs add_shipping_info straight to Firebase only, without addUserInformation or the other
     * sinks, and only in live mode. The total is parsed with Double.parseDouble, so a null or
     * non-numeric string such as "12,50" throws before anything is sent. An empty list gives an
     * empty items array.
     */
    public static void mAddAddressInfoInBasket(Activity activity, List<IncludedSelf> list,
                                               String userAddress, String totalPrice,
                                               String unit) {
        // There is one bundle per basket line, in list order; the array length is list.size(), so
        // the running index fills it exactly.
        Parcelable[] parcelableItems = new Parcelable[list.size()];
        int index = 0;
        for (IncludedSelf item : list) {
            parcelableItems[index++] = getProductBundle(item);
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
        params.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(totalPrice));
        params.putString(FirebaseAnalytics.Param.LOCATION, userAddress);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelableItems);
        if (Constants.Base.isLiveMode())
            FirebaseAnalytics.getInstance(activity)
                    .logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, params);
    }

    /**
     * Sends add_payment_info through addEvent, so unlike the shipping event it carries the user
     * fields and reaches all four sinks. totalPrice must parse as a double in the same way.
     */
    public static void mAddPaymentInfoInBasket(Activity activity, List<IncludedSelf> list,
                                               String paymentMethod, String totalPrice,
                                               String orderId) {
        Parcelable[] parcelableItems = new Parcelable[list.size()];
        int index = 0;
        for (IncludedSelf item : list) {
            parcelableItems[index++] = getProductBundle(item);
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
        params.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(totalPrice));
        params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentMethod);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelableItems);
        addEvent(activity, params, "add_payment_info");
    }

    /**
     * Handles basket-level events whose name comes from the caller. The name goes to Firebase,
     * Intercom and WebEngageEvent. FacebookAppEvents is called only when the name equals
     * begin_checkout or purchase, ignoring case, and then through its checkout or purchase method
     * rather than logFbEvent.
     */
    public static void mViewBasketDetails(Activity activity, List<IncludedSelf> list,
                                          String totalPrice, String unit,
                                          String transactionId, String custom_event_name) {
        Parcelable[] parcelableItems = new Parcelable[list.size()];
        int index = 0;
        for (IncludedSelf item : list) {
            parcelableItems[index++] = getProductBundle(item);
        }
        Bundle params = new Bundle();
        // The transaction id is sent as a long, so a non-empty id must be numeric: "1042" becomes
        // 1042L, while "A-1042" makes Long.parseLong throw. A null or empty id simply leaves the
        // key out.
        if (!TextUtils.isEmpty(transactionId))
            params.putLong(FirebaseAnalytics.Param.TRANSACTION_ID, Long.parseLong(transactionId));
        params.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
        params.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(totalPrice));
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelableItems);
        if (Constants.Base.isLiveMode()) {
            // User fields are added before any sink is called, so every sink, including the
            // Intercom map, sees user_id and user_phone.
            addUserInformation(activity, params);
            FirebaseAnalytics.getInstance(activity).logEvent(custom_event_name, params);
            if (custom_event_name.equalsIgnoreCase("begin_checkout")) {
                FacebookAppEvents.mInitCheckout(activity, list, transactionId, totalPrice, "QAR");
            }
            if (custom_event_name.equalsIgnoreCase("purchase")) {
                FacebookAppEvents.purchaseSuccess(activity, list, transactionId, totalPrice, "QAR");
            }
            intercomLogEvent(custom_event_name, params);
            WebEngageEvent.logFbEvent(activity, custom_event_name, params);
        }
    }

    /**
     * Sends add_to_cart with a value equal to unit price times quantity, for example 12.5 × 3 =
     * 37.5. The quantity is also written into the caller's bundle, which is then reused as the
     * single item. The caller's bundle therefore keeps the quantity key after the call.
     */
    public static void mAddProductToBasket(Activity activity, Bundle productDetailsModel,
                                           int productQuantity) {
        Bundle params = new Bundle();
        double itemTotalPrice =
                productDetailsModel.getDouble(FirebaseAnalytics.Param.PRICE) *
                        productQuantity;
        productDetailsModel.putLong(FirebaseAnalytics.Param.QUANTITY, productQuantity);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
        params.putLong(FirebaseAnalytics.Param.QUANTITY, productQuantity);
        params.putDouble(FirebaseAnalytics.Param.VALUE, itemTotalPrice);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{productDetailsModel});
        addEvent(activity, params, "add_to_cart");
    }

    /**
     * Sends remove_from_cart for a whole basket line. The value is the stored quantity times the
     * parsed unit price, for example 2 × "4.25" = 8.5, and the item bundle carries the line's full
     * quantity. The item needs non-null attributes, a non-null quantity and a numeric price
     * string.
     */
    public static void mRemoveProductFromBasket(Activity activity, IncludedSelf item) {
        Bundle productBundle = getProductBundle(item);

        Bundle params = new Bundle();
        double itemTotalPrice = item.getAttributes().getOrderBaseProductQuantity().intValue() *
                Double.parseDouble(item.getAttributes().getOrderBaseProductPrice());
        params.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
        params.putDouble(FirebaseAnalytics.Param.VALUE, itemTotalPrice);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{productBundle});
        addEvent(activity, params, "remove_from_cart");
    }

    /**
     * Also sends remove_from_cart, but the item bundle's quantity is overwritten with 1 after
     * getProductBundle has filled it. The value is computed from the line's stored quantity and
     * price, as in mRemoveProductFromBasket.
     */
    public static void mRemoveSingleProductFromBasket(Activity activity, IncludedSelf item) {
        Bundle productBundle = getProductBundle(item);
        productBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);
        Bundle params = new Bundle();
        double itemTotalPrice = item.getAttributes().getOrderBaseProductQuantity().intValue() *
                Double.parseDouble(item.getAttributes().getOrderBaseProductPrice());
        params.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
        params.putDouble(FirebaseAnalytics.Param.VALUE, itemTotalPrice);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{productBundle});
        addEvent(activity, params, "remove_from_cart");
    }

    // Builds the item bundle sent with analytics events.
    public static Bundle getProductBundle(IncludedSelf item) {
        // Only the name is null-guarded, and it falls back to an empty string. The id, price and
        // quantity reads call getAttributes() directly, so the item must have attributes, a
        // quantity and a numeric price. Html.fromHtml turns markup into plain text, so a stored
        // name like "Tea &amp; Milk" is sent as "Tea & Milk".
        Bundle bundle = new Bundle();
        String itemName = "";
        if (item.getAttributes() != null && item.getAttributes().getOrderBaseProductName() != null)
            itemName = Html.fromHtml(item.getAttributes().getOrderBaseProductName().trim()).toString();
        // The id gets a '#' prefix, so product id 57 becomes "#57".
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "#" + item.getAttributes().getOrderBaseProductProductid());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, Double.parseDouble(item.getAttributes().
                getOrderBaseProductPrice()));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY,
                item.getAttributes().getOrderBaseProductQuantity().intValue());
        return bundle;
    }


    // Builds the item bundle sent with analytics events.
    public static Bundle getProductBundle(AppProductDetailModel item) {
        Bundle bundle = new Bundle();
        // The name and price come from relationship maps keyed "name" and "default", and each
        // value is cast to Attributes. A missing key gives a NullPointerException, and a value of
        // another type gives a ClassCastException. No quantity key is set by this overload.
        HashMap<String, Object> textField =
                item.getData().getRelationships().getText().getValueData();
        HashMap<String, Object> priceField =
                item.getData().getRelationships().getPrice().getValueData();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "#" + item.getData().getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Html.fromHtml(((Attributes)
                textField.get("name")).getTextContent().
                trim()).toString());
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, Double.parseDouble(((Attributes)
                priceField.get("default")).getPriceValue()));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
        return bundle;
    }


    /**
     * The enum's action string becomes the event name for every sink.
     */
    public static void addEvent(Activity activity, Bundle params, AnalyticsDataEcomm event) { // Este es el metodo Padre
        // Outside live mode the params are left untouched and nothing is sent.
        if (Constants.Base.isLiveMode()) {
            addUserInformation(activity, params);
            FirebaseAnalytics.getInstance(activity).logEvent(event.getAction(), params);
            FacebookAppEvents.logFbEvent(activity, event.getAction(), params);
            intercomLogEvent(event.getAction(), params);
            WebEngageEvent.logFbEvent(activity, event.getAction(), params);
        }
    }

    /**
     * Sends free-form event names such as view_item or add_to_cart to the same sinks as the enum
     * overload. The order is user info, Firebase, FacebookAppEvents, Intercom, then
     * WebEngageEvent. The user info step changes params in place, so a bundle the caller reuses
     * keeps user_id and user_phone.
     */
    public static void addEvent(Activity activity, Bundle params, String event) { // Este es el metodo Padre
        if (Constants.Base.isLiveMode()) {
            addUserInformation(activity, params);

            FirebaseAnalytics.getInstance(activity).logEvent(event, params);
            FacebookAppEvents.logFbEvent(activity, event, params);
            intercomLogEvent(event, params);
            WebEngageEvent.logFbEvent(activity, event, params);
        }
    }

    // Adds the stored user id and phone to the event params.
    public static void addUserInformation(Activity activity, Bundle viewItemParams) {
        // Missing preferences give empty strings rather than absent keys, so every event routed
        // here carries both keys. putString replaces existing values, so a user_id set earlier by
        // a caller is overwritten with the stored loginUserId.
        viewItemParams.putString("user_id", ECommSharedPreferencesHelper.getInstance(activity)
                .getString("loginUserId", ""));
        viewItemParams.putString("user_phone", ECommSharedPreferencesHelper.getInstance(activity)
                .getString("userMobileNumber", ""));
    }

    /**
     * Builds the bundle from whichever of the eight ids and names are non-empty; null and "" both
     * leave the key out. The bundle is then sent under the enum's action name.
     */
    public static void logEventForGeneralEvents(Activity activity, String categoryId,
                                                String categoryName, String subCategoryId,
                                                String subCategoryName, String orderId,
                                                String offerId, String userId,
                                                String shopCategoryId, AnalyticsDataEcomm dataEcomm) {

        Bundle viewItemParams = new Bundle();
        if (!TextUtils.isEmpty(offerId))
            viewItemParams.putString("offer_id", offerId);
        if (!TextUtils.isEmpty(orderId))
            viewItemParams.putString("order_id", orderId);
        if (!TextUtils.isEmpty(categoryId))
            viewItemParams.putString("category_id", categoryId);
        if (!TextUtils.isEmpty(subCategoryId))
            viewItemParams.putString("sub_category_id", subCategoryId);
        if (!TextUtils.isEmpty(categoryName))
            viewItemParams.putString("category_name", categoryName);
        if (!TextUtils.isEmpty(subCategoryName))
            viewItemParams.putString("sub_category_name", subCategoryName);
        if (!TextUtils.isEmpty(userId))
            viewItemParams.putString("user_id", userId);
        if (!TextUtils.isEmpty(shopCategoryId))
            viewItemParams.putString("shop_category_id", shopCategoryId);

        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, dataEcomm);
        }
    }

    /**
     * Sends delete_card with no parameters of its own; addEvent still adds the user fields.
     */
    public static void syanhDeleteCard(Activity activity) {

        Bundle viewItemParams = new Bundle();

        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, AnalyticsDataEcomm.DELETE_CARD);
        }
    }

    /**
     * The report text and order id are included only when non-empty; the enum value picks the
     * event name.
     */
    public static void logEventForReport(Activity activity, String orderId, String report,
                                         AnalyticsDataEcomm dataEcomm) {

        Bundle viewItemParams = new Bundle();
        if (!TextUtils.isEmpty(report))
            viewItemParams.putString("report", report);
        if (!TextUtils.isEmpty(orderId))
            viewItemParams.putString("order_id", orderId);
        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, dataEcomm);
        }
    }

    /**
     * The offer id is attached only when non-empty; the enum value decides the event name.
     */
    public static void logEventFavourite(Activity activity, String offerId,
                                         AnalyticsDataEcomm dataEcomm) {

        Bundle viewItemParams = new Bundle();
        if (!TextUtils.isEmpty(offerId))
            viewItemParams.putString("offer_id", offerId);
        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, dataEcomm);
        }
    }

    /**
     * Shorter overload of logEventForGeneralEvents; here the category name goes under
     * shop_category_name rather than category_name.
     */
    public static void logEventForGeneralEvents(Activity activity, String userId,
                                                String categoryName, String shopCategoryId,
                                                AnalyticsDataEcomm dataEcomm) {

        Bundle viewItemParams = new Bundle();
        if (!TextUtils.isEmpty(userId))
            viewItemParams.putString("user_id", userId);
        if (!TextUtils.isEmpty(categoryName))
            viewItemParams.putString("shop_category_name", categoryName);
        if (!TextUtils.isEmpty(shopCategoryId))
            viewItemParams.putString("shop_category_id", shopCategoryId);
        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, dataEcomm);
        }
    }

    /**
     * Besides the generic event, FacebookAppEvents gets a separate registration call with the raw
     * userId, phone and email. That call includes values that were empty and so were left out of
     * the bundle.
     */
    public static void logEventUserRegister(Activity activity, String userId, String phone,
                                            String email, AnalyticsDataEcomm dataEcomm) {

        Bundle viewItemParams = new Bundle();

        if (!TextUtils.isEmpty(userId))
            viewItemParams.putString("user_id", userId);
        if (!TextUtils.isEmpty(phone))
            viewItemParams.putString("phone", phone);
        if (!TextUtils.isEmpty(email))
            viewItemParams.putString("email", email);

        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, dataEcomm);
            FacebookAppEvents.logCompleteRegistrationEvent(activity, userId, phone, email);
        }
    }

    /**
     * The raw search string is forwarded to FacebookAppEvents.logSearchEvent even when it is
     * empty, while the bundle omits it in that case.
     */
    public static void logSearchDataEvent(Activity activity, String searchString,
                                          AnalyticsDataEcomm dataEcomm) {

        Bundle viewItemParams = new Bundle();

        if (!TextUtils.isEmpty(searchString))
            viewItemParams.putString("search_string", searchString);

        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, dataEcomm);
            FacebookAppEvents.logSearchEvent(activity, "", "", searchString);
        }
    }

    /**
     * action_complete is always 1. The device id goes only to
     * FacebookAppEvents.logTutorialComplete, not into the bundle.
     */
    public static void tutorialComplete(Activity activity, String deviceId,
                                        AnalyticsDataEcomm dataEcomm) {

        Bundle viewItemParams = new Bundle();

        viewItemParams.putInt("action_complete", 1);

        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, dataEcomm);
            FacebookAppEvents.logTutorialComplete(activity, deviceId);
        }
    }

    /**
     * Returns null until initAnalytics has run, since the static field has no other writer.
     */
    public static FirebaseAnalytics getmFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }


    // Logs a screen_view event for the given screen.
    public static void logEventForScreenViews(Activity activity, String screenTag) {
        // The one tag fills both screen name and screen class. Screen views reach only Firebase
        // and WebEngageEvent; neither FacebookAppEvents nor Intercom is called.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenTag);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenTag);
        if (Constants.Base.isLiveMode()) {
            addUserInformation(activity, bundle);
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    bundle);
            WebEngageEvent.logFbEvent(activity, FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }


    }


    // Forwards the event to Intercom; parcelable arrays of bundles are sent as JSON strings.
    private static void intercomLogEvent(String eventName, Bundle eventValues) {
        // Intercom takes a flat map. Plain values are copied as they are, and each item array is
        // flattened into one JSON string.
        Map<String, Object> map = new HashMap<>();
        for (String key : eventValues.keySet()) {
            if (eventValues.get(key) instanceof Parcelable[]) {
                Parcelable[] array = eventValues.getParcelableArray(key);
                // Empty arrays are skipped, so the key is absent from the map rather than sent as
                // "[]".
                if (array.length <= 0) {
                    continue;
                }
                // If building the JSON fails, for example when an item holds a NaN price, the
                // exception is swallowed and only that key is left out. The other keys are still
                // sent.
                try {
                    JSONArray jsonArray = new JSONArray();
                    for (Parcelable parcelable : array) {
                        // Each element is cast to Bundle, so every Parcelable array in the params
                        // must hold only bundles; anything else throws ClassCastException.
                        Bundle bundle = (Bundle) parcelable;
                        JSONObject jsonObject = new JSONObject();
                        for (String k : bundle.keySet()) {
                            jsonObject.put(k, bundle.get(k));
                        }
                        jsonArray.put(jsonObject);
                    }
                    // For example, two basket lines become one string like
                    // [{"item_id":"#57",...},{...}] stored under the items key.
                    map.put(key, jsonArray.toString());
                } catch (JSONException e) {

                }
                continue;
            }
            map.put(key, eventValues.get(key));
        }
        Intercom.client().logEvent(eventName, map);
    }


    /**
     * This method and the two below share one shape. The product id and name go under
     * shop_product_id and shop_product_name when non-empty, and a fixed enum value picks the
     * event.
     */
    public static void logEventForShopRate(Activity activity, String product_id, String product_name) {

        Bundle viewItemParams = new Bundle();
        if (!TextUtils.isEmpty(product_id))
            viewItemParams.putString("shop_product_id", product_id);
        if (!TextUtils.isEmpty(product_name))
            viewItemParams.putString("shop_product_name", product_name);

        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, AnalyticsDataEcomm.SHOP_RATE);
        }
    }

    public static void logEventForShopQuestionAsk(Activity activity, String product_id,
                                                  String product_name) {

        Bundle viewItemParams = new Bundle();
        if (!TextUtils.isEmpty(product_id))
            viewItemParams.putString("shop_product_id", product_id);
        if (!TextUtils.isEmpty(product_name))
            viewItemParams.putString("shop_product_name", product_name);

        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, AnalyticsDataEcomm.SHOP_QUESTION_ASK);
        }
    }

    public static void logEventForShareEcommProduct(Activity activity, String productId,
                                                    String productName) {

        Bundle viewItemParams = new Bundle();
        if (!TextUtils.isEmpty(productId))
            viewItemParams.putString("shop_product_id", productId);
        if (!TextUtils.isEmpty(productName))
            viewItemParams.putString("shop_product_name", productName);

        if (Constants.Base.isLiveMode()) {
            addEvent(activity, viewItemParams, AnalyticsDataEcomm.SHOP_SHARE_ECOMM_PRODUCT);
        }
    }

    /**
     * Each constant's action string is the event name that addEvent sends to every sink. SEARCH
     * reuses Firebase's predefined search event name.
     */
    public enum AnalyticsDataEcomm {
        SHOP_CATEGORY_CLICKED("shop_category_clicked"),
        SHOP_CATEGORY_NO_TITLE_CLICKED("shop_category_no_title_clicked"),
        VIEW_OFFER("view_offer"),
        ACCEPT_OFFER("accept_offer"),
        CALL_SERVICE_PROVIDER("call_service_provider"),
        CHAT_SERVICE_PROVIDER("chat_service_provider"),
        CANCEL_ORDER("cancel_order"),
        END_ORDER("end_order"),
        ADD_FAVOR("add_favorite"),
        REMOVE_FAVOR("remove_favorite"),
        REPORT_ORDER("report_order"),
        START_ORDER_PLACE_FLOW("start_order_place_flow"),
        ORDER_PLACED("order_placed"),
        SHOP_TAB_CLICKED("shop_tab_clicked"),
        SHOP_RATE("shop_rate"),
        SHOP_QUESTION_ASK("shop_question_ask"),
        SHOP_POPUP_CONTINUE_CLICK("shop_popup_continue"),
        SHOP_POPUP_CANCEL_CLICK("shop_popup_cancel"),
        SHOP_SHARE_ECOMM_PRODUCT("shop_share_ecom_product"),
        SEARCH(FirebaseAnalytics.Event.SEARCH),
        TUTORIAL_COMPLETE("tutorial_complete"),
        USER_REGISTRATION("user_register"),
        DELETE_CARD("delete_card");

        private String action;

        AnalyticsDataEcomm(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }
}
