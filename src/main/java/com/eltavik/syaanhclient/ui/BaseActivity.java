/*
 * Supplies shared behaviour for the client screens, which extend it and implement
 * updateUnreadCount. While a screen is resumed it listens for the "totalUnreadCount" broadcast and
 * passes the value to that method. Dialog helpers keep one reusable alert dialog per screen, built
 * lazily on first use. Navigation helpers start the order, offer, comment and rating screens with
 * fixed request codes. Server lookups go through ServerManager with JSON handlers that show and
 * hide a progress bar and report to a GetInformationViaId callback. Other helpers handle the app
 * status check, the Places key and shop login, translation off the main thread, and the cart and
 * notification badges.
 */
package com.eltavik.syaanhclient.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.KeyModel;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ResponseServerStatus;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.GetInformationViaId;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.ecomm.ECommUserOthentication;
import com.eltavik.ecomm.model.AppCartDetailModel;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.syaanhclient.ApplicationStatusCheckListner;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.databinding.DialogLoginMessageBinding;
import com.eltavik.syaanhclient.ui.activity.CommentChatScreen;
import com.eltavik.syaanhclient.ui.activity.NotificationActivity;
import com.eltavik.syaanhclient.ui.activity.OffersDetailsActivity;
import com.eltavik.syaanhclient.ui.activity.RateServiceActivity;
import com.eltavik.syaanhclient.ui.activity.RequestOrderDetails;
import com.eltavik.syaanhclient.ui.activity.ViewOffersActivity;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.cloud.translate.Translate;
import com.google.cloud.translate.TranslateOptions;
import com.google.cloud.translate.Translation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the client screens: the shared alert and login-error dialogs, the unread-count
 * broadcast, opening the screens a push or notification points at, the order and offer lookups,
 * the app kill switch, the place key, translation, and the cart and notification badges.
 * Subclasses implement updateUnreadCount.
 */
public abstract class BaseActivity extends AppCompatActivity {

    // Request codes the home screens react to in onActivityResult.
    private static final int ORDER_DETAILS = 102;
    private static final int OFFERS_ACTIVITY_OPEN = 101;
    private static final int ACCEPT_OFFER_FLAG = 103;
    private static final int COMMENT_SCREEN = 2001;

    /**
     * Built once by defineAlertMessageDialog and reused by every setAlertMessage call; screens may
     * replace its button listeners.
     */
    public Dialog alertMessageDialog;
    public RelativeLayout mDialogTopBar;
    public CustomTextView mDialogAlertTitle;
    public CustomTextView mDialogAlertMsg;
    public CustomCardMyOrderButton mDialogConfirm;
    public CustomCardMyOrderButton mDialogCancel;
    public ImageView mDialogCloseButton;
    /**
     * Either badge view may be null on screens without it; updateCartCount checks for that first.
     */
    public CustomTextView tvNotificationCount;
    public CustomTextView tvCartCount;
    public boolean isCancelledLogin = false;
    /**
     * Set only by getTranslateService; null means translation is unavailable.
     */
    public Translate translate;
    /** Firebase In-App Messaging is not part of this build; the screens' choice is kept here. */
    public static boolean inAppMessagingEnabled;
    private UnreadCountReceiver unreadCountReceiver;

    public abstract void updateUnreadCount(String totalUnReadCount);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and removed on pause, so unread-count broadcasts reach only the
        // screen in front.
        unreadCountReceiver = new UnreadCountReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a runtime receiver takes an export flag, and this one is registered as
            // exported; older versions take no flag.
            registerReceiver(unreadCountReceiver, new IntentFilter("totalUnreadCount"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(unreadCountReceiver, new IntentFilter("totalUnreadCount"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (unreadCountReceiver != null) {
            unregisterReceiver(unreadCountReceiver);
            unreadCountReceiver = null;
        }
    }

    /**
     * An inner, non-static class so it can call the enclosing screen's updateUnreadCount.
     */
    public class UnreadCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                // The value is passed as is and is null when the extra is missing.
                updateUnreadCount(intent.getExtras().getString("totalUnreadCount"));
            }
        }
    }

