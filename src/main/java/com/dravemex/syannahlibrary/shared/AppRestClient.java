/*
 * Sends the app's HTTP requests through one shared OkHttp client, enqueuing each one through
 * Firebase Performance's wrapper. The GET, DELETE, POST, PUT and upload helpers prepend BASE_URL
 * to a relative path (getDirect takes a full URL instead). They attach the common headers from
 * addOkHttpHeader, call the loopj handler's onStart, and then pass the request to apiCall or
 * apiCallImage. Those methods parse the reply as JSON and report it to a ResultJsonDataListner.
 * The helpers turn that into onSuccess with status 1 or onFailure with status 0. apiCall and
 * apiCallImage deliver results on the activity's UI thread, while apiCallContext delivers them on
 * OkHttp's worker thread.
 */
package com.dravemex.syannahlibrary.shared;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorlerex.utility.BaseUtility;
import com.lorlerex.utility.Constants;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.ResultJsonDataListner;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.NameValuePair;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class AppRestClient {

    /**
     * This is plain concatenation that adds or removes no separator, so the slash must come from
     * BASE_URL or from relativeUrl (the paths here start with one, e.g. "/api/register_as_user").
     */
    public static String getAbsoluteUrl(String relativeUrl) {
        BaseUtility.Companion.showLog("API_URL", ">" + BASE_URL + relativeUrl );
        return  BASE_URL + relativeUrl;
    }

    private static final int DEFAULT_TIMEOUT = 120 * 1000;

    private static final String BASE_URL = Constants.Base.getAPP_SYAANH_HTTPS();
    public static final String DEVELOPMENT_PAYMENT_URL = Constants.Base.getAPP_SYAANH_HTTP();
    /**
     * All helpers share this client, so every request gets 120-second connect and read timeouts
     * and uses one connection pool.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient().newBuilder().connectTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS).build();

    // The passed builder is replaced by a fresh one carrying the common headers.
    public static Request.Builder addOkHttpHeader(Request.Builder builder, Context context) {
        builder = new Request.Builder();
        int versionCode = 0;
        // If the package lookup throws, versionNumber is sent as 0.
        try {versionCode =  context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;}
        catch (Exception e) {
            e.printStackTrace();
        }
        Locale locale = Locale.getDefault();
        String lan = locale.getLanguage();

        String language = "en";
        // Only this exact package name (compared without regard to case) reads the client locale
        // helper; any other package reads the agent helper.
        if (context.getPackageName().equalsIgnoreCase("com.eltavik.syaanhclient")) {
            language = LocaleHelperClient.getLanguage(context);
        } else {
            language = LocaleHelperAgent.getLanguage(context);
        }

        // Only the exact code "ar" produces Arabic; any other stored language, e.g. "fr", is sent
        // as "en".
        if (language.equals("ar")) {
            builder.addHeader("Accept-Language", "ar");
        } else {
            builder.addHeader("Accept-Language", "en");
        }

        builder.addHeader("userMacAddress", SharedData.getDeviceID(context) );
        builder.addHeader("userIpAddress", SharedData.getIpAddress(context));
        // When the stored country equals "-1", the header is left out entirely.
        if (!TextUtils.equals(UserHelper.getCountry(context), "-1")) {
            builder.addHeader("country", UserHelper.getCountry(context) );
        }
        // This header is set on every request, including GET and DELETE, which carry no body.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("userDeviceType", "android");
        builder.addHeader("versionNumber", "" +versionCode);
        // The token is sent as the whole Authorization value with no scheme prefix. The header is
        // omitted when the token is null or empty.
        if (!TextUtils.isEmpty(UserHelper.getToken(context))) {
            builder.addHeader("Authorization", UserHelper.getToken(context));
        }
        return builder;
    }


    public static void getOkHttp(final Activity context, String url, List<NameValuePair> params, final JsonHttpResponseHandler listner) {
        // The joined URL must be a valid http(s) URL, because HttpUrl.parse returns null otherwise
        // and newBuilder then throws.
        HttpUrl httpUrl = HttpUrl.parse(getAbsoluteUrl(url));
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        // A null or empty list adds no query string.
        if (params != null && params.size() > 0) {
            for (int i = 0; i < params.size(); i++) {
                // addQueryParameter percent-encodes the name and value, so a value of "a b" goes
                // out as a%20b.
                urlBuilder.addQueryParameter(params.get(i).getName(), params.get(i).getValue());
                BaseUtility.Companion.showLog("API_Request", params.get(i).getName() + "  " + params.get(i).getValue());
            }

        }

        Request.Builder builder = new Request.Builder();
        // addOkHttpHeader builds and returns a different builder, so this reassignment is what
        // keeps the headers.
        builder = addOkHttpHeader(builder, context);

        builder.url(urlBuilder.build());
        builder.get();

        // onStart runs on the calling thread before the request is enqueued, so it always comes
        // before onSuccess or onFailure.
        listner.onStart();
        apiCall(context, builder, new ResultJsonDataListner() {
            @Override
            public void returnSuccess(JSONObject json) {
                // The status is fixed at 1 and the headers are empty, so the real HTTP status and
                // headers are not passed on.
                listner.onSuccess(1, new Header[]{}, json);


            }

            @Override
            public void returnFailed(String message) {
                // For a non-2xx reply, message is the response body; for a network error, it is
                // the IOException text. The Throwable carries only "error".
                listner.onFailure(0, new Header[]{}, message, new Throwable("error"));
            }
        });


    }

    /**
     * Works like getOkHttp, except that urlFull is used as given without BASE_URL and the
     * parameters are not logged.
     */
    public static void getDirect(final Activity context, String urlFull, List<NameValuePair> params, final JsonHttpResponseHandler listner) {
        HttpUrl httpUrl = HttpUrl.parse(urlFull);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null && params.size() > 0) {
            for (int i = 0; i < params.size(); i++) {
                urlBuilder.addQueryParameter(params.get(i).getName(), params.get(i).getValue());
            }

        }

        Request.Builder builder = new Request.Builder();
        builder = addOkHttpHeader(builder, context);

        builder.url(urlBuilder.build());
        builder.get();

        listner.onStart();
        apiCall(context, builder, new ResultJsonDataListner() {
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
     * Sends a DELETE with no body, so any query must already be part of url.
     */
    public static void deleteOkHttp(final Activity context, String url,  final JsonHttpResponseHandler listner) {
        Request.Builder builder = new Request.Builder();
        builder = addOkHttpHeader(builder, context);

        builder.url(getAbsoluteUrl(url));
        builder.delete();

        listner.onStart();
        apiCall(context, builder, new ResultJsonDataListner() {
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

    public static void postOkHttp(final Activity context, String url, JSONObject json, final JsonHttpResponseHandler listner) {
        MediaType JSON
                = MediaType.parse("application/json");

        // Registration payloads are sent encrypted inside a "publicHash" field.
        if (url.equals("/api/register_as_user")) {
            String value = null;
            try {
                // json is replaced only if encryption succeeds; if getEncryptedValue throws, the
                // original plain payload is posted.
                value = AppUtility.getEncryptedValue(context, json.toString(), true);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("publicHash", value);
                } catch (Exception e) {

                }
                json = jsonObject;
            } catch (Exception e) {
            }

        }


        // The media type has no charset, so OkHttp encodes the string as UTF-8 and adds ";
        // charset=utf-8" to the body's content type.
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request.Builder builder = new Request.Builder();
        builder = addOkHttpHeader(builder, context);
        builder.url(getAbsoluteUrl(url));
        builder.post(body);

        listner.onStart();
        apiCall(context, builder, new ResultJsonDataListner() {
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
     * Unlike postOkHttp, no path has its body encrypted here.
     */
    public static void putOkHttp(final Activity context, String url, JSONObject json, final JsonHttpResponseHandler listner) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        Request.Builder builder = new Request.Builder();
        builder = addOkHttpHeader(builder, context);
        builder.url(getAbsoluteUrl(url));
        builder.put(body);
        listner.onStart();
        apiCall(context, builder, new ResultJsonDataListner() {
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

    public static void postOkHttpFile(final Activity context, String url, RequestBody body, final JsonHttpResponseHandler listner) {

        Request.Builder builder = new Request.Builder();
        builder = addOkHttpHeader(builder, context);
        // addHeader appends, so this request carries this Content-Type next to the
        // application/json one from addOkHttpHeader.
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded");

        builder.url(getAbsoluteUrl(url));
        builder.post(body);

        listner.onStart();
        // Because this goes through apiCallImage, an empty successful reply is reported as a
        // failure rather than as an empty object.
        apiCallImage(context, builder.build(), new ResultJsonDataListner() {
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
     * Results are posted to the activity's UI thread. A non-2xx reply calls returnFailed with the
     * body, and a 2xx body that is not valid JSON with the HTTP reason phrase.
     */
    public static void apiCall(final Activity context, Request.Builder builder, final ResultJsonDataListner listner) {
        // OkHttp runs this callback on a worker thread, so each listener call is posted back with
        // runOnUiThread. The callback keeps a reference to the Activity until it finishes.
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(builder.build()), new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                context.runOnUiThread(new Runnable() {
                                          @Override
                                          public void run() {
                                              // getMessage may be null here and is passed on as
                                              // is. Any exception the listener throws is
                                              // swallowed.
                                              try {
                                                  String mMessage = e.getMessage();
                                                  listner.returnFailed(mMessage);
                                                  BaseUtility.Companion.showLog("failure Response",mMessage);
                                              } catch (Exception ignored) {

                                              }
                                          }
                                      }
                );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory on the worker thread and closes it, so
                // it can be read only once.
                String myResponse = response.body().string();
                BaseUtility.Companion.showLog("API_Response", ">" + myResponse);
                if (response.isSuccessful()) {

                    JSONObject jsonObject = null;
                    try {
                        // An empty 2xx body becomes "{}", so a 204 reply, for example, reaches
                        // returnSuccess with an empty object.
                        if (TextUtils.isEmpty(myResponse))
                            myResponse = new JSONObject().toString();

                        jsonObject = new JSONObject(myResponse);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    final JSONObject finalJsonObject = jsonObject;
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (finalJsonObject != null) {
                                listner.returnSuccess(finalJsonObject);
                            } else {
                                listner.returnFailed(response.message());
                            }

                        }
                    });
                } else {
                    // A non-2xx body is passed on as raw text, so a JSON error object arrives in
                    // its string form.
                    final String failedMessage = myResponse;
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listner.returnFailed(failedMessage);
                        }
                    });
                }
            }
        });
    }

    /**
     * Takes a plain Context and never switches threads. returnSuccess and returnFailed run on
     * OkHttp's worker thread, so listeners that touch views must post to the main thread
     * themselves.
     */
    public static void apiCallContext(final Context context, Request.Builder builder, final ResultJsonDataListner listner) {
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(builder.build()), new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                // getMessage may be null, and then the exception text is used.
                String mMessage = e.getMessage() != null ? e.getMessage() : e.toString();
                listner.returnFailed(mMessage);
                BaseUtility.Companion.showLog("failure Response",mMessage);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String myResponse = response.body().string();
                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;

                    try {
                        if (TextUtils.isEmpty(myResponse))
                            myResponse = new JSONObject().toString();

                        jsonObject = new JSONObject(myResponse);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The outcomes match apiCall: an empty 2xx body gives {}, an unparsable one
                    // gives the reason phrase, and a non-2xx reply passes its body text.
                    if (jsonObject != null) {
                        listner.returnSuccess(jsonObject);
                    } else {
                        listner.returnFailed(response.message());
                    }

                } else {
                    listner.returnFailed(myResponse);
                }

            }
        });
    }


    /**
     * Takes a built Request, and unlike apiCall it does not turn an empty body into an empty
     * object, so an empty reply calls returnFailed.
     */
    public static void apiCallImage(final Activity context, Request request, final ResultJsonDataListner listner) {
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new Callback() {
           @Override
          public void onFailure(Call call, final IOException e) {

                // Unlike apiCall, a null message here is replaced by the exception's toString, and
                // exceptions thrown by the listener are not caught.
                context.runOnUiThread(new Runnable() { @Override public void run() {
                           String mMessage = e.getMessage() != null ? e.getMessage() : e.toString();
                           listner.returnFailed(mMessage);
                           BaseUtility.Companion.showLog("failure Response",mMessage);
                       }} );

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String myResponse = response.body().string();
                if (response.isSuccessful()) {

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(myResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    final JSONObject finalJsonObject = jsonObject;
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (finalJsonObject != null) {
                                listner.returnSuccess(finalJsonObject);
                            } else {
                                listner.returnFailed(response.message());
                            }
                        }
                    });


                } else {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listner.returnFailed(myResponse);
                        }
                    });
                }
            }
        });
    }


}
