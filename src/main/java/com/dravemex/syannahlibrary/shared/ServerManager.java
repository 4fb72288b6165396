/*
 * Wraps each backend endpoint the app calls in a static method that checks connectivity, packs its
 * arguments and passes them, with the caller's JsonHttpResponseHandler, to AppRestClient.
 * Arguments go out as a JSONObject for most POST and PUT calls, as a list of NameValuePair for GET
 * calls, or as an OkHttp MultipartBody when local files are uploaded. The class keeps no state;
 * the only shared inputs are what UserHelper, SharedData and AppUtility return for the given
 * context. Each public method tests AppUtility.isInternetConnected first. When offline, most show
 * a long Toast built from the toastMessageID string resource; the card and country calls call
 * handler.onFailure with HTTP 400 instead, and the device-token senders do nothing. Every method
 * is void, so a response reaches the caller only through the handler it passed in.
 */
package com.dravemex.syannahlibrary.shared;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorlerex.models.SubCategory;
import com.lorlerex.utility.BaseUtility;
import com.eltavik.syaanhclient.model.RateServiceStepsModel;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.ResultJsonDataListner;
import com.dravemex.syannahlibrary.model.Images;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.RatingService;
import com.dravemex.syannahlibrary.model.ServiceProvider;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, and every public method is static, so callers never create an instance; all
 * request state lives in locals built per call.
 */
public class ServerManager {

    /**
     * GETs /api/Categories with no parameters; when offline the handler gets no callback at all,
     * only the Toast, so a caller waiting on the handler must not assume a response will come.
     */
    public static void requestCategoryAllFromServer(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/Categories", null, handler);

        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }



    /**
     * GETs /api/app-banners with no parameters, following the same online check and offline Toast
     * as the other parameterless fetches.
     */
    public static void requestAppBannersFromServer(int toastMessageID, Activity context, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/app-banners", null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts an empty JSONObject rather than a null body, so the server receives a JSON body of
     * "{}" on /api/orders-offers.
     */
    public static void requestOrdersOffers(int toastMessageID, Activity context, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {

            AppRestClient.postOkHttp(context, "/api/orders-offers", new JSONObject(), handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Forwards a payment result map to /api/payment-status style endpoint /api/payfort-status,
     * adding transaction_id and deriving a few extra keys. Every map entry is copied as a string,
     * and two keys are also mirrored under names the server expects. Example: result
     * {token_name:"abc", response_status:"14"} with transaction_id 9 gives transaction_id 9,
     * save_card "1", token_name "abc", response_status "14" and transaction_response_code "14".
     */
    public static void setPayfortStatusStep2(int toastMessageID, Activity context, Map<String, Object> result, long transaction_id, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                boolean isSaveCard = false;
                // save_card is set only when token_name exists and is neither null nor empty. A
                // token_name value that is not a String throws at the cast; the catch only logs
                // it, and the request is still posted with the fields put before the throw, which
                // is none at that point.
                if (result.containsKey("token_name")) {
                    String tokenName = (String) result.get("token_name");
                    if (!TextUtils.isEmpty(tokenName))
                        isSaveCard = true;
                }
                // transaction_id is put before the copy loop, so a "transaction_id" key inside
                // result overwrites this value with its string form.
                jsonRequest.put("transaction_id", transaction_id);

                if (isSaveCard)
                    jsonRequest.put("save_card", "1");

                // Map iteration order decides nothing here because each key is written once, but a
                // key differing only in case from response_message or response_status also
                // triggers the mirrored copy, since the test ignores case.
                for (Map.Entry<String, Object> objectEntry : result.entrySet()) {
                    String key = objectEntry.getKey();
                    // String concatenation turns every value into text: numbers become their
                    // decimal string and a null value becomes the four characters "null".
                    jsonRequest.put(key, "" + objectEntry.getValue());

                    // The mirrored copy keeps the raw value rather than its string form, so
                    // response_description keeps the original type while response_message holds
                    // the string.
                    if (key.equalsIgnoreCase("response_message"))
                        jsonRequest.put("response_description", objectEntry.getValue());

                    if (key.equalsIgnoreCase("response_status"))
                        jsonRequest.put("transaction_response_code", objectEntry.getValue());

                }


            } catch (Exception ex) {
                // Any failure while filling the body is only logged; the post below still runs
                // with the partly built object.
                BaseUtility.Companion.showLog("ex", ex.getMessage());
            }
            AppRestClient.postOkHttp(context, "/api/payfort-status", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts an empty JSON body to /api/get-user-cards. Offline it calls handler.onFailure with
     * HTTP 400, a null header array and the resource text as both message and Throwable, so
     * callers see the failure path instead of a Toast.
     */
    public static void getSavedCardsUser(int toastMessageID, Activity context, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            AppRestClient.postOkHttp(context, "/api/get-user-cards", jsonRequest, handler);
        } else
            handler.onFailure(HttpURLConnection.HTTP_BAD_REQUEST, null, context.getString(toastMessageID), new Throwable(context.getString(toastMessageID)));
    }

    /**
     * GETs /api/getAllRecentLocations with no parameters; no user id is added here, so which
     * user's list comes back depends on whatever AppRestClient attaches.
     */
    public static void requestUserRecentLocations(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/getAllRecentLocations", null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * GETs /api/Times with no parameters, with the usual offline Toast.
     */
    public static void requestAllTimes(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/Times", null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends lat and lng as the pairs "lat" and "long" to /api/map-api; both strings are passed
     * unchanged, so any formatting or locale of the numbers is the caller's choice.
     */
    public static void getAddressFromUrl(int toastMessageID, final Activity context, String lat, String lng, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            listHeader.add(new BasicNameValuePair("lat", lat));
            listHeader.add(new BasicNameValuePair("long", lng));
            AppRestClient.getOkHttp(context, "/api/map-api", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * GETs /api/Cities with no parameters, with the usual offline Toast.
     */
    public static void requestAllCities(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/Cities", null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * GETs /api/Areas with no parameters, with the usual offline Toast.
     */
    public static void requestALLAreas(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/Areas", null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts the card token, number, expiry date and card name (sent as card_type) to
     * /api/save-card. Like the other card calls it reports offline through handler.onFailure with
     * HTTP 400 rather than a Toast.
     */
    public static void saveCardWithUser(int toastMessageID, Activity context, String cardNumber, String cardExpDate, String cardName, String token, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("token", token);
                jsonRequest.put("card_number", cardNumber);
                jsonRequest.put("card_expiry_date", cardExpDate);
                jsonRequest.put("card_type", cardName);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/save-card", jsonRequest, handler);
        } else
            handler.onFailure(HttpURLConnection.HTTP_BAD_REQUEST, null, context.getString(toastMessageID), new Throwable(context.getString(toastMessageID)));
    }

    /**
     * serviceId goes into the URL path while userId and agentte_id go in the JSON body as userId
     * and agentId. A put failure is swallowed, so the post still goes out with whatever keys were
     * set.
     */
    public static void getAllComments(int toastMessageID, final Activity context, final String userId, String agentte_id, final String serviceId, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("userId", userId);
                jsonRequest.put("agentId", agentte_id);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/getComments/" + serviceId, jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * comment, serviceId and receiverId are always sent; for_offer is added only when offerId is
     * non-zero, and image "1" only when isImage is exactly 1, so any other isImage value sends a
     * plain comment.
     */
    public static void sendNewComment(int toastMessageID, Activity context, String serviceId, String comment, int isImage, String receiverId, int offerId, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("comment", comment);
                jsonRequest.put("serviceId", serviceId);
                jsonRequest.put("receiverId", receiverId);
                if (offerId != 0)
                    jsonRequest.put("for_offer", offerId);
                if (isImage == 1)
                    jsonRequest.put("image", "1");
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/addNewComment", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Registers a supplier through a JSON body on /api/register_as_supplier, sending image as a
     * path string rather than uploading the file. Categories and areas become arrays of one-key
     * objects, and companyType is the integer 1 or 0 from isCompany.
     */
    public static void requestRegistrationDataOld(int toastMessageID,
                                               final Activity context,
                                               String image,
                                               String email,
                                               String userName,
                                               String password,
                                               String fullPhoneNumber,
                                               String corporateName,
                                               String corporateNameAr,
                                               ArrayList<String> locationId,
                                               ArrayList<String> categoryId,
                                               boolean isCompany,
                                               JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            JSONArray jsonCat = new JSONArray();
            // Each category id becomes its own object, so categoryId ["3","7"] yields
            // [{"cat_id":"3"},{"cat_id":"7"}]; an empty list gives an empty array, not a missing
            // key.
            for (int i = 0; i < categoryId.size(); i++) {
                JSONObject jsonCompanyType1 = new JSONObject();
                try {
                    jsonCompanyType1.put("cat_id", categoryId.get(i));
                    jsonCat.put(jsonCompanyType1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            JSONArray jsonArea = new JSONArray();

            // Built the same way as the category array, one {"area_id": id} object per entry in
            // list order.
            for (int i = 0; i < locationId.size(); i++) {
                JSONObject jsonCompanyType2 = new JSONObject();
                try {
                    jsonCompanyType2.put("area_id", locationId.get(i));
                    jsonArea.put(jsonCompanyType2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                jsonRequest.put("email", email);
                jsonRequest.put("username", userName);
                jsonRequest.put("password", password);
                // The phone number is passed through AppUtility.arabicToDecimal before sending, as
                // the other mobile and code fields in this class are.
                jsonRequest.put("mobile", AppUtility.arabicToDecimal(fullPhoneNumber));
                jsonRequest.put("company", corporateName);
                jsonRequest.put("company_ar", corporateNameAr);
                jsonRequest.put("area", jsonArea);
                jsonRequest.put("categories", jsonCat);
                jsonRequest.put("imagePath", image);

                // companyType is sent as a JSON number here, whereas the multipart registrations
                // below send it as the text "1" or "0".
                if (isCompany)
                    jsonRequest.put("companyType", 1);
                else
                    jsonRequest.put("companyType", 0);

            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/register_as_supplier", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends category_id as a single pair to /api/busy-category-request.
     */
    public static void getBusyCategoryId(int toastMessageID, String categoryId, Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            listHeader.add(new BasicNameValuePair("category_id", categoryId));
            AppRestClient.getOkHttp(context, "/api/busy-category-request", listHeader, handler);
        } else {
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uploads local files for an order as one multipart form on /api/add-files-order, with
     * requestId as a plain field. Every file is added under the same part name files[], and the
     * part's filename is the file's own name from File.getName.
     */
    public static void addFilesOrderService(int toastMessageID, final Activity context, String requestId, ArrayList<String> imagesPath, final JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("requestId", requestId);
            for (int i = 0; i < imagesPath.size(); i++) {
                MediaType FILE_TYPE = null;
                // The media type is picked by a substring test on the whole path: "/clips/a.mp4"
                // is sent as video/mp4, and every path without "mp4" anywhere, such as
                // "/pics/a.png", is sent as image/jpg.
                if(imagesPath.get(i).contains("mp4"))
                {
                    FILE_TYPE = MediaType.parse("video/mp4");
                }
                else
                {
                    FILE_TYPE = MediaType.parse("image/jpg");
                }
                // RequestBody.create with a File reads the file when the body is written, so the
                // path must still exist when the upload actually runs.
                builder.addFormDataPart("files[]", new File(imagesPath.get(i)).getName(), RequestBody.create(FILE_TYPE, new File(imagesPath.get(i))));
            }
            AppRestClient.postOkHttpFile(context, "/api/add-files-order", builder.build(), handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }

    /**
     * Registers an agent with a multipart form on /api/agent-register. Text fields, the profile
     * picture and documents go in one body: the profile file is always named attrprofile.jpg under
     * part "file", and country_id is read from UserHelper.getCountry for this context.
     */
    public static void requestRegistrationData(int toastMessageID,
                                               final Activity context,
                                               String image,
                                               String email,
                                               String userName,
                                               String password,
                                               String fullPhoneNumber,
                                               String corporateName,
                                               String corporateNameAr,
                                               ArrayList<String> locationId,
                                               ArrayList<String> categoryId,
                                               boolean isCompany,
                                               ArrayList<String> imagesPath,
                                               JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {

            MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");

            // companyType travels as the text "1" when isCompany is true and "0" otherwise,
            // because form parts carry strings.
            String isCompanyInNumber = "0";
            if (isCompany)
                isCompanyInNumber = "1";

            // A missing file at image makes RequestBody.create fail only when the body is sent,
            // not here, since the File is just wrapped.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("email", email)
                    .addFormDataPart("username", userName)
                    .addFormDataPart("password", password)
                    .addFormDataPart("mobile", AppUtility.arabicToDecimal(fullPhoneNumber))
                    .addFormDataPart("company", corporateName)
                    .addFormDataPart("company_ar", corporateNameAr)
                    .addFormDataPart("country_id", UserHelper.getCountry(context))
                    .addFormDataPart("companyType", isCompanyInNumber)
                    .addFormDataPart("file", "attrprofile.jpg", RequestBody.create(MEDIA_TYPE_JPG, new File(image)));


            // document parts are numbered from 1
            for (int i = 0; i < imagesPath.size(); i++) {
                // Documents are named document_1, document_2 and so on in list order, each sent
                // with the JPEG media type regardless of the file's real format.
                builder.addFormDataPart("document_" + (i + 1), "document_" + (i + 1) + ".jpg", RequestBody.create(MEDIA_TYPE_JPG, new File(imagesPath.get(i))));
            }

            for (int i = 0; i < categoryId.size(); i++) {
                // Category and area parts use zero-based bracket names, so categoryId ["3","7"]
                // becomes categories[0]=3 and categories[1]=7; this differs from the one-based
                // document numbering above.
                builder.addFormDataPart("categories[" + i + "]", categoryId.get(i));
            }

            for (int i = 0; i < locationId.size(); i++) {
                builder.addFormDataPart("area[" + i + "]", locationId.get(i));
            }

            AppRestClient.postOkHttpFile(context, "/api/agent-register", builder.build(), handler);

        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }
    /**
     * Builds exactly the same multipart form as requestRegistrationData and posts it to the same
     * /api/agent-register endpoint, so a change to the fields of one is not reflected in the
     * other.
     */
    public static void requestRegistrationDataAgent(int toastMessageID,
                                               final Activity context,
                                               String image,
                                               String email,
                                               String userName,
                                               String password,
                                               String fullPhoneNumber,
                                               String corporateName,
                                               String corporateNameAr,
                                               ArrayList<String> locationId,
                                               ArrayList<String> categoryId,
                                               boolean isCompany,
                                               ArrayList<String> imagesPath,
                                               JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {

            MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");

            String isCompanyInNumber = "0";
            if (isCompany)
                isCompanyInNumber = "1";

            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("email", email)
                    .addFormDataPart("username", userName)
                    .addFormDataPart("password", password)
                    .addFormDataPart("mobile", AppUtility.arabicToDecimal(fullPhoneNumber))
                    .addFormDataPart("company", corporateName)
                    .addFormDataPart("company_ar", corporateNameAr)
                    .addFormDataPart("country_id", UserHelper.getCountry(context))
                    .addFormDataPart("companyType", isCompanyInNumber)
                    .addFormDataPart("file", "attrprofile.jpg", RequestBody.create(MEDIA_TYPE_JPG, new File(image)));


            // document parts are numbered from 1
            for (int i = 0; i < imagesPath.size(); i++) {
                builder.addFormDataPart("document_" + (i + 1), "document_" + (i + 1) + ".jpg", RequestBody.create(MEDIA_TYPE_JPG, new File(imagesPath.get(i))));
            }

            for (int i = 0; i < categoryId.size(); i++) {
                builder.addFormDataPart("categories[" + i + "]", categoryId.get(i));
            }

            for (int i = 0; i < locationId.size(); i++) {
                builder.addFormDataPart("area[" + i + "]", locationId.get(i));
            }

            AppRestClient.postOkHttpFile(context, "/api/agent-register", builder.build(), handler);

        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }




    /**
     * Posts the country dial code and mobile number, both through arabicToDecimal, plus the device
     * id and IP address from SharedData, to /api/register_as_user. resendActivationCode sends the
     * same four fields to a different endpoint.
     */
    public static void requestUserRegister(int toastMessageID, final Activity context, String DDD, String fullPhoneNumber, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("country_key", AppUtility.arabicToDecimal(DDD));
                jsonRequest.put("mobile", AppUtility.arabicToDecimal(fullPhoneNumber));
                jsonRequest.put("userMacAddress", SharedData.getDeviceID(context));
                jsonRequest.put("userIpAddress", SharedData.getIpAddress(context));
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/register_as_user", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }


    /**
     * Pages through one agent's requests on /api/getRequestsCompanies, sending per_page, page and
     * AgentId as text pairs.
     */
    public static void getAllRatingsAgent(int toastMessageID, final Activity context, String agentID, int perpage, int pageID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new LinkedList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("per_page", "" + perpage));
                listHeader.add(new BasicNameValuePair("page", "" + pageID));
                listHeader.add(new BasicNameValuePair("AgentId", agentID));

            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/getRequestsCompanies", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Passes an empty pair list instead of null, unlike the parameterless GETs above, to
     * /api/keys.
     */
    public static void getKey(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new LinkedList<NameValuePair>();

            AppRestClient.getOkHttp(context, "/api/keys", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * fcmtoken is included only when the token is non-empty; with no token the logout still posts
     * an empty JSON body.
     */
    public static void getLogout(int toastMessageID, String fcmToken, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                if (!TextUtils.isEmpty(fcmToken))
                    jsonRequest.put("fcmtoken", fcmToken);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppRestClient.postOkHttp(context, "/api/logout", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts serviceId and status, with status converted to text, to
     * /api/services/client_update_service_status; the cancel and complete variants below share
     * this endpoint and add their own fields.
     */
    public static void setClientActionOnOrder(int toastMessageID, Activity context, String serviceID, int status, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("serviceId", serviceID);
                jsonRequest.put("status", "" + status);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/services/client_update_service_status", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Same endpoint and fields as setClientActionOnOrder, with the free-text cancel reason added
     * under "reason".
     */
    public static void setClientActionOnOrderCancel(int toastMessageID, Activity context, String serviceID, int status, String cancelReasonText, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("reason", cancelReasonText);
                jsonRequest.put("serviceId", serviceID);
                jsonRequest.put("status", "" + status);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/services/client_update_service_status", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * GETs /api/getDynamicCategoryNew with no parameters.
     */
    public static void getDynamicOrdersNew(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/getDynamicCategoryNew", null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }


    /**
     * The category id is appended directly to the path, so it must already be URL-safe text.
     */
    public static void getCategoryBadges(int toastMessageID, final Activity context, String categoryId, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/get-category-bages/" + categoryId, null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }

    /**
     * The subcategory id is appended directly to the path, like getCategoryBadges.
     */
    public static void getSubcategoryBadges(int toastMessageID, final Activity context, String subcategoryID, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/get-subcategory-bages/" + subcategoryID, null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }

    /**
     * GETs /api/get-reasons with no parameters; getDynamicReasonVisit hits the same path with
     * for_offer=1.
     */
    public static void getDynamicReasons(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/get-reasons", null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }

    /**
     * GETs /api/support-availability with no parameters.
     */
    public static void getUnavailableTime(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/support-availability", null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }

    /**
     * Marks an order on the shared client status endpoint, adding agentId as a JSON number when
     * one is given. Example: agentID "42", serviceID "9", status 3 gives
     * {"agentId":42,"serviceId":"9","status":"3"}.
     */
    public static void setCompleteOrderClient(int toastMessageID, Activity context, String serviceID, String agentID, int status, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                // agentId is omitted for an empty string; a non-numeric agentID throws here before
                // serviceId and status are put, and the catch sends an empty body.
                if (!agentID.isEmpty())
                    jsonRequest.put("agentId", Integer.parseInt(agentID));
                jsonRequest.put("serviceId", serviceID);
                jsonRequest.put("status", "" + status);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/services/client_update_service_status", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts serviceId and report_txt to /api/services/Reports.
     */
    public static void sendReport(int toastMessageID, Activity context, String serviceID, String report_txt, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("serviceId", serviceID);
                jsonRequest.put("report_txt", report_txt);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/services/Reports", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * GETs /api/authenticate/user with no parameters; the identity checked is whatever
     * AppRestClient attaches to the request.
     */
    public static void requestAuthClient(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/authenticate/user", null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Both the SMS code and mobile go through arabicToDecimal, so digits typed in another numeral
     * set reach /api/SubmitCode as the form the converter outputs.
     */
    public static void requestActivation(int toastMessageID, final Activity context, String smsCode, String mobile, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {

                jsonRequest.put("sms", AppUtility.arabicToDecimal(smsCode));
                jsonRequest.put("mobile", AppUtility.arabicToDecimal(mobile));
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/SubmitCode", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Same four fields as requestUserRegister, posted to /api/ResendCode instead.
     */
    public static void resendActivationCode(int toastMessageID, final Activity context, String mobile, String DDD, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("country_key", AppUtility.arabicToDecimal(DDD));
                jsonRequest.put("mobile", AppUtility.arabicToDecimal(mobile));
                jsonRequest.put("userMacAddress", SharedData.getDeviceID(context));
                jsonRequest.put("userIpAddress", SharedData.getIpAddress(context));
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/ResendCode", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Creates an order on /api/RequestServices from a flat JSON body. Only the first entry of
     * cityId, areaId and categoryId is used; later entries are ignored.
     */
    public static void requestOrderNew(int toastMessageID, Activity context,
                                       String Longitude,
                                       String Latitude,
                                       String deliverTime,
                                       String orderStatus,
                                       String imagePath,
                                       String orderNotes,
                                       ArrayList<String> areaId,
                                       ArrayList<String> cityId,
                                       ArrayList<String> categoryId,
                                       String address,
                                       String redeemCode,
                                       SubCategory subCategoryID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {

                {

                    // An empty cityId throws here before anything is put, so the swallowed
                    // exception leaves an empty body that is still posted; an empty areaId or
                    // categoryId likewise stops filling at its own line.
                    jsonRequest.put("city_id", cityId.get(0));
                    jsonRequest.put("area_id", areaId.get(0));
                    jsonRequest.put("delivery_time", deliverTime);
                    jsonRequest.put("image", imagePath);
                    // sub_category_id is sent only when a SubCategory is given; with null the key
                    // is absent rather than null.
                    if (subCategoryID != null) {
                        jsonRequest.put("sub_category_id", subCategoryID.getId());
                    }
                    jsonRequest.put("order_status", orderStatus);
                    jsonRequest.put("notes", orderNotes);
                    jsonRequest.put("service_category_id", categoryId.get(0));
                    jsonRequest.put("longitude", Longitude);
                    jsonRequest.put("latitude", Latitude);
                    jsonRequest.put("locations", address);
                    // redeem_code is added only for a non-empty code, after arabicToDecimal; a
                    // null redeemCode throws here, after all other keys are already set.
                    if (!redeemCode.isEmpty())
                        jsonRequest.put("redeem_code", AppUtility.arabicToDecimal(redeemCode));
                }

            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/RequestServices", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Adds order fields to the caller's own JSONObject and posts that object to
     * /api/RequestServices. JSONObject.put changes the object in place, so the caller's object
     * still holds these keys afterwards.
     */
    public static void requestOrderNewDynamic(int toastMessageID, Activity context,
                                              JSONObject jsonObject,
                                              String Longitude,
                                              String Latitude,
                                              String address,
                                              String orderStatus,
                                              ArrayList<String> categoryId,
                                              SubCategory subCategoryID, String company_id, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            try {

                {

                    if (subCategoryID != null) {
                        jsonObject.put("sub_category_id", subCategoryID.getId());
                    }
                    jsonObject.put("order_status", orderStatus);
                    jsonObject.put("service_category_id", categoryId.get(0));
                    // isNew and newVersion are both set to 1 on every dynamic order;
                    // requestOrderNew does not send them.
                    jsonObject.put("isNew", 1);
                    jsonObject.put("newVersion", 1);
                    jsonObject.put("longitude", Longitude);
                    jsonObject.put("locations", address);
                    jsonObject.put("latitude", Latitude);
                    // company_id is skipped for an empty string; a null company_id throws here and
                    // the exception is printed, with every earlier key already set.
                    if (!company_id.equalsIgnoreCase("")) {
                        jsonObject.put("company_id", company_id);
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            AppRestClient.postOkHttp(context, "/api/RequestServices", jsonObject, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }


    /**
     * Fetches one page of requests from /api/newGetAllRequests with paging and sort as text pairs.
     * Note that handler comes before filterID in this signature, unlike getAllRequestAgent.
     */
    public static void getActiveRequest(int toastMessageID, final Activity context, int perpage, int pageID, int sort, JsonHttpResponseHandler handler, int filterID) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("per_page", "" + perpage));
                listHeader.add(new BasicNameValuePair("page", "" + pageID));
                listHeader.add(new BasicNameValuePair("sort", "" + sort));
                // A filterID of 0 means no filter, so the type pair is left out entirely rather
                // than sent as "0".
                if (filterID != 0)
                    listHeader.add(new BasicNameValuePair("type", "" + filterID));

            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/newGetAllRequests", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * searchKey is concatenated into text, so a null key is sent as "null" rather than omitted.
     */
    public static void getAllRequestViaSearchKey(int toastMessageID, final Activity context, int perpage, int pageID, String searchKey, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("per_page", "" + perpage));
                listHeader.add(new BasicNameValuePair("page", "" + pageID));
                listHeader.add(new BasicNameValuePair("search", "" + searchKey));

            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/order-search", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }


    /**
     * Same endpoint as getDynamicReasons but with for_offer=1 added.
     */
    public static void getDynamicReasonVisit(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("for_offer", "1"));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/get-reasons", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }


    /**
     * Sends only service_id to /api/call-status.
     */
    public static void setCallStatus(int toastMessageID, final Activity context, String serviceID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("service_id", serviceID));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/call-status", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }


    /**
     * /api/call-done is shared by several calls that differ only by which flag pair they send;
     * here yes=1 with service_id.
     */
    public static void callAnswerYes(int toastMessageID, final Activity context, String serviceID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("service_id", serviceID));
                listHeader.add(new BasicNameValuePair("yes", "1"));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/call-done", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Same call-done endpoint, marked with no_answer=1 instead of yes.
     */
    public static void callAnswerNo(int toastMessageID, final Activity context, String serviceID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("service_id", serviceID));
                listHeader.add(new BasicNameValuePair("no_answer", "1"));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/call-done", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }


    /**
     * Sends yes=1 like callAnswerYes, plus agent_date exactly as the caller formatted it.
     */
    public static void setTimeDateInReminder(int toastMessageID, final Activity context, String serviceID, String agentDate, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("service_id", serviceID));
                listHeader.add(new BasicNameValuePair("yes", "1"));
                listHeader.add(new BasicNameValuePair("agent_date", agentDate));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/call-done", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends no=1 on the call-done endpoint; textReason goes out either as a reason id or as free
     * text depending on isDynamicId.
     */
    public static void setServiceCanccel(int toastMessageID, final Activity context, String serviceID, String textReason, boolean isDynamicId, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("service_id", serviceID));
                listHeader.add(new BasicNameValuePair("no", "1"));
                // When isDynamicId is true the reason string is treated as an id and sent under
                // reason_id, otherwise under reason; only one of the two keys is ever sent.
                if (isDynamicId)
                    listHeader.add(new BasicNameValuePair("reason_id", textReason));
                else
                    listHeader.add(new BasicNameValuePair("reason", textReason));

            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/call-done", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends the agent's service cost on the call-done endpoint.
     */
    public static void setServiceCostAgent(int toastMessageID, final Activity context, String serviceID, String costService, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("service_id", serviceID));
                // If the cost ends with a dot, String.replace removes every dot in it, so "150."
                // becomes "150"; a value without a trailing dot, such as "150.5", is sent
                // unchanged.
                listHeader.add(new BasicNameValuePair("cost", costService.endsWith(".") ? costService.replace(".", "") : costService));

            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/call-done", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Uploads material cost and invoice images together as multipart on
     * /api/materiasl-cost-multiple. materials_cost gets the same trailing-dot handling as
     * setServiceCostAgent.
     */
    public static void setServiceMaterialCostAgent(int toastMessageID, final Activity context, String serviceID, String materialCost, ArrayList<Images> listImage, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {

            MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
            MultipartBody.Builder multiPartBodyBuilder =
                    new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("service_id", serviceID)
                            .addFormDataPart("materials_cost", materialCost.endsWith(".") ? materialCost.replace(".", "") : materialCost);


            for (int i = 0; i < listImage.size(); i++) {
                File file = new File(listImage.get(i).getImagePath());
                // Invoice parts are numbered from 0, so three images give invoiceImage_0,
                // invoiceImage_1 and invoiceImage_2, each with the JPEG media type.
                multiPartBodyBuilder.addFormDataPart("invoiceImage_" + (i), "invoiceImage_+" + (i) + ".jpg", RequestBody.create(MEDIA_TYPE_JPG, file));
            }

            AppRestClient.postOkHttpFile(context, "/api/materiasl-cost-multiple", multiPartBodyBuilder.build(), handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends not_completed=1 with service_id on the call-done endpoint.
     */
    public static void setServiceStatusNotComplete(int toastMessageID, final Activity context, String serviceID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("service_id", serviceID));
                listHeader.add(new BasicNameValuePair("not_completed", "1"));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/call-done", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Same paging, sort and optional type filter as getActiveRequest, but on /api/GetAllRequests.
     */
    public static void getAllRequestAgent(int toastMessageID, final Activity context, int perpage, int pageID, int sort, int filterID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("per_page", "" + perpage));
                listHeader.add(new BasicNameValuePair("page", "" + pageID));
                listHeader.add(new BasicNameValuePair("sort", "" + sort));
                if (filterID != 0)
                    listHeader.add(new BasicNameValuePair("type", "" + filterID));

            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/GetAllRequests", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Offline it calls handler.onFailure with HTTP 400 and a null Throwable, unlike the card
     * calls, which pass one; handlers must allow a null Throwable here.
     */
    public static void getAllCountries(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/countries", new ArrayList<NameValuePair>(), handler);
        else
            handler.onFailure(HttpURLConnection.HTTP_BAD_REQUEST, null, context.getString(toastMessageID), null);

    }

    /**
     * Sends the amount text unchanged as a single pair to /api/payment.
     */
    public static void getPayUrl(int toastMessageID, final Activity context, String amountPay, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("amount", amountPay));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/payment", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }
    /**
     * Same single amount pair as getPayUrl, sent to the path /qPay, which has no /api prefix.
     */
    public static void qPayUrl(int toastMessageID, final Activity context, String amountPay, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("amount", amountPay));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/qPay", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * GETs /api/getPaymentHistory with no parameters.
     */
    public static void getPaymentHistory(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {

            AppRestClient.getOkHttp(context, "/api/getPaymentHistory", null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * pageID arrives already as text and is sent unchanged.
     */
    public static void getPaidOrders(int toastMessageID, String pageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("page", pageID));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/getPaidOrders", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Same serviceId and status fields as the client version, posted to
     * /api/services/supplier_update_service_status.
     */
    public static void setAgentActionOnOrder(int toastMessageID, Activity context, String serviceID, int status, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("serviceId", serviceID);
                jsonRequest.put("status", "" + status);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/services/supplier_update_service_status", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Answers a visit offer on /api/updateOrderVisitAcceptStatus with a three-way accept code.
     * offerId, serviceId and AgentId are always sent; accept values other than 1 and 2 add nothing
     * else.
     */
    public static void acceptVisit(int toastMessageID, Activity context, String offerId, String serviceID, String agentID, int accept, int cancel, String finalCostV, String cancelReasonV, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("offerId", offerId);

                jsonRequest.put("serviceId", serviceID);
                jsonRequest.put("AgentId", agentID);
                // accept 1 sends accept "1" with finalCost; accept 2 sends accept "0" and then
                // chooses between cancelling the order and only declining.
                if (accept == 1) {
                    jsonRequest.put("accept", "1");
                    jsonRequest.put("finalCost", finalCostV);
                } else if (accept == 2) {
                    jsonRequest.put("accept", "0");
                    // cancel 1 adds cancelOrder "1" with the reason text; any other cancel value
                    // sends cancelOrder "0" and no reason.
                    if (cancel == 1) {
                        jsonRequest.put("cancelOrder", "1");
                        jsonRequest.put("reason", cancelReasonV);
                    } else
                        jsonRequest.put("cancelOrder", "0");
                }
            } catch (Exception e) {

            }

            AppRestClient.postOkHttp(context, "/api/updateOrderVisitAcceptStatus", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Closes a visit on /api/closeVisit. An agreeing client sends the final cost, material cost
     * and cost type; a disagreeing client sends a reason instead.
     */
    public static void closeVisit(int toastMessageID, Activity context, String offerId, boolean isClientAgree, String finalCost, String materialCost, String textReason, String reasonId, String costType, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("offerId", offerId);
                if (isClientAgree) {
                    jsonRequest.put("isClientAgree", "1");
                    jsonRequest.put("finalCost", finalCost);
                    jsonRequest.put("materialsCost", materialCost);
                    jsonRequest.put("costType", costType);
                } else {
                    jsonRequest.put("isClientAgree", "0");

                    // TextUtils.isEmpty treats null and "" alike, so reason_id is used only when
                    // no free text is given; otherwise the text is sent and reasonId is ignored.
                    if (TextUtils.isEmpty(textReason))
                        jsonRequest.put("reason_id", reasonId);
                    else
                        jsonRequest.put("reason", textReason);
                }
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/closeVisit", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Simpler overload on the same endpoint that sends accept as "1" or "0" from a boolean, with
     * no cost or cancel fields.
     */
    public static void acceptVisit(int toastMessageID, Activity context, String offerId, String serviceID, String agentID, boolean isAccept, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("offerId", offerId);

                jsonRequest.put("serviceId", serviceID);
                jsonRequest.put("AgentId", agentID);
                if (isAccept)
                    jsonRequest.put("accept", "1");
                else
                    jsonRequest.put("accept", "0");
            } catch (Exception e) {

            }

            AppRestClient.postOkHttp(context, "/api/updateOrderVisitAcceptStatus", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts email and password unchanged to /api/authenticate.
     */
    public static void loginClient(int toastMessageID, Activity context, String email, String password, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("email", email);
                jsonRequest.put("password", password);

            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/authenticate", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts to /api/authenticateForSupplier; unlike loginClient, the email goes through
     * arabicToDecimal before sending.
     */
    public static void loginAgent(int toastMessageID, Activity context, String email, String password, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("email", AppUtility.arabicToDecimal(email));
                jsonRequest.put("password", password);

            } catch (Exception e) {

            }

            AppRestClient.postOkHttp(context, "/api/authenticateForSupplier", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends only the profile fields that are non-empty, so an empty string leaves that field out
     * rather than clearing it. id is put last; a null field throws first and leaves id out. The
     * path /updateUserInfo has no /api prefix.
     */
    public static void updateInfoServiceProvider(int toastMessageID, Activity context, int userId, String corporateName, String corporateNameAr, String about, String image, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                if (!corporateName.isEmpty()) {
                    jsonRequest.put("company", corporateName);
                }
                if (!corporateNameAr.isEmpty()) {
                    jsonRequest.put("company_ar", corporateNameAr);
                }
                if (!about.isEmpty()) {
                    jsonRequest.put("description", about);
                }
                if (!image.isEmpty()) {
                    jsonRequest.put("image", image);
                }
                jsonRequest.put("id", userId);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/updateUserInfo", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends name and image only when non-empty; the about argument is not added to the body.
     */
    public static void updateInfoClient(int toastMessageID, Activity context, String name, String about, String image, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                if (!name.isEmpty()) {
                    jsonRequest.put("name", name);
                }


                if (!image.isEmpty()) {
                    jsonRequest.put("image", image);
                }
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/updateClientInfo", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Reads the provider id from the model into the path /getUserInfo/{id}, which has no /api
     * prefix.
     */
    public static void getProviderInfo(int toastMessageID, final Activity context, ServiceProvider provider, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/getUserInfo/" + provider.getProviderId(), null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * The integer id is appended to the path /api/getClientInfo/.
     */
    public static void getClientInfo(int toastMessageID, final Activity context, int iD, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/getClientInfo/" + iD, null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * GETs /api/user-information with no parameters.
     */
    public static void getUserInfo(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/user-information", null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }


    /**
     * The current user's id from UserHelper.getUserId is appended to the path, so this reads the
     * logged-in agent's categories; updateAgentServices writes the same path.
     */
    public static void getAgentServices(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/agentCat/" + UserHelper.getUserId(context), null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Uses the stored user id in the path, like getAgentServices.
     */
    public static void getProviderBadges(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/get-provider-bages/" + UserHelper.getUserId(context), null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Uses the stored user id in the path, like getAgentServices.
     */
    public static void getProviderPreviousWork(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/get-provider-works/" + UserHelper.getUserId(context), null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * GETs /api/banners with no parameters; requestAppBannersFromServer uses the separate
     * /api/app-banners path.
     */
    public static void getBanners(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/banners", null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Reads the stored user's areas; updateAgentAreas writes the same path.
     */
    public static void getAgentAreas(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.getOkHttp(context, "/api/agentAreas/" + UserHelper.getUserId(context), null, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * PUTs the caller's JSONObject unchanged to the same path getAgentServices reads.
     */
    public static void updateAgentServices(int toastMessageID, final Activity context, JSONObject object, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.putOkHttp(context, "/api/agentCat/" + UserHelper.getUserId(context), object, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * PUTs the caller's JSONObject unchanged to the same path getAgentAreas reads.
     */
    public static void updateAgentAreas(int toastMessageID, final Activity context, JSONObject object, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.putOkHttp(context, "/api/agentAreas/" + UserHelper.getUserId(context), object, handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts only the new password to /api/setPassword.
     */
    public static void setPasswordRequest(int toastMessageID, Activity context, String password, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {

                jsonRequest.put("password", password);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/setPassword", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Registers the device token with device_type fixed to "android". Offline it neither shows a
     * Toast nor calls the handler, so the caller gets no callback.
     */
    public static void sendDeviceTokenRequest(final Activity context, String deviceToken, String typeOfUser, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("device_token", deviceToken);
                jsonRequest.put("device_type", "android");
                jsonRequest.put("typeofuser", typeOfUser);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/addDeviceToken", jsonRequest, handler);
        }
    }

    /**
     * Sends the same body as sendDeviceTokenRequest but builds and dispatches the OkHttp request
     * itself and relays the result to the handler. It accepts any Context rather than an Activity,
     * and offline it does nothing.
     */
    public static void sendDeviceTokenRequestFirebase(final Context context, String deviceToken, String typeOfUser, JsonHttpResponseHandler handlerRegisterToken) {

        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("device_token", deviceToken);
                jsonRequest.put("device_type", "android");
                jsonRequest.put("typeofuser", typeOfUser);
            } catch (Exception e) {

            }

            // The JSON is serialized to text and sent as application/json.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());


            Request.Builder builder = new Request.Builder();
            // The builder returned by addOkHttpHeader is used from here on, so the headers it sets
            // travel with this request.
            builder = AppRestClient.addOkHttpHeader(builder, context);

            builder.url(AppRestClient.getAbsoluteUrl("/api/addDeviceToken"));
            builder.post(body);

            // onStart is invoked here by hand, before dispatch, because this request does not go
            // through postOkHttp.
            handlerRegisterToken.onStart();

            AppRestClient.apiCallContext(context, builder,new ResultJsonDataListner() {
                @Override
                public void returnSuccess(JSONObject jsonRespond) {
                    // The status passed to onSuccess is the fixed value 1, not the HTTP code, and
                    // headers are null.
                    handlerRegisterToken.onSuccess(1,null,jsonRespond);

                }

                @Override
                public void returnFailed(String errorMessage2) {
                    // Failure reaches the handler with status 0, null headers and a null
                    // Throwable; only the message text carries the cause.
                    handlerRegisterToken.onFailure(0,null,errorMessage2,null);

                }
            });
        }
    }


    /**
     * Posts an empty JSON body to /api/resetPasswordForClient.
     */
    public static void resetPasswordForClientRequest(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context))
            AppRestClient.postOkHttp(context, "/api/resetPasswordForClient", new JSONObject(), handler);
        else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts the email unchanged to /api/resetPassword.
     */
    public static void resetPasswordForAgentRequest(int toastMessageID, final Activity context, String email, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("email", email);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppRestClient.postOkHttp(context, "/api/resetPassword", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Serializes the RatingService model to JSON with Gson and posts it to /api/setRating, so the
     * body's keys are the model's serialized field names.
     */
    public static void sendRatingRequest(int toastMessageID, Activity context, RatingService ratingService, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonBody = null;
            try {
                String jsonBodyString = new Gson().toJson(ratingService);
                // Gson output is parsed back into a JSONObject for postOkHttp; if parsing fails,
                // jsonBody stays null and null is what gets posted.
                jsonBody = new JSONObject(jsonBodyString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppRestClient.postOkHttp(context, "/api/setRating", jsonBody, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Builds a rating body from a list of steps, each contributing its answer under its server
     * key, then posts it to /api/setRating. Example: steps rate→"{\"stars\":5}" and badges→"[1,2]"
     * give rate [{"stars":5}], badges [1,2] and service_id.
     */
    public static void sendNewRatingRequest(int toastMessageID, Activity context, boolean isReviewDetailsOnly,
                                            List<RateServiceStepsModel> rateServiceStepsModel, String serviceId,
                                            JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {

                for (int i = 0; i < rateServiceStepsModel.size(); i++) {
                    // A "rate" answer must be a JSON object string; it is wrapped as the single
                    // element of an array. Invalid JSON throws, and the swallowed exception leaves
                    // out this step, every later step, service_id and actualCost.
                    if(TextUtils.equals(rateServiceStepsModel.get(i).getServerKey(), "rate")){
                        JSONArray jSONArrayRate=new JSONArray();
                        jSONArrayRate.put(new JSONObject(rateServiceStepsModel.get(i).getAnswer()));
                        jsonRequest.put(rateServiceStepsModel.get(i).getServerKey(),jSONArrayRate);
                    }else if(TextUtils.equals(rateServiceStepsModel.get(i).getServerKey(), "badges")) {
                        // A "badges" answer must already be a JSON array string and is sent as
                        // that array.
                        jsonRequest.put(rateServiceStepsModel.get(i).getServerKey(), new JSONArray(rateServiceStepsModel.get(i).getAnswer()));
                    }else {
                        // Any other key is sent as its raw answer string; if two steps share a
                        // key, the later one overwrites the earlier.
                        jsonRequest.put(rateServiceStepsModel.get(i).getServerKey(), rateServiceStepsModel.get(i).getAnswer());
                    }
                }

                jsonRequest.put("service_id", serviceId);

                // actualCost "0" is added only when more than review details are being submitted.
                if (!isReviewDetailsOnly)
                    jsonRequest.put("actualCost", "0");

            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/setRating", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }

    /**
     * Posts service_id to /api/getRating, so the lookup uses a POST body rather than query pairs.
     */
    public static void getRatingRequest(int toastMessageID, Activity context, String serviceID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("service_id", serviceID);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/getRating", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends the language code as the lang pair to /api/changelanguage.
     */
    public static void getLangaugeRequest(int toastMessageID, Activity context, String lang, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();

            listHeader.add(new BasicNameValuePair("lang", lang));


            AppRestClient.getOkHttp(context, "/api/changelanguage", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts both passwords unchanged to /api/changePassword.
     */
    public static void changePasswordRequest(int toastMessageID, Activity context, String oldPassword, String newPassword, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("oldPassword", oldPassword);
                jsonRequest.put("newPassword", newPassword);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/changePassword", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Wraps each id as {"imageId": id} inside an array under "id", so [5,8] becomes
     * {"id":[{"imageId":5},{"imageId":8}]}; an empty list sends an empty array.
     */
    public static void deleteOldImages(int toastMessageID, Activity context, ArrayList<Long> idImage, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {
                for (int i = 0; i < idImage.size(); i++) {
                    JSONObject jsonCompanyType = new JSONObject();
                    jsonCompanyType.put("imageId", idImage.get(i));
                    jsonArray.put(jsonCompanyType);
                }
                jsonRequest.put("id", jsonArray);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/deleteImage", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * typeOfRead picks which id key carries orderId and is also sent itself, so the server can
     * tell them apart.
     */
    public static void setOrderReadRequest(int toastMessageID, Activity context, String orderId, int typeOfRead, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                // 1 maps to service_id, 2 to offer_id, and every other value, including 0, to
                // notif_id.
                if (typeOfRead == 1)
                    jsonRequest.put("service_id", orderId);
                else if (typeOfRead == 2)
                    jsonRequest.put("offer_id", orderId);
                else
                    jsonRequest.put("notif_id", orderId);


                jsonRequest.put("typeOfRead", typeOfRead);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/setAsRead", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Updates an existing offer with a PUT to /api/offer/{offerId}, using the same field rules as
     * setAddOffer plus edit_count. The text and print_est_price arguments are not put into the
     * body.
     */
    public static void editOffer(int toastMessageID,
                                 final Activity context,
                                 String text,
                                 String cost,
                                 String finishTime,
                                 String warrantyDescription,
                                 int finishTimeIndex,
                                 String costVisit,
                                 String warrantyTime,
                                 int warrantyIndex,
                                 String isCostVisit,
                                 boolean print_est_price,
                                 String typeOfCost,
                                 String additionalQue,
                                 OffersClass object,
                                 JsonHttpResponseHandler handler) {


        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {


                // finishTimeIndex 0 means no duration is sent, but durationType is still sent as
                // 0.
                if (finishTimeIndex != 0)
                    jsonRequest.put("duration", AppUtility.arabicToDecimal(finishTime));

                jsonRequest.put("offerDescrip", warrantyDescription);
                jsonRequest.put("durationType", finishTimeIndex);

                // edit_count is copied from the offer model unchanged.
                jsonRequest.put("edit_count", object.getEdit_count());
                if (!warrantyTime.isEmpty()) {

                    // warrantyIndex is shifted down by one for warrantyType, and index 1 sends no
                    // warranty amount: index 1 gives warrantyType 0 only, index 3 gives
                    // warrantyType 2 plus the converted warranty. With an empty warrantyTime
                    // neither key is sent.
                    if (warrantyIndex != 1) {
                        jsonRequest.put("warranty", AppUtility.arabicToDecimal(warrantyTime));
                    }
                    jsonRequest.put("warrantyType", warrantyIndex - 1);
                }

                // isCostVisit selects the pricing mode: "0" sends a question with no price, "1"
                // sends a priced offer with cost type, and "2" means the cost is set after a
                // visit. Any other value adds none of these keys.
                if (isCostVisit.equalsIgnoreCase("0")) {
                    jsonRequest.put("isFinalCost", isCostVisit);
                    jsonRequest.put("additionalQue", additionalQue);
                    jsonRequest.put("isCostAfterVisit", "0");

                } else if (isCostVisit.equalsIgnoreCase("1")) {
                    jsonRequest.put("isFinalCost", isCostVisit);
                    jsonRequest.put("costType", typeOfCost);
                    jsonRequest.put("price", AppUtility.arabicToDecimal(cost));
                    jsonRequest.put("isCostAfterVisit", "0");

                } else if (isCostVisit.equalsIgnoreCase("2")) {
                    // For the visit mode, the edit explicitly clears additionalQue and resets
                    // is_que_answer and isFinalCost, which setAddOffer does not send.
                    jsonRequest.put("additionalQue", "");
                    jsonRequest.put("is_que_answer", "0");
                    jsonRequest.put("isFinalCost", "0");
                    jsonRequest.put("isCostAfterVisit", "1");

                }


                // visitOfCost is sent only when a visit cost string is given, independent of the
                // mode chosen above.
                if (!costVisit.isEmpty()) {
                    jsonRequest.put("visitOfCost", AppUtility.arabicToDecimal(costVisit));

                }


            } catch (Exception e) {

            }
            // The offer id from the model forms the path; the edit uses PUT while creation posts
            // to /api/offer.
            AppRestClient.putOkHttp(context, "/api/offer/" + object.getOfferId(), jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();


    }

    /**
     * Creates an offer for serviceId with a POST to /api/offer. Duration, warranty and
     * pricing-mode rules match editOffer, except that modes "0" and "1" send no isCostAfterVisit
     * key and mode "2" sends only isCostAfterVisit "1".
     */
    public static void setAddOffer(int toastMessageID,
                                   Activity context,
                                   String serviceId,
                                   String cost,
                                   String finishTime,
                                   String warrantyDescription,
                                   int finishTimeIndex,
                                   String costVisit,
                                   String warrantyTime,
                                   int warrantyIndex,
                                   String isCostVisit,
                                   boolean print_est_price,
                                   String typeOfCost,
                                   String additionalQue,
                                   JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("serviceId", serviceId);

                if (finishTimeIndex != 0)
                    jsonRequest.put("duration", AppUtility.arabicToDecimal(finishTime));

                jsonRequest.put("offerDescrip", warrantyDescription);
                jsonRequest.put("durationType", finishTimeIndex);
                if (!warrantyTime.isEmpty()) {

                    if (warrantyIndex != 1) {
                        jsonRequest.put("warranty", AppUtility.arabicToDecimal(warrantyTime));
                    }
                    jsonRequest.put("warrantyType", warrantyIndex - 1);
                }

                // Mode "0" sends isFinalCost "0" with the question text; mode "1" adds costType
                // and the converted price.
                if (isCostVisit.equalsIgnoreCase("0")) {
                    jsonRequest.put("isFinalCost", isCostVisit);
                    jsonRequest.put("additionalQue", additionalQue);

                } else if (isCostVisit.equalsIgnoreCase("1")) {
                    jsonRequest.put("isFinalCost", isCostVisit);
                    jsonRequest.put("costType", typeOfCost);
                    jsonRequest.put("price", AppUtility.arabicToDecimal(cost));

                } else if (isCostVisit.equalsIgnoreCase("2")) {
                    // Mode "2" sends only isCostAfterVisit "1", so the server must infer that
                    // isFinalCost is absent.
                    jsonRequest.put("isCostAfterVisit", "1");

                }


                if (!costVisit.isEmpty()) {
                    jsonRequest.put("visitOfCost", AppUtility.arabicToDecimal(costVisit));

                }


            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/offer", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Links an already-uploaded image path to a request on /api/images.
     */
    public static void setImageService(int toastMessageID, Activity context, String requestID, String imagePath, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("requestId", requestID);
                jsonRequest.put("imagePath", imagePath);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/images", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Links an image name to an offer on /api/imagesForOffers.
     */
    public static void setImageOffer(int toastMessageID, Activity context, String offerID, String imageName, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("offerId", offerID);
                jsonRequest.put("imagePath", imageName);
                // A name containing "http" anywhere is treated as a reused remote image and gets
                // reuse_offer 1; plain names are sent without that flag.
                if (imageName.contains("http"))
                    jsonRequest.put("reuse_offer", 1);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/imagesForOffers", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends only the page number to /api/getNotifiactions.
     */
    public static void requestNotification(int toastMessageID, int pageIndex, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("page", "" + pageIndex));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/getNotifiactions", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends the page and category_id pairs to /api/get-all-offers.
     */
    public static void getPreviousOffers(int toastMessageID, int pageIndex,String catId, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();

            listHeader.add(new BasicNameValuePair("page", "" + pageIndex));
            listHeader.add(new BasicNameValuePair("category_id",catId));

            AppRestClient.getOkHttp(context, "/api/get-all-offers", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * GETs /api/badgeNotifications with no parameters.
     */
    public static void getNotificationCount(int toastMessageID, final Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {


            AppRestClient.getOkHttp(context, "/api/badgeNotifications", null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }

    /**
     * serviceId is concatenated into text, so a null id is sent as "null".
     */
    public static void getAllFavorites(int toastMessageID, Activity context, int pageIndex, String ServiceId, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();

            listHeader.add(new BasicNameValuePair("page", "" + pageIndex));
            listHeader.add(new BasicNameValuePair("serviceId", "" + ServiceId));
            AppRestClient.getOkHttp(context, "/api/Favourite", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();


    }

    /**
     * Deletes a favourite with the offer id in the path and no body.
     */
    public static void deleteFavorites(int toastMessageID, final Activity context, String offerID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {


            AppRestClient.deleteOkHttp(context, "/api/Favourite/" + offerID, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts the offer id to /api/Favourite; deleteFavorites removes it from the same resource by
     * path.
     */
    public static void addFavorites(int toastMessageID, Activity context, String offerFavoriteId, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("offerId", offerFavoriteId);


            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/Favourite", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();


    }

    /**
     * Sends serviceId as a pair to /api/getOfferByUserIdAndServiceId; the user side comes from
     * what AppRestClient attaches.
     */
    public static void getOfferDetailsFromServiceId(int toastMessageID, Activity context, String serviceId, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("serviceId", serviceId));


            } catch (Exception e) {

            }

            AppRestClient.getOkHttp(context, "/api/getOfferByUserIdAndServiceId", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Fetches one offer by id in the path, the same request requestOfferData makes.
     */
    public static void getOfferDetailsFromOfferId(int toastMessageID, Activity context, String offerId, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {


            AppRestClient.getOkHttp(context, "/api/offer/" + offerId, null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * The category id is appended to /api/category-units/ unchanged.
     */
    public static void getCategoryUnits(int toastMessageID, Activity context, String categoryId, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/category-units/" + categoryId, null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends offer_id as a pair to /api/que-answer.
     */
    public static void getQuestionAns(int toastMessageID, Activity context, String offer_id, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("offer_id", offer_id));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/que-answer", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Reuses the agent list endpoint /api/GetAllRequests with only serviceId, to fetch a single
     * request.
     */
    public static void getRequestDetailsUsingId(int toastMessageID, Activity context, String requestID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("serviceId", requestID));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/GetAllRequests", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Client counterpart of getRequestDetailsUsingId, querying /api/newGetAllRequests with
     * serviceId.
     */
    public static void getRequestDetailsUsingIdClient(int toastMessageID, Activity context, String requestID, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("serviceId", requestID));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/newGetAllRequests", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Cancels an offer through a GET carrying offerId and service_id pairs.
     */
    public static void cancelOffer(int toastMessageID, Activity context, String offerId, String serviceId, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("offerId", offerId));
                listHeader.add(new BasicNameValuePair("service_id", serviceId));


            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/cancel-offer", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }

    /**
     * Sends serviceId and page as pairs to GET the offers list from /api/offer.
     */
    public static void offerList(int toastMessageID, Activity context, int pageIndex, String ServiceId, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("serviceId", ServiceId));
                listHeader.add(new BasicNameValuePair("page", pageIndex + ""));

            } catch (Exception e) {

            }
            AppRestClient.getOkHttp(context, "/api/offer", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();
    }

    /**
     * Accepts an offer on /api/acceptOffer with serviceId, AgentId and offerId.
     */
    public static void acceptOffer(int toastMessageID, Activity context, String offerId, String serviceId, String agentId, String dility, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("serviceId", serviceId);
                jsonRequest.put("AgentId", agentId);
                jsonRequest.put("offerId", offerId);
                // acceptVisit "1" is added only when dility equals "1", ignoring case; any other
                // value, including "0", omits the key.
                if (dility.equalsIgnoreCase("1"))
                    jsonRequest.put("acceptVisit", "1");

            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/acceptOffer", jsonRequest, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();


    }

    /**
     * Same GET as getOfferDetailsFromOfferId on /api/offer/{offerId}.
     */
    public static void requestOfferData(int toastMessageID, Activity context, String offerId, JsonHttpResponseHandler handler) {


        if (AppUtility.isInternetConnected(context)) {
            AppRestClient.getOkHttp(context, "/api/offer/" + offerId, null, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();


    }


    /**
     * Validates a promo code against area, category and optional subcategory on /api/redeem-code.
     */
    public static void checkPromoCode(int toastMessageID, Activity context, int areaId, String PromoCode, String category_id, String subcategoryId, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            try {

                listHeader.add(new BasicNameValuePair("redeem_code", PromoCode));
                listHeader.add(new BasicNameValuePair("area_id", "" + areaId));
                // An empty subcategoryId leaves sub_category_id out; a null one throws here and,
                // because the exception is swallowed, category_id is also left out.
                if (!subcategoryId.equalsIgnoreCase(""))
                    listHeader.add(new BasicNameValuePair("sub_category_id", subcategoryId));

                listHeader.add(new BasicNameValuePair("category_id", category_id));


            } catch (Exception e) {

            }

            AppRestClient.getOkHttp(context, "/api/redeem-code", listHeader, handler);
        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();


    }

    /**
     * Asks /api/payfort for an SDK token for this amount and device. service_command is fixed to
     * "SDK_TOKEN", and is_card "1" is added only when isCard is true.
     */
    public static void getPayFortId(int toastMessageID, Activity context, String amount, String deviceId, boolean isCard, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new LinkedList<NameValuePair>();
            try {
                listHeader.add(new BasicNameValuePair("amount", amount + ""));
                listHeader.add(new BasicNameValuePair("device_id", deviceId));
                listHeader.add(new BasicNameValuePair("service_command", "SDK_TOKEN"));
                if (isCard)
                    listHeader.add(new BasicNameValuePair("is_card", "1"));

            } catch (Exception e) {
            }
            AppRestClient.getOkHttp(context, "/api/payfort", listHeader, handler);
        } else

            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();


    }



    /**
     * Posts the card token to /api/delete-card; offline it reports through handler.onFailure with
     * HTTP 400 and a Throwable carrying the resource text.
     */
    public static void deleteCardWithUser(int toastMessageID, Activity context, String token, JsonHttpResponseHandler handler){

        if (AppUtility.isInternetConnected(context)) {
            JSONObject jsonRequest = new JSONObject();
            try {

                jsonRequest.put("token", token);
            } catch (Exception e) {

            }
            AppRestClient.postOkHttp(context, "/api/delete-card", jsonRequest, handler);
        } else
            handler.onFailure(HttpURLConnection.HTTP_BAD_REQUEST, null, context.getString(toastMessageID), new Throwable(context.getString(toastMessageID)));
    }

    /**
     * The category id goes in the path and an empty pair list is passed alongside it.
     */
    public static void getIntroByCategory(int toastMessageID, String categoryId, Activity context, JsonHttpResponseHandler handler) {

        if (AppUtility.isInternetConnected(context)) {
            ArrayList<NameValuePair> listHeader = new ArrayList<NameValuePair>();

            AppRestClient.getOkHttp(context, "/api/get-intros-by-category/" + categoryId, listHeader, handler);

        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }


    /**
     * Posts device_token and device_type "android" without the typeofuser field and without the
     * connectivity check the static senders perform.
     */
    private void doAddDeviceToken(Activity context, String deviceToken, JsonHttpResponseHandler handler) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("device_token", deviceToken);
            jsonRequest.put("device_type", "android");
        } catch (Exception e) {

        }
        AppRestClient.postOkHttp(context, "/api/addDeviceToken", jsonRequest, handler);
    }

    /**
     * Sends userId as a single pair to /api/users/status.
     */
    public static void getUserStatus(int toastMessageID, String userID, Activity context, JsonHttpResponseHandler handler) {
        if (AppUtility.isInternetConnected(context)) {
            List<NameValuePair> listHeader = new ArrayList<NameValuePair>();
            listHeader.add(new BasicNameValuePair("userId", userID));
            AppRestClient.getOkHttp(context, "/api/users/status", listHeader, handler);

        } else
            Toast.makeText(context, context.getString(toastMessageID), Toast.LENGTH_LONG).show();

    }
}