    /**
     * Builds the shared alert dialog; must run before setAlertMessage. The confirm button only
     * closes it until a screen sets its own listener.
     */
    public void defineAlertMessageDialog(Activity activity) {
        alertMessageDialog = new Dialog(activity);
        alertMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertMessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back and outside taps do nothing; only the buttons close it.
        alertMessageDialog.setCancelable(false);
        alertMessageDialog.setContentView(R.layout.dialog_flash_message_new);
        mDialogTopBar = alertMessageDialog.findViewById(R.id.topbar_relative_layout);
        mDialogAlertTitle = alertMessageDialog.findViewById(R.id.textView_alert);
        mDialogAlertMsg = alertMessageDialog.findViewById(R.id.textView_msg);
        mDialogConfirm = alertMessageDialog.findViewById(R.id.textView_confirm);
        mDialogCancel = alertMessageDialog.findViewById(R.id.textView_cancel);
        mDialogCloseButton = alertMessageDialog.findViewById(R.id.close_btn);
        mDialogCloseButton.setOnClickListener(v -> alertMessageDialog.dismiss());
        mDialogCancel.setOnClickListener(v -> alertMessageDialog.dismiss());
        // Default listener only; the screen replaces it when confirm should do more than close.
        mDialogConfirm.setOnClickListener(v -> alertMessageDialog.dismiss());
    }

    public void setAlertMessage(Activity activity, String title, String msg, String okText, boolean showCancel) {
        // The activity is used only when the dialog is first built; later calls reuse the dialog
        // tied to that first activity.
        if (alertMessageDialog == null) {
            defineAlertMessageDialog(activity);
        }
        mDialogAlertTitle.setText(title);
        mDialogAlertMsg.setText(msg);
        mDialogConfirm.setText(okText);
        mDialogCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // Texts are updated even when the dialog cannot be shown; a finishing activity shows
        // nothing.
        if (activity != null && !activity.isFinishing()) {
            alertMessageDialog.show();
        }
    }

    /** As setAlertMessage, with e-mail addresses in the message made tappable. */
    public void setAlertMessageAutoLink(String title, String msg, String okText, boolean showCancel) {
        setAlertMessage(this, title, msg, okText, showCancel);
        // Runs after the text is set, because Linkify works on the text already in the view.
        Linkify.addLinks(mDialogAlertMsg, Linkify.EMAIL_ADDRESSES);
        mDialogAlertMsg.setLinksClickable(true);
    }

    /**
     * Message of the register / activation steps with a single OK; isInfo=true hides the alert
     * header, for a message that is not an error (e.g. "the code was sent again").
     */
    public void loginErrorDialog(Activity activity, String message, boolean isInfo) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A new dialog each call, unlike the shared alert, so several messages can stack.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLoginMessageBinding binding = DialogLoginMessageBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.textViewAlert.setText(message);
        binding.topbarRelativeLayout.setVisibility(isInfo ? View.GONE : View.VISIBLE);
        binding.txtOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // ---- screens a push or a notification row points at ----

    /** Offers received on an order. */
    public void showOfferList(Activity activity, String serviceId) {
        Intent intent = new Intent(activity, ViewOffersActivity.class);
        intent.putExtra("SERVICE_ID", serviceId);
        // The request code tells the caller's onActivityResult which screen returned.
        activity.startActivityForResult(intent, OFFERS_ACTIVITY_OPEN);
    }

    /** Details of an order; showMessage also shows the push text there in an alert. */
    public void showServiceDetails(Activity activity, String serviceId, String message, boolean showMessage) {
        Intent intent = new Intent(activity, RequestOrderDetails.class);
        intent.putExtra("SERVICE_ID", serviceId);
        if (showMessage && !TextUtils.isEmpty(message)) {
            intent.putExtra("error_messge", message);
        }
        activity.startActivityForResult(intent, ORDER_DETAILS);
    }

    /** One offer of an order. */
    public void viewOffersDetails(Activity activity, String offerId, String serviceId) {
        Intent intent = new Intent(activity, OffersDetailsActivity.class);
        intent.putExtra("OFFER_ID", offerId);
        intent.putExtra("SERVICE_ID", serviceId);
        activity.startActivityForResult(intent, ACCEPT_OFFER_FLAG);
    }

