/*
 * Registers the device's FCM token with the backend on behalf of an Activity.
 * registerPushNotification reuses the token saved under USER_FIREBASE_TOKEN, which the messaging
 * service also writes. If no token is saved, it asks FirebaseMessaging for one, stores it, and
 * then sends it. Sending goes through ServerManager when the device is online; otherwise a toast
 * is shown on the UI thread.
 */
package com.eltavik.syaanhclient.pushnotification;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.ApplicationClass;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;

import cz.msebera.android.httpclient.Header;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class PushNotificationManager {


    public final static String PROPERTY_REG_ID = "registration_id";

    private final static String PROPERTY_APP_VERSION = "appVersion";
    /**
     * Request code for the Play Services error dialog. Its result returns to the activity's
     * onActivityResult with this code.
     */
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    AtomicInteger msgId = new AtomicInteger();
    public final static String EXTRA_MESSAGE = "message";

    private Activity activity;
    private String currentLang;

    public PushNotificationManager(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }


    /**
     * Stores the registration ID, the user language and the app versionCode.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    private void storeRegistrationId(Context context, String regId) {

        // The versionCode is stored under appVersion next to the token and language that
        // UserHelper saves.
        final int appVersion = getAppVersion(context);
        UserHelper.saveUserToken(context, regId);
        UserHelper.saveUserLanguage(context, currentLang);
        SharedPreferencesHelper.getInstance(activity).setInt(PROPERTY_APP_VERSION, appVersion);
    }


    /*
     * Sends the stored FCM token to the backend, fetching and storing a new
     * token first when none is saved yet.
     */
    private void registerInBackground() {
        // The empty default means a missing token falls through to the fetch branch.
        String FirebaseToken = SharedPreferencesHelper.getInstance(ApplicationClass.getContext()).getString("USER_FIREBASE_TOKEN", "");
        if (!TextUtils.isEmpty(FirebaseToken)) {
            sendRegistrationIdToBackend(FirebaseToken);
        } else {
            // The AsyncTask only starts getToken, which is itself asynchronous. The listener runs
            // later and does the storing and sending, so the "" return value is unused. On failure
            // it only logs, nothing is stored, and the next call tries the fetch again.
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... voids) {
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            Log.w("fcm_token", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        SharedPreferencesHelper.
                                getInstance(ApplicationClass.getContext()).
                                setString("USER_FIREBASE_TOKEN", token);
                        System.out.println("deviceToken::: " + token);
                        sendRegistrationIdToBackend(token);

                    });
                    return "";
                }
            }.execute(null, null, null);
        }
    }

    /**
     * Reads this package's versionCode. NameNotFoundException for the app's own package is turned
     * into a RuntimeException.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Only defers to the superclass, so the upload result is not acted on.
     */
    JsonHttpResponseHandler addDeviceTokenHandler = new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
            super.onFailure(statusCode, headers, res, t);
        }

    };

    /**
     * Sends the token to the backend, or shows a connection error when offline.
     */
    private void sendRegistrationIdToBackend(String regid) {
        // runOnUiThread lets the toast be shown safely whichever thread called this method. An
        // offline device gets only the toast and no retry.
        if (AppUtility.isInternetConnected(activity)) {
            ServerManager.sendDeviceTokenRequest(activity, regid, "client", addDeviceTokenHandler);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, R.string.internet_connection_error_text, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Public entry point. The activity passed to the constructor must still be usable, because the
     * network check, the upload and the toast all use it.
     */
    public void registerPushNotification() {
        registerInBackground();
    }


}
