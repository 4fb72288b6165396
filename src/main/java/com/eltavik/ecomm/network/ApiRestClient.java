/*
 * Sends the app's REST requests through OkHttp and reports each outcome to a loopj
 * JsonHttpResponseHandler. Each public verb method builds a URL in one of two ways: it joins a
 * relative path to one of the configured base URLs, or it uses a full URL as given. It then adds
 * language and authorization headers through addOkHttpHeader, calls the handler's onStart, and
 * passes the request to apiCall, apiCallContext or apiCallImage. Those three enqueue the call
 * asynchronously on a fresh client with 120-second timeouts, read the body, and turn it into a
 * JSONObject or an error message for a ResultJsonDataListner. Each verb method maps that listener
 * to onSuccess with status 1 or onFailure with status 0. apiCall and apiCallImage deliver on the
 * activity's UI thread, while apiCallContext calls back on OkHttp's worker thread; tokens and
 * language are read from preferences on every request.
 */
package com.eltavik.ecomm.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorlerex.utility.Constants;
import com.eltavik.ecomm.callback.ResultJsonDataListner;
import com.eltavik.ecomm.other.ECommLocaleHelperShopping;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.NameValuePair;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiRestClient {

    /**
     * Prefix for MAIN_BASE_API_V1 requests, read once when the class is initialised, so later
     * changes inside Constants.Base are not seen here.
     */
    public static final String BASE_URL_V1 = Constants.Base.getAPP_ECOMM_FINAL_V1_URL();
    /**
     * Checkout host chosen once at class initialisation from Constants.Base.isLiveMode(): the live
     * host when it returns true, the sandbox host otherwise.
     */
    public static final String PAYFOR_ENVIRONMENT = Constants.Base.isLiveMode() ? "https://checkout.payfort.com" : "https://sbcheckout.payfort.com";

    /**
     * Besides prefixing banner paths, this is the substring addOkHttpHeader searches for to decide
     * which stored token and format to send.
     */
    private static final String BASE_URL_BANNER = Constants.Base.getAPP_SYAANH_HTTPS();
    private static final String BASE_URL = Constants.Base.getAPP_ECOMM_FINAL_URL();

    /**
     * Plain concatenation with no slash handling, so the relative path must match the base's
     * trailing-slash convention; a base ending in "/" plus "cart" gives ".../cart", while "/cart"
     * would give a double slash.
     */
    public static String getAbsoluteUrl(String relativeUrl) {
        return BASE_URL + relativeUrl;
    }

    /**
     * Unlike the other prefixes, this one is read from Constants.Base on every call rather than
     * cached in a field.
     */
    public static String getSessionTokenAbsoluteUrl(String relativeUrl) {
        return Constants.Base.getAPP_ECOMMERCE_URL() + relativeUrl;
    }

    public static String getAbsoluteUrlV1(String relativeUrl) {
        return BASE_URL_V1 + relativeUrl;
    }

    public static String getAbsoluteUrlBanner(String relativeUrl) {
        return BASE_URL_BANNER + relativeUrl;
    }


    /**
     * Selects which base prefix getOkHttp joins to the path; SESSION_TOKEN_API also makes
     * getOkHttp send the request with none of the headers from addOkHttpHeader. Being
     * package-private, only code in this package can name these values.
     */
    enum API_TYPE {
        MAIN_BASE_API,
        BANNER_API,
        SESSION_TOKEN_API,
        MAIN_BASE_API_V1;
    }

    /**
     * Mutates and returns the same builder. Content-Type and Accept-Language are always added;
     * Authorization is added only when the stored token is non-empty, so a signed-out user sends
     * no Authorization header. The url argument serves only the host test, so callers pass the
     * final URL string, query included.
     */
    public static Request.Builder addOkHttpHeader(String url, Request.Builder request, Context context) {
        request.addHeader("Content-Type", "application/json");
        request.addHeader("Accept-Language", ECommLocaleHelperShopping.getLanguage(context));
        if (url.contains(BASE_URL_BANNER)) {
            // banner host takes the user token without the "Bearer " prefix
            String token = ECommSharedPreferencesHelper.getInstance(context).
                    getString("userToken", "");
            if (!TextUtils.isEmpty(token)) {
                request.addHeader("Authorization", token);
            }
        } else {
            // Non-banner hosts read a different preference key and use the standard bearer form; a
            // stored "abc" is sent as "Bearer abc".
            String token = ECommSharedPreferencesHelper.getInstance(context).
                    getString("ecommUserAuthToken", "");
            if (!TextUtils.isEmpty(token)) {
                request.addHeader("Authorization", "Bearer " + token);
            }
        }


        return request;
    }


    /**
     * Activity overload: Java picks it over the Context overload whenever the argument's static
     * type is Activity, and results come back on the UI thread through apiCall. Any apiType other
     * than the three tested, MAIN_BASE_API included, falls to the default base.
     */
    public static void getOkHttp(final Activity context, API_TYPE apiType, String url, List<NameValuePair> params,
                                 final JsonHttpResponseHandler listner) {


        HttpUrl.Builder builder;

        if (apiType == API_TYPE.BANNER_API) {
            // HttpUrl.parse returns null for a string that is not a valid http or https URL, so
            // base plus path must form one or newBuilder throws before onStart is called.
            builder = HttpUrl.parse(getAbsoluteUrlBanner(url)).newBuilder();

        } else if (apiType == API_TYPE.SESSION_TOKEN_API) {
            builder = HttpUrl.parse(getSessionTokenAbsoluteUrl(url)).newBuilder();

        } else if (apiType == API_TYPE.MAIN_BASE_API_V1) {
            builder = HttpUrl.parse(getAbsoluteUrlV1(url)).newBuilder();

        } else {
            builder = HttpUrl.parse(getAbsoluteUrl(url)).newBuilder();

        }

        // addQueryParameter appends and percent-encodes, so repeated names are kept in order:
        // pairs ("tag","a") and ("tag","b") give ?tag=a&tag=b. A null or empty list leaves the URL
        // as built.
        if (params != null && params.size() > 0) {
            for (int i = 0; i < params.size(); i++) {
                builder.addQueryParameter(params.get(i).getName(), params.get(i).getValue());
            }
        }


        Request.Builder requestBuilder = new Request.Builder();


        // The URL is built here only to obtain its string for addOkHttpHeader's host test; the
        // builder is built again below for the request itself.
        if (apiType != API_TYPE.SESSION_TOKEN_API) {
            requestBuilder = addOkHttpHeader(builder.build().url().toString(), requestBuilder, context);
        }

        requestBuilder.url(builder.build());
        requestBuilder.get();

        // onStart runs synchronously on the calling thread before the request is enqueued, so it
        // precedes onSuccess or onFailure.
        listner.onStart();
        apiCall(context, requestBuilder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                // The 1 and 0 passed as status codes are fixed markers rather than the HTTP
                // status, and the header array is always empty, so handlers cannot read the real
                // status here.
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {
                // The Throwable carries only the text "error"; the readable reason travels in the
                // message argument.
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }


    /**
     * Same URL and header steps as the Activity overload, but sends through apiCallContext, so
     * onSuccess and onFailure run on OkHttp's background thread and a handler that touches views
     * must switch threads itself.
     */
    public static void getOkHttp(final Context context, API_TYPE apiType, String url, List<NameValuePair> params,
                                 final JsonHttpResponseHandler listner) {


        HttpUrl.Builder builder;

        if (apiType == API_TYPE.BANNER_API) {
            builder = HttpUrl.parse(getAbsoluteUrlBanner(url)).newBuilder();

        } else if (apiType == API_TYPE.SESSION_TOKEN_API) {
            builder = HttpUrl.parse(getSessionTokenAbsoluteUrl(url)).newBuilder();

        } else if (apiType == API_TYPE.MAIN_BASE_API_V1) {
            builder = HttpUrl.parse(getAbsoluteUrlV1(url)).newBuilder();

        } else {
            builder = HttpUrl.parse(getAbsoluteUrl(url)).newBuilder();

        }

        if (params != null && params.size() > 0) {
            for (int i = 0; i < params.size(); i++) {
                builder.addQueryParameter(params.get(i).getName(), params.get(i).getValue());
            }
        }


        Request.Builder requestBuilder = new Request.Builder();


        if (apiType != API_TYPE.SESSION_TOKEN_API) {
            requestBuilder = addOkHttpHeader(builder.build().url().toString(), requestBuilder, context);
        }

        requestBuilder.url(builder.build());
        requestBuilder.get();

        listner.onStart();
        apiCallContext(context, requestBuilder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }

    /**
     * isFixUrl true means url is already absolute and is used untouched; false prefixes the
     * default base. No body is sent.
     */
    public static void deleteOkHttp(Activity context, String url, boolean isFixUrl,
                                    final JsonHttpResponseHandler listner) {


        Request.Builder requestBuilder = new Request.Builder();
        if (!isFixUrl) {
            url = getAbsoluteUrl(url);
        }
        // The host test sees the final URL, so a fixed URL on the banner host takes
        // addOkHttpHeader's banner branch, and every other URL takes the bearer branch.
        requestBuilder = addOkHttpHeader(url, requestBuilder, context);


        requestBuilder.url(url);
        requestBuilder.delete();

        listner.onStart();
        apiCall(context, requestBuilder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }

    /**
     * object must be non-null; its toString() becomes the UTF-8 JSON body. As in deleteOkHttp,
     * isFixUrl decides whether the default base is prefixed.
     */
    public static void postOkHttp(Activity context, String url, boolean isFixUrl, JSONObject object,
                                  final JsonHttpResponseHandler listner) {
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), object.toString());


        Request.Builder requestBuilder = new Request.Builder();
        if (!isFixUrl) {
            url = getAbsoluteUrl(url);
        }
        requestBuilder = addOkHttpHeader(url, requestBuilder, context);

        requestBuilder.url(url);
        requestBuilder.post(requestBody);

        listner.onStart();
        apiCall(context, requestBuilder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }


    /**
     * The URL is used as given, with no base prefix, and the response goes through apiCallImage,
     * which reports non-2xx statuses as failures.
     */
    public static void postOkHttpFile(final Activity context, String url, RequestBody req, final JsonHttpResponseHandler listner) {
        Request.Builder requestBuilder;
        requestBuilder = new Request.Builder();
        requestBuilder = addOkHttpHeader(url, requestBuilder, context);
        requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestBuilder.url(url);
        requestBuilder.post(req);
        listner.onStart();

        // Passes the built Request because apiCallImage takes a Request rather than a builder;
        // unlike apiCall, a 400 there ends in onFailure.
        apiCallImage(context, requestBuilder.build(), new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {

                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }


    /**
     * url must already be a complete http or https URL; only the query parameters are appended,
     * and headers follow the same banner-or-bearer rule as the other requests.
     */
    public static void getOkHttpFix(Activity context, String url, List<NameValuePair> params,
                                    final JsonHttpResponseHandler listner) {


        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();


        if (params != null && params.size() > 0) {
            for (int i = 0; i < params.size(); i++) {
                builder.addQueryParameter(params.get(i).getName(), params.get(i).getValue());
            }
        }


        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder = addOkHttpHeader(builder.build().url().toString(), requestBuilder, context);


        requestBuilder.url(builder.build());
        requestBuilder.get();

        listner.onStart();
        apiCall(context, requestBuilder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }


    /**
     * PATCH counterpart of postOkHttp, with the same isFixUrl rule and the same JSON body
     * handling.
     */
    public static void patchOkHttp(Activity context, String url, boolean isFixUrl,
                                   JSONObject object, final JsonHttpResponseHandler listner) {


        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), object.toString());


        Request.Builder requestBuilder = new Request.Builder();
        if (!isFixUrl) {
            url = getAbsoluteUrl(url);
        }
        requestBuilder = addOkHttpHeader(url, requestBuilder, context);
        requestBuilder.url(url);


        requestBuilder.patch(requestBody);


        listner.onStart();
        apiCall(context, requestBuilder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }


    /**
     * Same steps as getOkHttpFix: the full URL plus encoded query parameters, headers from
     * addOkHttpHeader, and results through apiCall on the UI thread.
     */
    public static void getDirect(Activity context, String url, List<NameValuePair> params,
                                 final JsonHttpResponseHandler listner) {

        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();

        if (params != null && params.size() > 0) {
            for (int i = 0; i < params.size(); i++) {
                builder.addQueryParameter(params.get(i).getName(), params.get(i).getValue());
            }
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder = addOkHttpHeader(builder.build().url().toString(), requestBuilder, context);

        requestBuilder.url(builder.build());
        requestBuilder.get();

        listner.onStart();
        apiCall(context, requestBuilder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }


    /**
     * Always prefixes the default base, with no isFixUrl option, and the body is the JSON text of
     * object. The prefixed URL is computed twice, once for the header host test and once for the
     * request.
     */
    public static void putOkHttp(Activity context, String url, JSONObject object, final JsonHttpResponseHandler listner) {


        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), object.toString());


        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder = addOkHttpHeader(getAbsoluteUrl(url), requestBuilder, context);
        requestBuilder.url(getAbsoluteUrl(url));

        requestBuilder.put(requestBody);


        listner.onStart();
        apiCall(context, requestBuilder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }


    /**
     * POST to the banner base; since the final URL contains the banner prefix, addOkHttpHeader
     * takes its banner branch for the Authorization header.
     */
    public static void postOkHttpSyaanh(Activity context, String url, JSONObject object,
                                         final JsonHttpResponseHandler listner) {


        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), object.toString());


        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder = addOkHttpHeader(getAbsoluteUrlBanner(url), requestBuilder, context);
        requestBuilder.url(getAbsoluteUrlBanner(url));

        requestBuilder.post(requestBody);


        listner.onStart();
        apiCall(context, requestBuilder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                listner.onSuccess(1, new Header[]{}, json);
            }

            @Override
            public void returnFailed(String message) {
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });
    }


    /**
     * Builds a new client per call, each with its own connection pool and 120-second connect and
     * read timeouts. It enqueues through the Firebase Performance wrapper, which records the
     * request's network metrics, and returns at once. Every listener call is posted to the
     * activity's UI thread.
     */
    public static void apiCall(final Activity context, Request.Builder request, final ResultJsonDataListner listner) {

        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();


        Call call = client.newCall(request.build());

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {


            @Override
            public void onFailure(Call call, final IOException e) {


                context.runOnUiThread(new Runnable() {
                    public void run() {
                        // Runs on the UI thread; a failure whose exception has no message falls
                        // back to the exception's own description.
                        String s = e.getMessage() != null ? e.getMessage() : e.toString();
                        listner.returnFailed(s);
                        Log.w("failure Response", s);
                    }
                });


            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // Reads and closes the whole body here on the background thread, before any hop to
                // the UI thread; a body can be consumed only once, so every branch below works
                // from this string.
                final String responseText = response.body().string();
                try {
                    // Example: a 200 with an empty body yields an empty JSONObject, while a 200
                    // whose body is a JSON array or plain text makes the constructor throw, and
                    // the catch reports the HTTP reason phrase instead.
                    if (response.isSuccessful()) {


                        final JSONObject finalJson = !TextUtils.isEmpty(responseText) ? new JSONObject(responseText) : new JSONObject(new JSONObject().toString());
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (finalJson != null) {
                                    listner.returnSuccess(finalJson);
                                }
                            }
                        });

                    } else if (response.code() == 400) {
                        JSONObject object = new JSONObject();
                        object.put("code", response.code());
                        object.put("message", response.message());

                        // a 400 body is handed to the caller as a regular result
                        final JSONObject finalJson = new JSONObject(responseText);

                        // Reached only when the 400 body parsed as a JSON object; a non-JSON 400
                        // body throws first and ends in the catch with the reason phrase.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listner.returnSuccess(finalJson);
                            }
                        });
                    } else {


                        // A plain substring test, so any error body mentioning "errors" is parsed,
                        // and it must then be a JSON object holding an "errors" array whose first
                        // element has a "title", or the catch takes over. Example: a 422 with
                        // {"errors":[{"title":"Out of stock"}]} reports "Out of stock", while an
                        // empty array falls back to the reason phrase.
                        if (responseText != null && responseText.contains("errors")) {
                            JSONObject jsonObject = new JSONObject(responseText);
                            JSONArray jArray = jsonObject.getJSONArray("errors");
                            String tempMessage = response.message();
                            final String finalTempMessage = jArray.length() > 0 ? jArray.getJSONObject(0).getString("title") : tempMessage;

                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listner.returnFailed(finalTempMessage);
                                }
                            });
                        } else {

                            // Error bodies without that text, such as an HTML error page, report
                            // only the HTTP reason phrase.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listner.returnFailed(response.message());
                                }
                            });
                        }


                    }
                } catch (Exception e) {
                    // Catches JSON errors from every branch above, so a malformed body becomes
                    // returnFailed with the reason phrase rather than an exception escaping
                    // onResponse.
                    e.printStackTrace();
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listner.returnFailed(response.message());
                        }
                    });
                }


            }
        });


    }


    /**
     * Same status handling as apiCall, but the listener is called directly on OkHttp's callback
     * thread instead of being posted, which lets it work with a plain Context that has no
     * runOnUiThread.
     */
    public static void apiCallContext(final Context context, Request.Builder request, final ResultJsonDataListner listner) {

        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();


        Call call = client.newCall(request.build());

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {


            @Override
            public void onFailure(Call call, final IOException e) {


                String s = e.getMessage() != null ? e.getMessage() : e.toString();
                // No thread hop here, so returnFailed and the log line run on OkHttp's thread in
                // that order.
                listner.returnFailed(s);
                Log.w("failure Response", s);

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                final String responseText = response.body().string();
                try {
                    if (response.isSuccessful()) {


                        JSONObject finalJson = !TextUtils.isEmpty(responseText) ? new JSONObject(responseText) : new JSONObject(new JSONObject().toString());

                        listner.returnSuccess(finalJson);


                    } else if (response.code() == 400) {
                        JSONObject object = new JSONObject();
                        object.put("code", response.code());
                        object.put("message", response.message());

                        // a 400 body is handed to the caller as a regular result
                        JSONObject finalJson = new JSONObject(responseText);

                        listner.returnSuccess(finalJson);
                    } else {


                        if (responseText != null && responseText.contains("errors")) {
                            JSONObject jsonObject = new JSONObject(responseText);
                            JSONArray jArray = jsonObject.getJSONArray("errors");
                            String tempMessage = response.message();
                            String finalTempMessage = jArray.length() > 0 ? jArray.getJSONObject(0).getString("title") : tempMessage;


                            listner.returnFailed(finalTempMessage);

                        } else {

                            listner.returnFailed(response.message());
                        }


                    }
                } catch (Exception e) {
                    // As in apiCall, a parse failure in any branch lands here and is reported with
                    // the reason phrase.
                    e.printStackTrace();
                    listner.returnFailed(response.message());
                }


            }
        });


    }


    /**
     * Unlike apiCall, no status is passed through as a result: every non-2xx status, including
     * 400, ends in returnFailed with the reason phrase, and so does a 2xx body that fails to
     * parse.
     */
    public static void apiCallImage(final Activity context, Request request, final ResultJsonDataListner listner) {


        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();


        Call call = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                context.runOnUiThread(new Runnable() {
                    public void run() {
                        String s = e.getMessage() != null ? e.getMessage() : e.toString();
                        listner.returnFailed(s);
                        Log.w("failure Response", s);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Read before the status check so the body is consumed and closed on every path,
                // including error responses whose text is then ignored.
                String responseText = response.body().string();

                // 2xx responses are parsed as JSON; any other status is reported as a failure
                // with the HTTP reason phrase.
                if (response.isSuccessful()) {


                    JSONObject finalJson = null;
                    try {
                        // A 2xx body that is not a JSON object (including an empty one) leaves
                        // finalJson null, and the null check below then reports a failure.
                        finalJson = new JSONObject(responseText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Copied into a final local because finalJson is reassigned inside the try,
                    // and the Runnable can only capture an effectively final variable.
                    final JSONObject finalJson1 = finalJson;
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (finalJson1 != null) {
                                listner.returnSuccess(finalJson1);
                            } else {
                                listner.returnFailed(response.message());
                            }
                        }
                    });

                } else {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listner.returnFailed(response.message());
                        }
                    });
                }
            }
        });

    }
}
