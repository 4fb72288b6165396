/*
 * Wraps every e-commerce server call the app makes in a static method. Each method first checks
 * connectivity with EcomUtility.isInternetConnected, then builds the request and hands it to
 * ApiRestClient along with the caller's JsonHttpResponseHandler, which receives the result. GET
 * calls build a list of NameValuePair entries, most ending with the current language from
 * ECommLocaleHelperShopping. POST and PATCH calls build a JSONObject body, and DELETE calls pass
 * only a URL. When offline, most methods call the handler's onFailure directly, while the payment
 * helpers near the end show a Toast instead. Nothing is kept between calls; user id, name and
 * email are read from ECommSharedPreferencesHelper each time.
 */
package com.eltavik.ecomm.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lorlerex.utility.Constants;
import com.eltavik.ecomm.model.Attributes;
import com.eltavik.ecomm.model.Data;
import com.eltavik.ecomm.model.OrderPlaceResponseModel;
import com.eltavik.ecomm.other.ECommLocaleHelperShopping;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.EcomUtility;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static request builders; every method returns void and reports only through
 * its handler or a Toast, so callers must not expect a result from the call itself.
 */
public class NetworkManager {
  /**
   * Fetches the catalog with the caller's include value passed through unchanged; the API_TYPE
   * argument picks which base ApiRestClient pairs with the relative path.
   */
  public static void requestAllCategoryFromServer(final @StringRes int errorMessageId, Activity context, String include, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/catalog", headers, categoryHandler);
    } else {
      // Offline branch: onFailure runs synchronously, before this method returns, with status 404,
      // an empty header array, and the resolved string as both response text and Throwable
      // message. Most methods below repeat this pattern, so a handler can be notified before the
      // caller has finished its own setup.
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Same /catalog path as requestAllCategoryFromServer; the only difference is an id pair carrying
   * catId, added ahead of include and locale.
   */
  public static void requestAllSubCategoryFromServer(final @StringRes int errorMessageId, Activity context, String catId, String include, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("id", catId));
      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/catalog", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Like requestAllSubCategoryFromServer but without a locale pair, so only id and include are
   * sent.
   */
  public static void getSubCategoryApi(final @StringRes int errorMessageId, Activity context, String id, String include, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("id", id));
      headers.add(new BasicNameValuePair("include", include));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/catalog", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Product detail request: the product id and include go to /product together with the current
   * language.
   */
  public static void getProductDetailsApi(final @StringRes int errorMessageId, Activity context, String id, String include, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("id", id));
      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/product", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * getAbsoluteUrlBanner builds a full URL, and getOkHttpFix takes that URL instead of an API_TYPE
   * plus path. The type pair is added whatever the argument's value, including null.
   */
  public static void getFAQApi(final @StringRes int errorMessageId, Activity context, @Nullable String type, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("type", type));
      ApiRestClient.getOkHttpFix(context, ApiRestClient.getAbsoluteUrlBanner("/api/faqs"), headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Takes a plain Context rather than an Activity, so it can be called from non-Activity code. A
   * fixed page limit of 5000 is sent with the attribute request, so paging is not driven from
   * here.
   */
  public static void getFilterDataApi(final @StringRes int errorMessageId, Context context, String include, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("page[limit]", "5000"));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/attribute", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Product request filtered by category: catId goes under the filter[f_catid] key and aggregate
   * is passed through unchanged.
   */
  public static void getFilterCategoryApi(final @StringRes int errorMessageId, Activity context, String aggregate, String catId, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("filter[f_catid]", catId));
      headers.add(new BasicNameValuePair("aggregate", aggregate));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/product", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Uses the session-token API, and the product id appears twice: once in the path and once as an
   * id pair. The device pair is always the literal app.
   */
  public static void getProductRatingApi(final @StringRes int errorMessageId, Activity context, String id, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("id", id));
      headers.add(new BasicNameValuePair("device", "app"));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context,
              ApiRestClient.API_TYPE.SESSION_TOKEN_API, "/product/rating/" + id, headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Builds a multipart form with the rating scores and texts as plain form fields, followed by one
   * file part per image path. Offline it fails the same way as the GET helpers.
   */
  public static void sendRatingToProduct(final @StringRes int errorMessageId, Activity context, String productId, String value_of_money, String true_to_description, String quality, String shipping, String title, String comment, String order_id, ArrayList<String> alImages, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      // Every image part is labelled with this one JPEG media type, whatever the file actually
      // contains.
      MediaType mediaType = MediaType.parse("image/jpg");
      MultipartBody.Builder builder = new MultipartBody.Builder()
              .setType(MultipartBody.FORM)
              .addFormDataPart("product_id", productId)
              .addFormDataPart("value_of_money", value_of_money)
              .addFormDataPart("true_to_description", true_to_description)
              .addFormDataPart("quality", quality)
              .addFormDataPart("shipping", shipping)
              .addFormDataPart("title", title)
              .addFormDataPart("comment", comment)
              .addFormDataPart("order_id", order_id);
      // Each path in alImages becomes a part named after its position; two paths give parts
      // images[0] and images[1]. OkHttp reads the file when the body is written, so the file must
      // still exist until the upload runs.
      for (int index = 0; index < alImages.size(); index++) {
        File file = new File(alImages.get(index));
        builder.addFormDataPart("images[" + index + "]", "image_+" + index + ".jpg", RequestBody.create(mediaType, file));
      }
      MultipartBody requestBody = builder.build();
      // postOkHttpFile receives the finished multipart body and a full session-token URL, so no
      // flag for the URL kind is needed.
      ApiRestClient.postOkHttpFile(context, ApiRestClient.getSessionTokenAbsoluteUrl("/product/rating"), requestBody, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * The ids list is turned into a JSON array with the collection constructor. For example, ids [4,
   * 9] and orderId "12" give {"ids":[4,9],"orderId":"12"}.
   */
  public static void checkRatingToProduct(final @StringRes int errorMessageId, Activity context, List<Integer> ids, String orderId, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("ids", new JSONArray(ids));
        jsonBody.put("orderId", orderId);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // The true flag tells postOkHttp that the URL is already complete. In this file the flag is
      // true for URLs built from a base and false for the bare paths built here, such as the
      // basket and customer ones.
      ApiRestClient.postOkHttp(context, ApiRestClient.getSessionTokenAbsoluteUrl("/product/check/rating"), true, jsonBody, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Same shape as getProductRatingApi but for questions: session-token API, product id in both the
   * path and an id pair, device fixed to app.
   */
  public static void getProductQuestionsApi(final @StringRes int errorMessageId, Activity context, String id, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("id", id));
      headers.add(new BasicNameValuePair("device", "app"));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context,
              ApiRestClient.API_TYPE.SESSION_TOKEN_API, "/get-questions/" + id, headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Posts a product id and the question text as a flat JSON object to a full session-token URL.
   */
  public static void sendQuestionToProduct(final @StringRes int errorMessageId, Activity context, String productId, String question, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("product_id", productId);
        jsonBody.put("question", question);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      ApiRestClient.postOkHttp(context, ApiRestClient.getSessionTokenAbsoluteUrl("/send/question"), true, jsonBody, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Each category id gets its own indexed filter key; ids ["3","7"] produce filter[f_catid][0]=3
   * and filter[f_catid][1]=7. An empty array adds no filter, and page is sent as the offset.
   */
  public static void getRelatedProductListApi(final @StringRes int errorMessageId, Activity context, String[] ids, String include, String page, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      for (int index = 0; index < ids.length; index++) {
        headers.add(new BasicNameValuePair("filter[f_catid][" + index + "]", ids[index]));
      }
      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("page[offset]", page));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/product", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Unfiltered product list; offset and limit come from the caller as strings and are sent
   * unchanged.
   */
  public static void getProductListApi(final @StringRes int errorMessageId, Activity context, String include, String page, String limit, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("page[offset]", page));
      headers.add(new BasicNameValuePair("page[limit]", limit));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/product", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * offsetcount is turned into text by string concatenation, so 40 becomes "40". The page limit is
   * fixed at 20 whatever the caller wants.
   */
  public static void getMyOrderApi(final @StringRes int errorMessageId, Activity context, String include, int offsetcount, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("page[offset]", offsetcount + ""));
      headers.add(new BasicNameValuePair("page[limit]", "20"));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/order", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Single order lookup on the same /order path as getMyOrderApi, chosen by an id pair instead of
   * paging pairs.
   */
  public static void getMyOrderApiById(final @StringRes int errorMessageId, Activity context, String include, String id, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("id", id));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/order", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Collects every product code into one JSON array under ids; an empty list posts an empty array.
   * The URL is built from Constants.Base, so it is complete and the flag is true.
   */
  public static void checkProductStocksIntoCart(final @StringRes int errorMessageId, Activity context,
                                                ArrayList<String> productCodes, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONArray productCodesArray = new JSONArray();
        for (String productCode : productCodes) {
          productCodesArray.put(productCode);

        }
        jsonBody.put("ids", productCodesArray);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      ApiRestClient.postOkHttp(context, Constants.Base.getAPP_ECOMMERCE_URL() + "/products/stock", true, jsonBody, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * catId is read without a null check and must be non-null, though it may be empty; attrId may be
   * null. Category ids and attribute ids become indexed filter[f_catid] and filter[f_optid] pairs.
   */
  public static void searchProductApi(final @StringRes int errorMessageId, Activity context, String[] catId, String[] attrId, String search, String page, String limit, String include, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      if (catId.length != 0)
        for (int index = 0; index < catId.length; index++) {
          headers.add(new BasicNameValuePair("filter[f_catid][" + index + "]", catId[index]));
        }

      if (attrId != null && attrId.length != 0)
        for (int index = 0; index < attrId.length; index++) {
          headers.add(new BasicNameValuePair("filter[f_optid][" + index + "]", attrId[index]));
        }

      if (!TextUtils.isEmpty(search)) {
        // The search text is split on single spaces, and each word adds two pairs, one for each
        // name variant keyed en and ar. So "red shoe" adds four pairs. Two spaces in a row yield
        // an empty word, which still adds its pair.
        String[] split = search.split(" ");
        for (String s : split) {
          headers.add(new BasicNameValuePair("filter[||][0][&&][][~=][index.text:name(\"en\")]", s));
          headers.add(new BasicNameValuePair("filter[||][1][&&][][~=][index.text:name(\"ar\")]", s));
        }
      }

      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("page[offset]", page));
      headers.add(new BasicNameValuePair("page[limit]", limit));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/product", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Lists services with the caller's include value and the current language.
   */
  public static void getPaymentServiceApi(final @StringRes int errorMessageId, Activity context, String include, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("include", include));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/service", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * The customer id comes from the stored userId; if none is stored, an empty id is sent. The
   * related pair asks for the customer's addresses.
   */
  public static void getUserAddressesApi(final @StringRes int errorMessageId, Activity context, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("id", ECommSharedPreferencesHelper.getInstance(context).getString("userId", "")));
      headers.add(new BasicNameValuePair("related", "address"));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/customer", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * A single product code is sent under the array-style key filter[s_prodcode][], and no locale is
   * added.
   */
  public static void checkStockApi(final @StringRes int errorMessageId, Activity context, String product_code, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("filter[s_prodcode][]", product_code));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/stock", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * nextPageEndPoint goes to getOkHttpFix and so must be a complete URL; only the locale pair is
   * added, so any other paging values must already be in it.
   */
  public static void getNextPageProductListApi(final @StringRes int errorMessageId, Activity context, String nextPageEndPoint, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttpFix(context, nextPageEndPoint, headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * No name/value list at all; null is passed where the other GET helpers pass a list.
   */
  public static void getBanners(final @StringRes int errorMessageId, Activity context, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.BANNER_API, "/api/banners", null, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Plain session request with no pairs; the handler receives whatever the session endpoint
   * returns.
   */
  public static void requestGetSessionToken(final @StringRes int errorMessageId, Activity context, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.SESSION_TOKEN_API, "/session", null, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * When isOnCount is true, the basket request is narrowed to the total price and a few product
   * fields (quantity, product id, name, type) through fields and include pairs. When false, only
   * the locale is sent.
   */
  public static void getCartProductList(final @StringRes int errorMessageId, boolean isOnCount, Activity context, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      if (isOnCount) {
        headers.add(new BasicNameValuePair("fields[basket]", "order.base.price"));
        headers.add(new BasicNameValuePair("fields[basket/product]", "order.base.product.quantity,order.base.product.productid,order.base.product.name,order.base.product.type"));
        headers.add(new BasicNameValuePair("include", "basket/product"));
      }
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/basket", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Same endpoint as logoutEcommUser; this variant passes null instead of an empty list.
   */
  public static void ecommLogout(final @StringRes int errorMessageId, Activity context, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      ApiRestClient.getOkHttp(context,
              ApiRestClient.API_TYPE.MAIN_BASE_API_V1, "/logout", null, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * An empty list is passed rather than null, so getOkHttp always receives a list object here.
   */
  public static void checkUserSession(final @StringRes int errorMessageId, Activity context,
                                      JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      ArrayList<NameValuePair> headers = new ArrayList<>();
      ApiRestClient.getOkHttp(context,
              ApiRestClient.API_TYPE.SESSION_TOKEN_API, "/check-user-session", headers,
              accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Logout on the V1 API with an empty list; it differs from ecommLogout only in that list
   * argument.
   */
  public static void logoutEcommUser(final @StringRes int errorMessageId, Activity context, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      ArrayList<NameValuePair> headers = new ArrayList<>();
      ApiRestClient.getOkHttp(context,
              ApiRestClient.API_TYPE.MAIN_BASE_API_V1, "/logout", headers, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }

  }

  /**
   * The password is the mobile number plus a fixed suffix, so this method and ecommRegisterPostApi
   * must derive it the same way or login will not match the registered account.
   */
  public static void ecommLoginPostApi(final @StringRes int errorMessageId, Activity ecommLandingActivity, String strMobile, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(ecommLandingActivity)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("mobile", strMobile);
        jsonBody.put("password", strMobile + "@ecom");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // BASE_URL_V1 makes the URL complete, hence the true flag.
      ApiRestClient.postOkHttp(ecommLandingActivity, ApiRestClient.BASE_URL_V1 + "/login", true, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},ecommLandingActivity.getString(errorMessageId),
              new Throwable(ecommLandingActivity.getString(errorMessageId)));
    }
  }

  /**
   * Profile lookup by the stored userId, on the same /customer path as getUserAddressesApi but
   * without the related pair.
   */
  public static void getUserProfile(final @StringRes int errorMessageId, Activity context, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("id", ECommSharedPreferencesHelper.getInstance(context).getString("userId", "")));
      headers.add(new BasicNameValuePair("locale", ECommLocaleHelperShopping.getLanguage(context)));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.MAIN_BASE_API, "/customer", headers, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Registration sends name and mobile and derives the password, its confirmation and the email
   * from the mobile number. The password and c_password values are built the same way, so they
   * always match.
   */
  public static void ecommRegisterPostApi(final @StringRes int errorMessageId, Activity ecommLandingActivity, String strMobile, String name, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(ecommLandingActivity)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("name", name);
        jsonBody.put("mobile", strMobile);
        jsonBody.put("password", strMobile + "@ecom");
        jsonBody.put("email", strMobile + "e@gmail.com");
        jsonBody.put("c_password", strMobile + "@ecom");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      ApiRestClient.postOkHttp(ecommLandingActivity, ApiRestClient.BASE_URL_V1 + "/register", true, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},ecommLandingActivity.getString(errorMessageId),
              new Throwable(ecommLandingActivity.getString(errorMessageId)));
    }
  }

  /**
   * Builds a basket entry for one product. productId and quantity must be numeric text, and the
   * variant and custom blocks are optional.
   */
  public static void addProductInCartApi(final @StringRes int errorMessageId, Activity context,
                                         String productId, String quantity, String[] variantAttrId,
                                         String idForPayment, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONObject attributeJsonObject = new JSONObject();
        // Integer.parseInt throws NumberFormatException, which the JSONException catch does not
        // cover. So a non-numeric productId or quantity escapes this method before any request is
        // sent.
        attributeJsonObject.put("product.id", Integer.parseInt(productId));
        attributeJsonObject.put("quantity", Integer.parseInt(quantity));
        // The variant array is added only for a non-null array; an empty array still adds an empty
        // variant.
        if (variantAttrId != null) {
          JSONArray variantArray = new JSONArray();
          for (String attrId : variantAttrId) {
            variantArray.put(attrId);
          }
          attributeJsonObject.put("variant", variantArray);
        }

        // A non-null idForPayment becomes a key in a custom object with the value "1". For
        // example, "pay7" yields custom {"pay7":"1"}.
        if (idForPayment != null) {
          JSONObject customObj = new JSONObject();
          customObj.put(idForPayment, "1");
          attributeJsonObject.put("custom", customObj);
        }

        // The single attributes object is wrapped as the only element of a data array, giving
        // {"data":[{"attributes":{...}}],"locale":...}.
        JSONObject dataObject = new JSONObject().put("attributes", attributeJsonObject);
        JSONArray data = new JSONArray();
        data.put(dataObject);
        jsonBody.put("data", data);
        jsonBody.put("locale", ECommLocaleHelperShopping.getLanguage(context));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // A bare relative path carrying its own query string, so the flag is false.
      ApiRestClient.postOkHttp(context, "/basket?id=default&related=product", false, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Copies each getter of addressData into the body under the id payment, then posts to the
   * caller's reqUrl with the caller's flag.
   */
  public static void setBasketAddressPostApi(final @StringRes int errorMessageId, Activity context, String reqUrl,
                                             Data addressData, boolean isFixUrl, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONObject addressObject = new JSONObject();
        // addressData and its attributes must be non-null: getAttributes() throws
        // NullPointerException, which the JSONException catch does not handle. org.json's put with
        // a null value drops that key, so missing attributes are omitted from the body.
        addressObject.put("order.base.address.company", addressData.getAttributes().getCustomerAddressCompany());
        addressObject.put("order.base.address.addressid", addressData.getAttributes().getCustomerAddressId());
        addressObject.put("customer.address.vatid", addressData.getAttributes().getCustomerAddressVatid());
        addressObject.put("order.base.address.title", addressData.getAttributes().getCustomerAddressTitle());
        addressObject.put("order.base.address.address1", addressData.getAttributes().getCustomerAddressAddress1());
        addressObject.put("order.base.address.address2", addressData.getAttributes().getCustomerAddressAddress2());
        addressObject.put("order.base.address.address3", addressData.getAttributes().getCustomerAddressAddress3());
        addressObject.put("order.base.address.postal", addressData.getAttributes().getCustomerAddressPostal());
        addressObject.put("order.base.address.city", addressData.getAttributes().getCustomerAddressCity());
        addressObject.put("order.base.address.state", addressData.getAttributes().getCustomerAddressState());
        addressObject.put("order.base.address.countryid", addressData.getAttributes().getCustomerAddressCountryid());
        addressObject.put("order.base.address.longitude", addressData.getAttributes().getCustomerAddressLongitude());
        addressObject.put("order.base.address.latitude", addressData.getAttributes().getCustomerAddressLatitude());
        addressObject.put("order.base.address.telephone", addressData.getAttributes().getCustomerAddressTelephone());
        addressObject.put("order.base.address.firstname", addressData.getAttributes().getCustomerAddressFirstname());
        addressObject.put("order.base.address.languageid", addressData.getAttributes().getCustomerAddressLanguageid());
        addressObject.put("order.base.address.lastname", addressData.getAttributes().getCustomerAddressLastname());
        addressObject.put("order.base.address.email", addressData.getAttributes().getCustomerAddressEmail());

        JSONObject dataObject = new JSONObject();
        dataObject.put("attributes", addressObject);
        dataObject.put("id", "payment");
        jsonBody.put("data", dataObject);
        jsonBody.put("locale", ECommLocaleHelperShopping.getLanguage(context));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      ApiRestClient.postOkHttp(context, reqUrl,
              isFixUrl, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Wraps the coupon code as the id of the only element in a data array. This builder catches any
   * Exception rather than only JSONException.
   */
  public static void setCouponToBasket(final @StringRes int errorMessageId, Activity context, String reqUrl, String coupon,
                                       boolean isFixUrl, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONArray dataArray = new JSONArray();
        JSONObject dataObject = new JSONObject();
        dataObject.put("id", coupon);
        dataArray.put(dataObject);
        jsonBody.put("data", dataArray);
        jsonBody.put("locale", ECommLocaleHelperShopping.getLanguage(context));
      } catch (Exception e) {
        e.printStackTrace();
      }
      ApiRestClient.postOkHttp(context, reqUrl,
              isFixUrl, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Create new address and add to customer.
   */
  public static void addAddressData(final @StringRes int errorMessageId, Activity context, String title, int selectedAddressPos,
                                    @NonNull String addressType,
                                    String apartment_no, String building_no, String floor, String street, String area, String city,
                                    String postalCode, String phoneNumber, String countryid, String state, Double latitude, Double longitude, String addressArea,
                                    JsonHttpResponseHandler accountRegisterHandler) {
    // Only the delivery address fields from the caller go into the body; language, last name and
    // email are filled from the locale helper and stored preferences.
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONObject addressObject = new JSONObject();
        // Position and type are packed into the company field as position-dash-type; position 2
        // with type home gives 2-home. The vatid field carries addressArea.
        addressObject.put("customer.address.company", selectedAddressPos + "-" + addressType);
        addressObject.put("customer.address.vatid", addressArea);
        addressObject.put("customer.address.title", title);
        // Area and street are joined with a comma and space, so Downtown and Main St give
        // "Downtown, Main St".
        addressObject.put("customer.address.address1", area + ", " + street);
        addressObject.put("customer.address.address2", building_no);
        // address3 depends only on floor. Apartment 12 with floor 3 gives "12, 3", but an empty or
        // null floor gives an empty string even when an apartment number is set.
        addressObject.put("customer.address.address3", TextUtils.isEmpty(floor) ? "" : apartment_no + ", " + floor);
        addressObject.put("customer.address.postal", postalCode);
        addressObject.put("customer.address.city", city);
        addressObject.put("customer.address.state", state);
        addressObject.put("customer.address.countryid", countryid);
        // Latitude and longitude are Double objects; a null one drops its key from the body rather
        // than sending a null.
        addressObject.put("customer.address.longitude", longitude);
        addressObject.put("customer.address.latitude", latitude);
        addressObject.put("customer.address.telephone", phoneNumber);
        // First name is always empty; last name and email come from stored userName and userEmail,
        // or empty when not stored.
        addressObject.put("customer.address.firstname", "");
        addressObject.put("customer.address.languageid", ECommLocaleHelperShopping.getLanguage(context));
        addressObject.put("customer.address.lastname", ECommSharedPreferencesHelper.getInstance(context).getString("userName", ""));
        addressObject.put("customer.address.email", ECommSharedPreferencesHelper.getInstance(context).getString("userEmail", ""));

        JSONObject dataObject = new JSONObject();
        dataObject.put("attributes", addressObject);
        dataObject.put("id", "delivery");
        jsonBody.put("data", dataObject);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // The target customer comes from the stored userId; if none is stored, the id in the query
      // is empty.
      String reqUrl = "/customer?id=" + ECommSharedPreferencesHelper.getInstance(context).getString("userId", "")
              + "&related=address";
      Log.e("TAG", "dfsjlk");
      // Relative path with a query string, so the flag is false.
      ApiRestClient.postOkHttp(context, reqUrl, false, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Edit existing address of customer.
   */
  public static void editAddressData(final @StringRes int errorMessageId, Activity context, String reqUrl, String title,
                                     int selectedAddressPos, @NonNull String addressType, String apartment_no, String building_no, String floor, String street, String area, String city,
                                     String postalCode, String phoneNumber, String countryid, String state, Double latitude,
                                     Double longitude, String addressArea, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONObject addressObject = new JSONObject();
        // Builds exactly the same attributes as addAddressData, so any change to one field mapping
        // must be made in both methods.
        addressObject.put("customer.address.company", selectedAddressPos + "-" + addressType);
        addressObject.put("customer.address.vatid", addressArea);
        addressObject.put("customer.address.title", title);
        addressObject.put("customer.address.address1", area + ", " + street);
        addressObject.put("customer.address.address2", building_no);
        addressObject.put("customer.address.address3", TextUtils.isEmpty(floor) ? "" : apartment_no + ", " + floor);
        addressObject.put("customer.address.postal", postalCode);
        addressObject.put("customer.address.city", city);
        addressObject.put("customer.address.state", state);
        addressObject.put("customer.address.countryid", countryid);
        addressObject.put("customer.address.longitude", longitude);
        addressObject.put("customer.address.latitude", latitude);
        addressObject.put("customer.address.telephone", phoneNumber);
        addressObject.put("customer.address.firstname", "");
        addressObject.put("customer.address.languageid", ECommLocaleHelperShopping.getLanguage(context));
        addressObject.put("customer.address.lastname", ECommSharedPreferencesHelper.getInstance(context).getString("userName", ""));
        addressObject.put("customer.address.email", ECommSharedPreferencesHelper.getInstance(context).getString("userEmail", ""));
        JSONObject dataObject = new JSONObject();
        dataObject.put("attributes", addressObject);
        dataObject.put("id", "delivery");
        jsonBody.put("data", dataObject);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      Log.e("TAG", "dfsjlk");
      // PATCH with the flag fixed to true, so reqUrl must already be a complete URL.
      ApiRestClient.patchOkHttp(context, reqUrl, true, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * The caller supplies the whole attributes object, which is placed under data with the id
   * delivery and sent as a PATCH to the complete reqUrl.
   */
  public static void editAddressDataBuildingNumber(final @StringRes int errorMessageId, Activity context, String reqUrl,
                                                   JSONObject attributeJsonObject, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONObject dataObject = new JSONObject();
        dataObject.put("attributes", attributeJsonObject);
        dataObject.put("id", "delivery");
        jsonBody.put("data", dataObject);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      Log.e("TAG", "dfsjlk");
      ApiRestClient.patchOkHttp(context, reqUrl, true, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Either service may be null. Each non-null one becomes an entry of type basket/service whose id
   * is its service type and whose attributes hold its service.id.
   */
  public static void servicePostDeliveryPaymentApi(final @StringRes int errorMessageId, Activity context, String reqUrl, boolean isFixUrl,
                                                   Data deliveryService, Data paymentService,
                                                   JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONArray servicesArray = new JSONArray();
        // Delivery is added before payment, so when both are present the array order is delivery
        // then payment. When both are null, an empty data array is posted.
        if (deliveryService != null) {
          JSONObject deliveryObject = new JSONObject();
          deliveryObject.put("service.id", deliveryService.getAttributes().getServiceId());
          JSONObject dataDelivery = new JSONObject();
          dataDelivery.put("type", "basket/service");
          dataDelivery.put("id", deliveryService.getAttributes().getServiceType());
          dataDelivery.put("attributes", deliveryObject);
          servicesArray.put(dataDelivery);
        }
        if (paymentService != null) {
          JSONObject paymentObject = new JSONObject();
          paymentObject.put("service.id", paymentService.getAttributes().getServiceId());
          JSONObject dataPayment = new JSONObject();
          dataPayment.put("type", "basket/service");
          dataPayment.put("id", paymentService.getAttributes().getServiceType());
          dataPayment.put("attributes", paymentObject);
          servicesArray.put(dataPayment);
        }
        jsonBody.put("data", servicesArray);
        jsonBody.put("locale", ECommLocaleHelperShopping.getLanguage(context));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      Log.e("TAG", "dfsjlk");
      ApiRestClient.postOkHttp(context, reqUrl, isFixUrl, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Posts a body containing only the locale to /basket, leaving it to the caller's flag whether
   * that path is treated as complete.
   */
  public static void callSelfServicePostApi(final @StringRes int errorMessageId, Activity context, boolean isFixUrl, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("locale", ECommLocaleHelperShopping.getLanguage(context));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      ApiRestClient.postOkHttp(context, "/basket", isFixUrl, jsonBody, accountRegisterHandler);
    }
  }

  /**
   * Sends the order base id inside data.attributes together with the locale, to the caller's
   * reqUrl.
   */
  public static void callOrderPostApi(final @StringRes int errorMessageId, Activity context, String reqUrl, boolean isFixUrl,
                                      String orderBaseId, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONObject attributeJsonObject = new JSONObject();
        attributeJsonObject.put("order.baseid", orderBaseId);
        JSONObject dataObject = new JSONObject();
        dataObject.put("attributes", attributeJsonObject);
        jsonBody.put("data", dataObject);
        jsonBody.put("locale", ECommLocaleHelperShopping.getLanguage(context));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      ApiRestClient.postOkHttp(context, reqUrl, isFixUrl, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  //region PATCH APIs
  public static void addRemoveQuantityPatchApi(final @StringRes int errorMessageId, Activity context, String reqUrl,
                                               int quantity, Attributes attributes,
                                               boolean isFixUrl, JsonHttpResponseHandler accountRegisterHandler) {
    // Sends quantity as given, with an empty codes array, as a PATCH to reqUrl. The attributes
    // argument is not read when building the body.
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        JSONObject attributeJsonObject = new JSONObject();
        attributeJsonObject.put("quantity", quantity);
        attributeJsonObject.put("codes", new JSONArray());
        JSONObject dataObject = new JSONObject();
        dataObject.put("attributes", attributeJsonObject);
        jsonBody.put("data", dataObject);
        jsonBody.put("locale", ECommLocaleHelperShopping.getLanguage(context));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      ApiRestClient.patchOkHttp(context, reqUrl, isFixUrl, jsonBody, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }
  //endregion

  //region Delete APIS
  public static void deleteBasketAddressData(final @StringRes int errorMessageId, Activity context, String reqUrl,
                                             boolean isFixUrl, JsonHttpResponseHandler accountRegisterHandler) {
    // These delete helpers share one body: each forwards reqUrl and the flag to deleteOkHttp with
    // no request body, and differs only in name.
    if (EcomUtility.isInternetConnected(context)) {
      ApiRestClient.deleteOkHttp(context, reqUrl, isFixUrl, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }


  /**
   * Removes a cart product through the shared delete path; reqUrl must point at the product entry
   * to remove.
   */
  public static void deleteProductFromCartApi(final @StringRes int errorMessageId, Activity context, String reqUrl,
                                              boolean isFixUrl,
                                              JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      ApiRestClient.deleteOkHttp(context, reqUrl, isFixUrl, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Deletes a customer address at reqUrl using the same delete path.
   */
  public static void deleteUserAddressesApi(final @StringRes int errorMessageId, Activity context, String reqUrl,
                                            boolean isFixUrl, JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      ApiRestClient.deleteOkHttp(context, reqUrl, isFixUrl, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Deletes the basket at reqUrl using the same delete path.
   */
  public static void deleteBasketApi(final @StringRes int errorMessageId, Activity context, String reqUrl,
                                     boolean isFixUrl,
                                     JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      ApiRestClient.deleteOkHttp(context, reqUrl, isFixUrl, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Removes a basket service at reqUrl using the same delete path.
   */
  public static void deleteBasketServiceApi(final @StringRes int errorMessageId, Activity context, String reqUrl,
                                            boolean isFixUrl,
                                            JsonHttpResponseHandler accountRegisterHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      ApiRestClient.deleteOkHttp(context, reqUrl, isFixUrl, accountRegisterHandler);
    } else {
      accountRegisterHandler.onFailure(404, new Header[]{},context.getString(errorMessageId),
              new Throwable(context.getString(errorMessageId)));
    }
  }
  //endregion

  /**
   * Requests the address for the given coordinates.
   *
   * @param errorMessageId Internet error message
   */

  public static void getAddressFromUrl(@StringRes int errorMessageId, Activity context, String latitude, String longitude, JsonHttpResponseHandler handler) {
    // Coordinates are sent as text under lat and long. Offline, a long Toast is shown and the
    // handler is never called, so a caller waiting on it gets no callback.
    if (EcomUtility.isInternetConnected(context)) {
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new BasicNameValuePair("lat", latitude));
      headers.add(new BasicNameValuePair("long", longitude));
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.BANNER_API,
              "/api/map-api", headers, handler);
    } else
      Toast.makeText(context, context.getString(errorMessageId), Toast.LENGTH_LONG).show();
  }

  /**
   * Requests an SDK token through the BANNER_API base. Offline it shows a Toast and never calls
   * the handler.
   */
  public static void getPayFortId(@StringRes int errorMessageId, Activity context, String amount, String device_id,
      boolean is_card, String methodName, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      // The pairs go in insertion order: amount, device_id, service_command, then the optional
      // payment_method and is_card.
      List<NameValuePair> headers = new LinkedList<>();
      try {
        NameValuePair t4ndroid_url = new BasicNameValuePair("amount", "" + amount);
        headers.add(t4ndroid_url);
        NameValuePair device_idPara = new BasicNameValuePair("device_id", device_id);
        headers.add(device_idPara);

        NameValuePair service_command = new BasicNameValuePair("service_command", "SDK_TOKEN");
        headers.add(service_command);
        // payment_method is added only for non-empty methodName, and is_card is added only when
        // is_card is true; otherwise neither key is sent.
        if (!TextUtils.isEmpty(methodName)) {
          NameValuePair _methodName = new BasicNameValuePair("payment_method", methodName);
          headers.add(_methodName);
        }
        if(is_card) {
          NameValuePair savedCard = new BasicNameValuePair("is_card", "1");
          headers.add(savedCard);
        }


      } catch (Exception e) {
      }
      ApiRestClient.getOkHttp(context, ApiRestClient.API_TYPE.BANNER_API,
          "/api/payfort", headers, categoryHandler);
    } else
      Toast.makeText(context, context.getString(errorMessageId), Toast.LENGTH_LONG).show();
  }

  /**
   * Posts the payment outcome: transaction and order ids first, then every entry of the response
   * map. Offline it shows a Toast instead of calling the handler.
   */
  public static void setPayfortStatusStep2(@StringRes int errorMessageId, Activity context, Map<String, Object> response, String orderId
          , long transaction_id_syaanh, String methodName, JsonHttpResponseHandler orderRequest) {
    if (EcomUtility.isInternetConnected(context)) {
      boolean saveCard = false;
      JSONObject jsonBody = new JSONObject();
      try {
        // The card counts as saved only when the response holds a non-empty token_name. A
        // non-String value there throws ClassCastException, which the catch below logs, and the
        // body is posted only partly built.
        saveCard = response.containsKey("token_name") && !TextUtils.isEmpty((String) response.get("token_name"));
        if (!TextUtils.isEmpty(methodName)) {
          jsonBody.put("", methodName);
        }
        // The transaction id is a long and is stored as a JSON number, unlike the string ids in
        // other bodies.
        jsonBody.put("transaction_id", transaction_id_syaanh);
        jsonBody.put("order_id", orderId);
          if (saveCard)
              jsonBody.put("save_card", "1");
          // Every response value is turned into text with string concatenation. The loop runs
          // after the fixed keys, so a response key named order_id, transaction_id or save_card
          // replaces the value put above.
          for (Map.Entry<String, Object> entry : response.entrySet()) {
              String key = entry.getKey();
              jsonBody.put(key, "" + entry.getValue());
              // Two keys are also copied under second names with their original values. For
              // example, response_message "ok" yields both response_message and
              // response_description set to "ok", and response_status is copied to
              // transaction_response_code.
              if (key.equalsIgnoreCase("response_message"))
                  jsonBody.put("response_description", entry.getValue());
              if (key.equalsIgnoreCase("response_status"))
                  jsonBody.put("transaction_response_code", entry.getValue());
          }
      } catch (Exception e) {
        Log.e("ex", e.getMessage());
      }
      ApiRestClient.postOkHttpSyaanh(context, "/api/payfort-status", jsonBody, orderRequest);
    } else
      Toast.makeText(context, context.getString(errorMessageId), Toast.LENGTH_LONG).show();
  }

  /**
   * Links a payment transaction to an order by posting both ids to the Syaanh path. Offline it
   * shows a Toast instead of calling the handler.
   */
  public static void updateTransactionWithOrderID(@StringRes int errorMessageId, Activity context, String orderId
          , long transaction_id_syaanh, JsonHttpResponseHandler orderRequest) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("transaction_id", transaction_id_syaanh);
        jsonBody.put("order_id", orderId);
      } catch (Exception e) {
        Log.e("ex", e.getMessage());
      }
      ApiRestClient.postOkHttpSyaanh(context, "/api/ecommerce-order", jsonBody, orderRequest);
    } else
      Toast.makeText(context, context.getString(errorMessageId), Toast.LENGTH_LONG).show();
  }

  /**
   * Copies seven order attributes from the placed-order model under dotted keys inside attributes,
   * next to the transaction id.
   */
  public static void updateEcommercePaymentStuatus(@StringRes int errorMessageId, Activity context, OrderPlaceResponseModel orderPlaceResponseModel
          , String transaction_id_syaanh, JsonHttpResponseHandler orderRequest) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("transaction_id", transaction_id_syaanh);
        JSONObject jsonObject = new JSONObject();
          jsonObject.put("order.id", orderPlaceResponseModel.getData().getAttributes().getOrderId());
          jsonObject.put("order.type", orderPlaceResponseModel.getData().getAttributes().getOrderType());
          jsonObject.put("order.statusdelivery", orderPlaceResponseModel.getData().getAttributes().getOrderStatusdelivery());
          jsonObject.put("order.statuspayment", orderPlaceResponseModel.getData().getAttributes().getOrderStatuspayment());
          jsonObject.put("order.datepayment", orderPlaceResponseModel.getData().getAttributes().getOrderDatepayment());
          jsonObject.put("order.datedelivery", orderPlaceResponseModel.getData().getAttributes().getOrderDatedelivery());
          jsonObject.put("order.relatedid", orderPlaceResponseModel.getData().getAttributes().getOrderRelatedid());
          jsonBody.put("attributes", jsonObject);
      } catch (Exception e) {
        Log.e("ex", e.getMessage());
      }

      // The target URL is the model's process-flow link. Because it is read outside the try, a
      // missing data, links or processFlow object throws from this method.
      ApiRestClient.postOkHttp(context, orderPlaceResponseModel.getData().getLinks().getProcessFlow().getHref(), true, jsonBody, orderRequest);
   
    } else
      Toast.makeText(context, context.getString(errorMessageId), Toast.LENGTH_LONG).show();
  }

  /**
   * Saves a card token with its number, expiry and type; any exception while building is ignored.
   * Offline it reports status 400, not the 404 used by the catalog helpers.
   */
  public static void saveCardWithUser(@StringRes int errorMessageId, Activity context, String card_number, String card_expiry_date,String card_type,String token,JsonHttpResponseHandler handler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("token", token);
          jsonBody.put("card_number", card_number);
          jsonBody.put("card_expiry_date", card_expiry_date);
          jsonBody.put("card_type", card_type);

      } catch (Exception e) {
      }
      ApiRestClient.postOkHttpSyaanh(context, "/api/save-card", jsonBody, handler);
    } else {
      handler.onFailure(400,new Header[]{}, context.getString(errorMessageId),
          new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Posts only the card token for deletion; offline it also fails with 400.
   */
  public static void deleteCardWithUser(@StringRes int errorMessageId, Activity context, String token,JsonHttpResponseHandler handler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("token", token);

      } catch (Exception e) {
      }
      ApiRestClient.postOkHttpSyaanh(context, "/api/delete-card", jsonBody, handler);
    } else {
      handler.onFailure(400,new Header[]{}, context.getString(errorMessageId),
          new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Posts an empty JSON object, since the card list needs no parameters here.
   */
  public static void getSavedCardsUser(@StringRes int errorMessageId, Activity context,JsonHttpResponseHandler handler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      ApiRestClient.postOkHttpSyaanh(context, "/api/get-user-cards", jsonBody, handler);
    } else {
      handler.onFailure(400,new Header[]{}, context.getString(errorMessageId),
          new Throwable(context.getString(errorMessageId)));
    }
  }

  /**
   * Builds a readable device name from the Build constants. With manufacturer maker and model
   * maker Z2, the model already starts with the manufacturer, so the result is Maker Z2. With
   * model Z2 alone, the result is Maker Z2 built as manufacturer plus space plus model.
   */
  public static String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    if (model.startsWith(manufacturer)) {
      return capitalize(model);
    } else {
      return capitalize(manufacturer) + " " + model;
    }
  }

  /**
   * Returns an empty string for null or empty input, returns the string unchanged when its first
   * character is already upper case, and otherwise upper-cases only that first character.
   */
  private static String capitalize(String s) {
    if (s == null || s.length() == 0) {
      return "";
    }
    char first = s.charAt(0);
    if (Character.isUpperCase(first)) {
      return s;
    } else {
      return Character.toUpperCase(first) + s.substring(1);
    }
  }

  /**
   * Sends a wallet payment token for verification, and adds the device name from getDeviceName to
   * the body.
   */
  public static void masterCardGPayVerify(final @StringRes int errorMessageId, Activity context, String amount,
      String currency, String walletProvider, String paymentToken, String orderId, String transactionId,
      String userNumber, boolean forBidding, JsonHttpResponseHandler categoryHandler) {
    if (EcomUtility.isInternetConnected(context)) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("amount", amount);
        jsonBody.put("currency", currency);
        jsonBody.put("walletProvider", walletProvider);
        jsonBody.put("paymentToken", paymentToken);
        jsonBody.put("mobilePhoneModel", getDeviceName());
        jsonBody.put("orderId", orderId);
        jsonBody.put("transactionId", transactionId);
        // userNumber and forBidding are sent only for a non-empty userNumber. forBidding is stored
        // as a JSON boolean, not as text.
        if(!TextUtils.isEmpty(userNumber)) {
          jsonBody.put("userNumber", userNumber);
          jsonBody.put("forBidding", forBidding);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      ApiRestClient.postOkHttp(context, ApiRestClient.getSessionTokenAbsoluteUrl("/mastercard-payment-api"), true,
          jsonBody, categoryHandler);
    } else {
      categoryHandler.onFailure(404, new Header[]{},context.getString(errorMessageId), new Throwable(context.getString(errorMessageId)));
    }
  }
}
