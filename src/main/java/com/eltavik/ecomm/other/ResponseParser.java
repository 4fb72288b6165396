/*
 * Turns server JSON replies into app objects: a numeric success flag and message, error text taken
 * from an "error_details" object, a total count, and banner, card and FAQ models built with Gson.
 * Every method is static and keeps no state between calls. Except parseResponseString, each method
 * catches its parsing failures and hands back something partial instead of throwing: a half-filled
 * Response, an empty string, zero, null or an empty model. parseErrorMessage appends to a Response
 * it is given, so it can extend the message that parseResponse produced.
 */
package com.eltavik.ecomm.other;

import android.util.Log;

import com.eltavik.ecomm.model.AppBannerDetailModel;
import com.eltavik.ecomm.model.CardModel;
import com.eltavik.ecomm.model.FAQListResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    /**
     * parseResponse stores the "success" field as an int, so these are the codes it can be
     * compared with.
     */
    public static final int SUCCESS = 0, FAILURE = 1;
    public static final String ATTRIBUTE_KEY_SUCCESS = "success";
    public static final String ATTRIBUTE_KEY_ERROR_DETAILS = "error_details";
    public static final String ATTRIBUTE_KEY_MESSAGE = "message";
    public static final String ATTRIBUTE_KEY_CITY_ID = "city_id";
    public static final String ATTRIBUTE_KEY_AREA_ID = "areaId";
    public static final String ATTRIBUTE_KEY_DELIVERY_TIME = "api_token";
    /**
     * Unlike the public keys, this key and the service category key below are read only inside
     * this class, by readTotalItems and parseErrorMessage.
     */
    private static final String ATTRIBUTE_KEY_TOTAL_ITEM = "total";
    public static final String ATTRIBUTE_KEY_DATA = "data";
    public static final String ATTRIBUTE_KEY_CARDS = "cards";
    public static final String ATTRIBUTE_KEY_ORDER_STATUS = "order_status";
    public static final String ATTRIBUTE_KEY_NOTES = "notes";
    public static final String ATTRIBUTE_KEY_LONGITUDE = "longitude";
    public static final String ATTRIBUTE_KEY_LATITUDE = "latitude";
    public static final String ATTRIBUTE_KEY_SDK_TOKEN = "sdk_token";
    public static final String ATTRIBUTE_KEY_QPAY_TRANSACTION_ID = "qpay_transaction_id";
    public static final String ATTRIBUTE_KEY_TRANSACTION_ID = "transaction_id";
    private static final String ATTRIBUTE_KEY_SERVICE_CATEGORY_ID = "service_category_id";

    /**
     * getInt throws when "success" is missing or not numeric, and that also skips the message
     * line. The returned Response then keeps its default fields. A missing "message" gives ""
     * rather than an exception.
     */
    public static Response parseResponse(JSONObject responseJson) {
        Response response = new Response();
        try {
            response.setSuccess(responseJson.getInt(ATTRIBUTE_KEY_SUCCESS));
            response.setMessage(responseJson.has(ATTRIBUTE_KEY_MESSAGE) ? responseJson.getString(ATTRIBUTE_KEY_MESSAGE) : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }
    /**
     * Gson maps the JSON fields onto Response by field name. Nothing is caught here, so malformed
     * JSON reaches the caller as Gson's exception.
     */
    public static Response parseResponseString(String responseJson) {
        Gson gson = new Gson();
        return gson.fromJson(responseJson , Response.class);
    }


    /**
     * Returns only the first entry of whichever key the iterator yields first. For example,
     * {"error_details":{"email":["Email taken","Too short"]}} gives "Email taken". A missing
     * object, a non-array value or an empty array all end in the catch and return "".
     */
    public static String parseErrorDetailsMessage(JSONObject responseJson) {
        String response = "";
        try {
            JSONObject jsonObject = responseJson.getJSONObject(ATTRIBUTE_KEY_ERROR_DETAILS);
            if (jsonObject.keys().hasNext()) {
                // Concatenating with the empty string turns the array element into text, whether
                // it is a string or a number.
                return response + jsonObject.getJSONArray(jsonObject.keys().next()).get(0);
            }
        } catch (Exception e) {
        }
        return response;
    }

    /**
     * Appends the first message found under each known field key, each with a leading space, and
     * changes the given Response in place. Each lookup has its own try, so an absent key skips
     * only that field. Example: message "Invalid" with {"notes":["Too
     * long"],"latitude":["Required"]} becomes "Invalid Too long Required". If "error_details" is
     * missing, the outer catch returns the Response unchanged.
     */
    public static Response parseErrorMessage(JSONObject responseJson, Response response) {
        String errorDetails = ATTRIBUTE_KEY_ERROR_DETAILS;
        try {
            JSONObject jsonObject = responseJson.getJSONObject(errorDetails);
            // The order of these statements sets the order in which messages appear in the
            // combined text.
            try { response.setMessage(response.getMessage() + " " + jsonObject.getJSONArray(ATTRIBUTE_KEY_CITY_ID).get(0)); } catch (Exception e) { }
            try { response.setMessage(response.getMessage() + " " + jsonObject.getJSONArray(ATTRIBUTE_KEY_AREA_ID).get(0)); } catch (Exception e) { }

            try { response.setMessage(response.getMessage() + " " + jsonObject.getJSONArray(ATTRIBUTE_KEY_DELIVERY_TIME).get(0)); } catch (Exception e) { }

            try { response.setMessage(response.getMessage() + " " + jsonObject.getJSONArray(ATTRIBUTE_KEY_ORDER_STATUS).get(0)); } catch (Exception e) { }

            try { response.setMessage(response.getMessage() + " " + jsonObject.getJSONArray(ATTRIBUTE_KEY_NOTES).get(0)); } catch (Exception e) { }
            try { response.setMessage(response.getMessage() + " " + jsonObject.getJSONArray(ATTRIBUTE_KEY_LONGITUDE).get(0)); } catch (Exception e) { }
            try { response.setMessage(response.getMessage() + " " + jsonObject.getJSONArray(ATTRIBUTE_KEY_LATITUDE).get(0)); } catch (Exception e) { }
            try { response.setMessage(response.getMessage() + " " + jsonObject.getJSONArray(ATTRIBUTE_KEY_SERVICE_CATEGORY_ID).get(0)); } catch (Exception e) { }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Returns data.total only when "data" is an object holding "total", and 0 otherwise. A missing
     * "data" throws inside get, is caught, and also yields 0.
     */
    public static int readTotalItems(JSONObject repsonse) {
        int salesI = 0;
        try {
            // The instanceof test stops getJSONObject from throwing when "data" is an array or a
            // plain value.
            if (repsonse.get(ATTRIBUTE_KEY_DATA) instanceof JSONObject && repsonse.getJSONObject(ATTRIBUTE_KEY_DATA).has(ATTRIBUTE_KEY_TOTAL_ITEM)) {
                salesI = repsonse.getJSONObject(ATTRIBUTE_KEY_DATA).getInt(ATTRIBUTE_KEY_TOTAL_ITEM);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return salesI;
    }

    /**
     * "data" must be a JSON array. It is turned back into a string and parsed by Gson into banner
     * models. A missing or non-array value returns null, so callers need a null check.
     */
    public static List<AppBannerDetailModel> getBannerModelList(JSONObject responseJson) {
        try {
            String jsonObject = responseJson.getJSONArray(ATTRIBUTE_KEY_DATA).toString();
            // The anonymous TypeToken subclass keeps the List element type, which a plain class
            // literal would lose to erasure.
            Type type = new TypeToken<List<AppBannerDetailModel>>() {}.getType();
            return new Gson().fromJson(jsonObject , type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works the same way as getBannerModelList, but reads the "cards" array. It returns null when
     * that key is missing or not an array.
     */
    public static ArrayList<CardModel> allSavedCards(JSONObject responseJson) {
        try {
            String jsonObject = responseJson.getJSONArray(ATTRIBUTE_KEY_CARDS).toString();
            Type type = new TypeToken<ArrayList<CardModel>>(){}.getType();
            return new Gson().fromJson(jsonObject , type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The model starts as an empty FAQListResponse, and any exception, including Gson's, is only
     * logged. A failed parse therefore returns that empty object rather than null.
     */
    public static FAQListResponse parseFAQListResponse(JSONObject jsonString) {
        FAQListResponse model = new FAQListResponse();
        try {
            Gson gson = new Gson();

            Type type = new TypeToken<FAQListResponse>(){}.getType();

            model = gson.fromJson(jsonString.toString(), type);

        } catch (Exception e) {
            Log.e("TAG", "Error : " + e.getLocalizedMessage());
        }
        return model;
    }

}
