/*
 * Drives the shop account over asynchronous NetworkManager callbacks. loginWithEComm saves the app
 * user's details, tries a phone-based login and falls back to registration, and storeLogin keeps
 * the returned token and id. checkUserIsAttached replays the saved details to log in again when
 * the shop reports no session, so loginWithEComm must have run once before. The basket and logout
 * calls only pass on the server's answer.
 */
package com.eltavik.ecomm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.eltavik.ecomm.model.AppCheckUserSessionModel;
import com.eltavik.ecomm.network.NetworkManager;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.EcomUtility;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * The shop account of the app's user: login (registering the account on first use), the session
 * check, the basket and logout. The account is derived from the user's phone number.
 */
public class ECommUserOthentication {

    /**
     * Boolean result whose meaning depends on the call; for checkUserIsAttached without login,
     * true means the user must be attached again.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * Receives the raw basket JSON only on success; a failure never calls it.
     */
    public interface CartCallback {
        void onResult(JSONObject response);
    }

    /**
     * Logs the user into the shop; an unknown phone number is registered first. Stores the shop
     * token (ecommUserAuthToken) and customer id (userId); the result says whether it worked.
     */
    public static void loginWithEComm(final Activity activity, String loginUserId, String email, String countryCode,
                                      final String mobile, final String name, String userToken, final ResultCallback callback) {
        // The details are saved before the network call so checkUserIsAttached can replay this
        // login later, even if this attempt fails.
        final ECommSharedPreferencesHelper preferences = ECommSharedPreferencesHelper.getInstance(activity);
        preferences.setString("loginUserId", loginUserId);
        preferences.setString("userMobileCode", countryCode);
        preferences.setString("userMobileNumber", mobile);
        preferences.setString("userName", name);
        preferences.setString("userToken", userToken);
        // An empty email leaves any earlier stored email in place instead of blanking it.
        if (!TextUtils.isEmpty(email)) {
            preferences.setString("userEmail", email);
        }
        NetworkManager.ecommLoginPostApi(R.string.internet_connection_error_text, activity, mobile, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A success reply without a token is treated like an unknown user, and so is any
                // failure including network errors; both lead to a registration attempt.
                if (storeLogin(activity, response)) {
                    callback.onResult(true);
                } else {
                    register(activity, mobile, name, callback);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                register(activity, mobile, name, callback);
            }
        });
    }

    /**
     * Second and last attempt: its outcome is final, and login is not retried after it.
     */
    private static void register(final Activity activity, String mobile, String name, final ResultCallback callback) {
        NetworkManager.ecommRegisterPostApi(R.string.internet_connection_error_text, activity, mobile, name, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                callback.onResult(storeLogin(activity, response));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                callback.onResult(false);
            }
        });
    }

    /**
     * Keeps the token and customer id of a login or register reply ({data: {token, id, name,
     * email}}); false when the reply has no token.
     */
    static boolean storeLogin(Activity activity, JSONObject response) {
        if (response == null) {
            return false;
        }
        // Accepts the fields either nested under data or at the top level, so {token: "t", id: 7}
        // works the same as {data: {token: "t", id: 7}}.
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            data = response;
        }
        String token = data.optString("token", "");
        // With no token nothing is written, so an earlier token and id stay stored.
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        ECommSharedPreferencesHelper preferences = ECommSharedPreferencesHelper.getInstance(activity);
        preferences.setString("ecommUserAuthToken", token);
        // A missing id is stored as empty text and replaces any earlier customer id.
        preferences.setString("userId", data.optString("id", ""));
        if (!TextUtils.isEmpty(data.optString("email", ""))) {
            preferences.setString("userEmail", data.optString("email"));
        }
        return true;
    }

    /**
     * Asks the shop whether its session still carries the user (GET /check-user-session). The
     * result is true when the user must be attached again (no session). With loginIfNeeded the
     * login is done here with the stored details, and the result is whether it worked.
     */
    public static void checkUserIsAttached(final Activity activity, final boolean loginIfNeeded, final ResultCallback callback) {
        NetworkManager.checkUserSession(R.string.internet_connection_error_text, activity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                AppCheckUserSessionModel model = new Gson().fromJson(response.toString(), AppCheckUserSessionModel.class);
                // A missing model, a missing session field and a session of 0 all count as no
                // session; any other number counts as attached.
                boolean needsLogin = model == null || model.getSession() == null || model.getSession() == 0;
                // Only here is a login attempted; its success then becomes the result instead of
                // needsLogin.
                if (needsLogin && loginIfNeeded) {
                    ECommSharedPreferencesHelper preferences = ECommSharedPreferencesHelper.getInstance(activity);
                    loginWithEComm(activity, preferences.getString("loginUserId", ""), preferences.getString("userEmail", ""),
                            preferences.getString("userMobileCode", ""), preferences.getString("userMobileNumber", ""),
                            preferences.getString("userName", ""), preferences.getString("userToken", ""), callback);
                } else {
                    callback.onResult(needsLogin);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed session check reports false and never attempts a login, even with
                // loginIfNeeded.
                callback.onResult(false);
            }
        });
    }

    /**
     * Loads the basket (GET /basket) and hands its JSON on; the progress bar (may be null) shows
     * meanwhile. A failure is shown as a toast.
     */
    public static void getCartProductList(final Activity activity, final ProgressBar progressBar, final CartCallback callback) {
        // The bar is hidden again on both paths, so the caller does not need to manage it.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        NetworkManager.getCartProductList(R.string.internet_connection_error_text, false, activity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                callback.onResult(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // On failure the callback is never called; the user sees the server's text as a
                // toast instead.
                EcomUtility.showToast(activity, responseString);
            }
        });
    }

    /**
     * Ends the shop session (GET /v1/logout); the result says whether the shop answered. The
     * caller forgets the stored account (ECommSharedPreferencesHelper.logoutUser).
     */
    public static void getCartSessionLogout(final Activity activity, boolean showError, final ResultCallback callback) {
        NetworkManager.logoutEcommUser(R.string.internet_connection_error_text, activity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                callback.onResult(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // showError only controls the toast, and the callback gets false either way.
                if (showError) {
                    EcomUtility.showToast(activity, responseString);
                }
                callback.onResult(false);
            }
        });
    }
}