    /** Comments between the client and the agent on an offer. */
    public void showCommentChatScreem(Activity activity, String serviceId, String offerId, String message, String agentId) {
        // Concatenation turns the stored id into a string.
        String clientId = "" + UserHelper.getClientUserId(activity);
        Intent intent = AppUtility.getCommentIntentWithId(activity, clientId, agentId, clientId, agentId, offerId, serviceId, false, CommentChatScreen.class);
        activity.startActivityForResult(intent, COMMENT_SCREEN);
    }

    /** Rating of a finished order: the rating screen loads the order by its number. */
    public void showRateDetail(Activity activity, String serviceId) {
        Intent intent = new Intent(activity, RateServiceActivity.class);
        intent.putExtra("ORDER_NUMBER", serviceId);
        // Started without a request code, so nothing comes back to the caller.
        activity.startActivity(intent);
    }

    /** Tells the server a notification was read; the list then redraws that row. */
    public void markAsReadNotification(String notificationId, int position, NotificationActivity.ReturnResultNotification callback) {
        if (TextUtils.isEmpty(notificationId)) {
            return;
        }
        // The list row and the badge change only after the server confirms success; a failure
        // changes neither.
        ServerManager.setOrderReadRequest(R.string.internet_connection_error_text, this, notificationId, 3, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                if (ResponseParser.parseResponse(response).getSuccess() == ResponseParser.SUCCESS) {
                    // A negative position skips the row update but the badge still refreshes.
                    if (callback != null && position >= 0) {
                        callback.markAsRead(position);
                    }
                    updateNotificationCount();
                }
            }
        });
    }

    // ---- order and offer lookups ----

    /** Loads an order by id and hands the first one found to getInformationViaId. */
    public void getServiceDetailsScreen(Activity activity, String requestId, ProgressBar progressBar, GetInformationViaId getInformationViaId) {
        // The progress bar is shown on start and hidden on both outcomes. On success, only the
        // first order is passed on.
        ServerManager.getRequestDetailsUsingIdClient(R.string.internet_connection_error_text, activity, requestId, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, res, Toast.LENGTH_SHORT).show();
                getInformationViaId.returnErrorMessage(res);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                Response responseObj = ResponseParser.parseResponse(response);
                if (responseObj.getSuccess() == ResponseParser.SUCCESS) {
                    ArrayList<ServiceOrder> serviceOrders = ResponseParser.allServiceResponse(response);
                    // A successful reply with no orders calls neither callback method, so the
                    // caller gets no answer at all.
                    if (serviceOrders != null && serviceOrders.size() > 0) {
                        getInformationViaId.getServiceInfo(serviceOrders.get(0));
                    }
                } else {
                    Toast.makeText(activity, responseObj.getMessage(), Toast.LENGTH_SHORT).show();
                    getInformationViaId.returnErrorMessage(responseObj.getMessage());
                }
            }
        });
    }

    /** The client's offer on an order, by the order id. */
    public void getOfferDetails(Activity activity, String serviceId, ProgressBar progressBar, GetInformationViaId getInformationViaId) {
        ServerManager.getOfferDetailsFromServiceId(R.string.internet_connection_error_text, activity, serviceId, offerHandler(activity, progressBar, getInformationViaId));
    }

    /** One offer by its id. */
    public void getOfferDetailsViaId(Activity activity, String offerId, ProgressBar progressBar, GetInformationViaId getInformationViaId) {
        ServerManager.getOfferDetailsFromOfferId(R.string.internet_connection_error_text, activity, offerId, offerHandler(activity, progressBar, getInformationViaId));
    }

    /**
     * Shared by both offer lookups. Unlike the order lookup it shows no toast, and an empty list
     * is reported through returnErrorMessage with the server's message.
     */
    private JsonHttpResponseHandler offerHandler(Activity activity, ProgressBar progressBar, GetInformationViaId getInformationViaId) {
        return new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                getInformationViaId.returnErrorMessage(res);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                Response responseObj = ResponseParser.parseResponse(response);
                if (responseObj.getSuccess() != ResponseParser.SUCCESS) {
                    getInformationViaId.returnErrorMessage(responseObj.getMessage());
                    return;
                }
                ArrayList<OffersClass> offers = ResponseParser.allOffers(asOfferList(response));
                if (offers.size() > 0) {
                    getInformationViaId.getOfferInfo(offers.get(0));
                } else {
                    getInformationViaId.returnErrorMessage(responseObj.getMessage());
                }
            }
        };
    }

    /** A reply whose data is one offer object is read as a list of that one offer. */
    private static JSONObject asOfferList(JSONObject response) {
        // For example, {"data":{"id":..}} becomes {"data":[{"id":..}]}. A data array
        // (optJSONObject gives null) or an object that already nests "data" is returned unchanged,
        // and the wrapper keeps only the "data" key.
        JSONObject data = response.optJSONObject("data");
        if (data != null && !data.has("data")) {
            try {
                return new JSONObject().put("data", new JSONArray().put(data));
            } catch (Exception ignore) {
            }
        }
        return response;
    }

    // ---- app status, keys, analytics ----

    /**
     * Reads the remote "app_status" value ({"syaanh":{"message":..,"android":{"client":0|1,..}}}):
     * the app runs unless android.client is 0. A missing value lets it run.
     */
    public void checkForStatus(Activity activity, String appStatus, ApplicationStatusCheckListner listener) throws JSONException {
        // The app keeps running by default; only a parsed android.client value of 0 stops it. For
        // example, {"syaanh":{"android":{"client":0}}} passes false.
        boolean running = true;
        if (!TextUtils.isEmpty(appStatus)) {
            // A malformed string makes the JSONObject constructor throw, and then the listener is
            // not called.
            ResponseServerStatus status = ResponseParser.parseServerStatus(new JSONObject(appStatus));
            if (status != null && status.getAndroid() != null) {
                running = status.getAndroid().getClient() != 0;
            }
        }
        listener.returnStatus(running);
    }

    public void enableInAppMessaging(boolean enable) {
        inAppMessagingEnabled = enable;
    }

    /**
     * Fetches the Places key and stores it for the client and the shop. Called from a home screen
     * (stayOnScreen=true) or at the end of the register flow, which then closes with RESULT_OK.
     */
    public void getKeyApi(Activity activity, boolean stayOnScreen) {
        ServerManager.getKey(R.string.internet_connection_error_text, activity, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                // A failed request still ends the register flow, so registration does not depend
                // on the key.
                closeIfRegisterFlow(activity, stayOnScreen);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                List<KeyModel> keys = ResponseParser.getKeyList(response);
                if (keys != null) {
                    for (KeyModel key : keys) {
                        // The name matches in any letter case; an empty key is skipped so a stored
                        // one is not overwritten.
                        if ("place_key".equalsIgnoreCase(key.getAttribute_name()) && !TextUtils.isEmpty(key.getKey())) {
                            UserHelper.setPlaceKey(key.getKey(), activity);
                            // Stored a second time under "place_key" for the shop module, which
                            // reads its own preferences.
                            ECommSharedPreferencesHelper.getInstance(activity).setString("place_key", key.getKey());
                        }
                    }
                }
                closeIfRegisterFlow(activity, stayOnScreen);
            }
        });
    }

    /** Ends the register flow (unless stayOnScreen) once the new user is logged into the shop. */
    public static void closeIfRegisterFlow(Activity activity, boolean stayOnScreen) {
        if (!stayOnScreen) {
            // The screen closes with RESULT_OK whatever the login outcome, since isSuccess is not
            // checked.
            loginEcommerce(activity, isSuccess -> {
                activity.setResult(RESULT_OK);
                activity.finish();
            });
        }
    }

    /** Logs the signed-in user into the shop unless a shop token is stored; the callback gets whether it worked. */
    public static void loginEcommerce(Activity activity, ECommUserOthentication.ResultCallback callback) {
        // A stored shop token counts as logged in, and the callback runs at once with true without
        // any request.
        if (!ECommSharedPreferencesHelper.getInstance(activity).getString("ecommUserAuthToken", "").isEmpty()) {
            callback.onResult(true);
            return;
        }
        ClientInformation clientInformation = ClientInformation.getCurrentClientInfo(activity);
        ECommUserOthentication.loginWithEComm(activity, "" + clientInformation.getClientId(), "", "" + SharedPreferencesHelper.getInstance(activity).getSelectedCountry().getCountry_CODE(), clientInformation.getClientPhone(), clientInformation.getClientUserName(), clientInformation.getToken(), callback);
    }

    /** Tells analytics who the signed-in user is. */
    public void setUserDetailsToAnalytics() {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", UserHelper.getUserId(this));
        bundle.putString("user_name", UserHelper.getUserName(this));
        bundle.putString("user_phone", UserHelper.getUserPhone(this));
        FirebaseAnalytics.getInstance(this).logEvent("user_details", bundle);
    }

    // ---- rating emoji ----

    private static final int[] RATE_EMOJIS = {R.drawable.rate_new_1, R.drawable.rate_new_2, R.drawable.rate_new_3, R.drawable.rate_new_4, R.drawable.rate_new_5};
    private static final int[] RATE_WORDS = {R.string.txt_very_bad, R.string.txt_bad, R.string.txt_normal, R.string.txt_happy, R.string.txt_very_happy};

    /** Emoji and word of a 1-5 rating (e.g. "4" or "4.5"); other values leave the views as they are. */
    public void setEmoji(ImageView ivEmoji, CustomTextView tvRating, String rate) {
        // Math.round rounds halves up, so "4.5" gives 5, "4.4" gives 4 and "0.4" gives 0, which is
        // out of range. A non-numeric string throws NumberFormatException.
        int value = Math.round(Float.parseFloat(rate));
        if (value >= 1 && value <= 5) {
            // value - 1 maps ratings 1-5 to indexes 0-4 of both arrays.
            ivEmoji.setImageResource(RATE_EMOJIS[value - 1]);
            tvRating.setText(RATE_WORDS[value - 1]);
        }
    }

    // ---- translation ----

    /** Builds the translate client from the bundled credentials; translate stays null on failure. */
    public void getTranslateService() {
        // Lifts StrictMode checks on the calling thread, and this stays in effect after the method
        // returns.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The stream is closed by try-with-resources. Only IOException is caught, so other
        // failures propagate.
        try (InputStream input = getResources().openRawResource(R.raw.credentials)) {
            GoogleCredentials credentials = GoogleCredentials.fromStream(input);
            translate = TranslateOptions.newBuilder().setCredentials(credentials).build().getService();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Translates text into targetLanguage off the main thread and shows it in the alert dialog. */
    public void translateGoogleApi(Activity activity, String text, String targetLanguage) {
        if (translate == null || TextUtils.isEmpty(text)) {
            Toast.makeText(activity, R.string.txt_something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // The translate call is blocking network work, so it runs on a new thread, and the result
        // is posted back to the UI thread.
        new Thread(() -> {
            String translatedText = null;
            try {
                List<Translation> translations = translate.translate(Collections.singletonList(text),
                        Translate.TranslateOption.targetLanguage(targetLanguage));
                // An empty reply is treated like a failure and shows the error toast.
                translatedText = translations.isEmpty() ? null : translations.get(0).getTranslatedText();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            String result = translatedText;
            activity.runOnUiThread(() -> {
                if (result == null) {
                    Toast.makeText(activity, R.string.txt_something_went_wrong, Toast.LENGTH_SHORT).show();
                } else if (!activity.isFinishing()) {
                    // Reuses the shared alert dialog, replacing whatever text it held.
                    setAlertMessage(activity, getString(R.string.txt_translation), result, getString(R.string.ok), false);
                }
            });
        }).start();
    }

    // ---- badges ----

    /** Shop basket badge: the number of products in the signed-in user's basket. */
    public void updateCartCount() {
        if (tvCartCount == null) {
            return;
        }
        // Without a shop token there is no basket to count, so the badge is hidden and no request
        // is made.
        if (TextUtils.isEmpty(ECommSharedPreferencesHelper.getInstance(this).getString("ecommUserAuthToken", ""))) {
            tvCartCount.setVisibility(View.GONE);
            return;
        }
        ECommUserOthentication.getCartProductList(this, null, response -> {
            int count = EcomUtility.getProductCartCount(new Gson().fromJson(response.toString(), AppCartDetailModel.class));
            tvCartCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            // Counts above 99 are capped in the text; for example, 120 shows "99+".
            tvCartCount.setText(count > 99 ? "99+" : "" + count);
        });
    }

    /** Unread-notification badge, from the server. */
    public void updateNotificationCount() {
        // The view is passed as is, so it may be null on screens without this badge.
        AppUtility.updateNotificationCountServer(tvNotificationCount, this);
    }
}
