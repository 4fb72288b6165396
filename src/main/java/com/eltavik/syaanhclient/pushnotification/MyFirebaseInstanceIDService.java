/*
 * Receives Firebase Cloud Messaging tokens and messages and turns the messages into system
 * notifications. A new token is always saved to shared preferences, and for registered users it is
 * also sent to the backend and the push SDKs. Incoming messages are routed in order:
 * uninstall-tracking pings are dropped, Intercom and WebEngage pushes go to their SDKs, and app
 * payloads are parsed into instance fields. generateBundle or generateBundleEcommerce copies those
 * fields into the tap intent, so the fields must be set before sendNotification or
 * sendNotificationEcommerce runs. Each notification is posted only after GetBitmapFromURL finishes
 * fetching its image in the background.
 */
package com.eltavik.syaanhclient.pushnotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.ApplicationClass;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.shared.AppConstants;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.webengage.sdk.android.WebEngage;

import cz.msebera.android.httpclient.Header;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMsgClient";
    private boolean isForOfferList;
    /**
     * Values parsed from the latest "message" payload. They live on the service instance and
     * persist between messages, so a payload that fails to parse partway leaves earlier values in
     * the fields that were not reached.
     */
    private String message, offerId, serviceId, typeOfService, NotificationType, agentId, NotificationId;
    /**
     * Ecommerce payload fields. hasChildren is only overwritten when the catelogHasChildren key is
     * present, so otherwise it keeps its previous value, starting from false.
     */
    private String productId, categoryId, categoryName, shopTabId;
    private boolean hasChildren;
    private final IntercomPushClient intercomPushClient = new IntercomPushClient();
    /**
     * Both notification paths create and post to this one channel, using AppUtility.createChannel
     * with this id and name.
     */
    public String NOTIFICATION_CHANNEL_ID = "1001";
    public String NOTIFICATION_CHANNEL_NAME = "syaanhClient";


    public MyFirebaseInstanceIDService() {
        isForOfferList = false;
        hasChildren = false;
    }

    /**
     * Sets the primary brand colour on the builder as a side effect and returns the white drawable
     * id. Callers pass that id to setSmallIcon, which replaces any small icon set earlier on the
     * builder.
     */
    public static int getNotificationIcon(NotificationCompat.Builder
                                                  notificationBuilder, Context context) {
        int whiteIcon = R.drawable.notiification_icon_white;
        notificationBuilder.setColor(ContextCompat.getColor(context,
                R.color.colorPrimary));

        return whiteIcon;
    }

    /**
     * The token is always stored under USER_FIREBASE_TOKEN, which PushNotificationManager reads
     * later. Only registered users get the backend, AppsFlyer, Intercom and WebEngage updates. The
     * try covers only the last two calls, so an exception from Intercom also skips the WebEngage
     * update.
     */
    public void sendRegistrationToServer(String token) {
        SharedPreferencesHelper.getInstance(getApplicationContext()).setString("USER_FIREBASE_TOKEN", token);

        if (UserHelper.isRegistered(this)) {
            ServerManager.sendDeviceTokenRequestFirebase(getApplicationContext(), token, "client", addDeviceTokenHandler);
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
            try {
                intercomPushClient.sendTokenToIntercom(getApplication(), token);
                WebEngage.get().setRegistrationID(token);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d(TAG, s);
        sendRegistrationToServer(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Pushes carrying the af-uinstall-tracking key are ignored silently and produce no
        // notification.
        if (message.getData().containsKey("af-uinstall-tracking")) {
            return;
        }

        Map<String, String> data = message.getData();


        // Intercom and WebEngage are checked before the app's own keys, so their pushes never
        // reach the parsing below.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(getApplication(), data);
            return;
        }
        if (message.getData().containsKey("source") && "webengage".equals(message.getData().get("source"))) {
            WebEngage.get().receive(message.getData());
            return;
        }
        String imageUri = "";

        // imageUri stays "" unless the notification part has both a body and an image URL. An
        // empty value makes the image task return the launcher icon and the callback use the plain
        // large icon.
        if (message.getNotification() != null && message.getNotification().getBody() != null && message.getNotification().getImageUrl() != null)
            imageUri = message.getNotification().getImageUrl().toString();

        Log.d("dataa", message.getNotification() + "  " + message.getData());
        Map<String, String> datasyaanh = message.getData();
        if (datasyaanh != null && datasyaanh.containsKey("message")) {
            try {
                // The "message" value is itself a JSON string. getBoolean and getString throw
                // JSONException when a key is missing, and that exception is caught below, so
                // nothing is shown. Because type "2" raises the refreshOrderList preference before
                // offerId is read, that flag can be set even when a later key is missing.
                JSONObject messagejson = new JSONObject(datasyaanh.get("message"));
                isForOfferList = messagejson.getBoolean("isForOfferList");
                this.message = messagejson.getString("message");
                typeOfService = messagejson.getString("typeOfService");
                NotificationType = messagejson.getString("NotificationType");
                if (!TextUtils.isEmpty(NotificationType) && NotificationType.equalsIgnoreCase("2")) {
                    SharedPreferencesHelper.
                            getInstance(ApplicationClass.getContext()).
                            setBoolean("refreshOrderList", true);
                }
                offerId = messagejson.getString("offerId");
                serviceId = messagejson.getString("serviceId");
                agentId = messagejson.has("agentId") ? messagejson.getString("agentId") : "";
                NotificationId = messagejson.has("NotificationId") ? messagejson.getString("NotificationId") : "";
                Log.d("dataa", this.message);

                // Because && binds tighter than ||, a notification is shown when the user is
                // registered, or for type "4" with empty serviceId and offerId. For example, an
                // unregistered user gets type "4" with serviceId "" and offerId "" and sees it;
                // with serviceId "12" they do not.
                if (UserHelper.isRegistered(getApplicationContext()) || NotificationType.equalsIgnoreCase("4") && TextUtils.isEmpty(serviceId) && TextUtils.isEmpty(offerId)) {
                    sendNotification(this.message, false, imageUri);
                    // Type "4" with typeOfService "4" also broadcasts commentClientNotification,
                    // carrying serviceOrder and agentId. setPackage limits the broadcast to this
                    // app.
                    if (NotificationType.equalsIgnoreCase("4") && typeOfService.equalsIgnoreCase("4")) {
                        Intent intent32 = new Intent("commentClientNotification");
                        intent32.putExtra("serviceOrder", serviceId);
                        intent32.putExtra("agentId", agentId);
                        intent32.setPackage(ApplicationClass.getContext().getPackageName());
                        ApplicationClass.getContext().sendBroadcast(intent32);
                    }
                }

                // Type "3" broadcasts and raises the category refresh flag whatever the
                // registration state. It shows a notification only if the condition above also
                // held.
                if (NotificationType.equalsIgnoreCase("3")) {

                    Intent intent12 = new Intent("live_service_notifation");
                    intent12.setPackage(ApplicationClass.getContext().getPackageName());
                    ApplicationClass.getContext().sendBroadcast(intent12);
                    AppConstants.REFRESH_CATEGORIES_FLAG = 1;
                }
                // Action "1" is broadcast only for registered users, type "1", a non-empty
                // serviceId and an empty offerId.
                if (UserHelper.isRegistered(getApplicationContext()) && NotificationType.equalsIgnoreCase("1") && !TextUtils.isEmpty(serviceId) && TextUtils.isEmpty(offerId)) {
                    Intent intent = new Intent("1");
                    intent.setPackage(ApplicationClass.getContext().getPackageName());
                    ApplicationClass.getContext().sendBroadcast(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (datasyaanh != null && datasyaanh.containsKey("isEcomNotification")) {


            // Ecommerce values arrive as flat data keys rather than nested JSON, so a missing key
            // yields null in its field.
            productId = datasyaanh.get("productId");
            categoryId = datasyaanh.get("categoryId");
            shopTabId = datasyaanh.get("shopTabId");
            categoryName = datasyaanh.get("categoryName");
            if (datasyaanh.containsKey("catelogHasChildren")) {
                hasChildren = Boolean.parseBoolean(datasyaanh.get("catelogHasChildren"));
            }
            NotificationType = datasyaanh.get("NotificationType");
            // The body comes from the notification part. A data-only ecommerce push has none, so
            // the message stays null and only the title is shown.
            this.message = message.getNotification() != null ? message.getNotification().getBody() : null;
            // This path always passes fallbackPush false, so the ecommerce extras are always
            // attached.
            sendNotificationEcommerce(this.message, false, imageUri);
        } else {
            // A push with neither app key shows a notification only if it has a notification part,
            // and that notification carries no extras. A data-only push with unknown keys shows
            // nothing.
            if (message.getNotification() != null) {
                sendNotification(message.getNotification().getBody(), true, imageUri);
            }
        }

    }

    /**
     * Builds a tap intent to MainActivityNew carrying the ecommerce bundle. A random request code
     * keeps the pending intents of separate notifications from matching one another.
     */
    private void sendNotificationEcommerce(String messageBody, boolean fallbackPush, String imageUri) {


        Intent intent = new Intent(this, MainActivityNew.class);
        if (!fallbackPush)
            intent.putExtras(generateBundleEcommerce());


        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, AppUtility.getRandomNumber(), intent,
                AppUtility.returnPendingIntentFlag(), generateBundleEcommerce());

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notif_manger = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        AppUtility.createChannel(notif_manger, NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(messageBody))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri);
        int icon = getNotificationIcon(notificationBuilder, getApplicationContext());
        notificationBuilder.setSmallIcon(icon);
        // The pattern waits 1000 ms, then vibrates for 1000 ms.
        notificationBuilder.setVibrate(new long[]{1000, 1000});
        // A bundled sound is played at once through MediaPlayer, separately from the builder's
        // default notification sound.
        MediaPlayer mTone = MediaPlayer.create(ApplicationClass.getContext(), R.raw.soundnotiifcation);
        mTone.start();

        // The notification is posted only inside this callback, after the image task ends. The
        // random notify id makes each push a new entry instead of replacing an earlier one.
        GetBitmapFromURL getBitmapFromURL = new GetBitmapFromURL(ApplicationClass.getContext(), (bitmap) -> {
            // The choice depends on imageUri, not on the bitmap. If a non-empty URL fails with
            // IOException, the task returns the launcher icon, which is then shown as the big
            // picture.
            if (!TextUtils.isEmpty(imageUri)) {
                notificationBuilder.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().
                        bigPicture(bitmap));
            } else {
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(ApplicationClass.getContext().getResources(), R.mipmap.ic_launcher));
            }
            notificationBuilder.setContentIntent(pendingIntent);
            notif_manger.notify(AppUtility.getRandomNumber(), notificationBuilder.build());
        });
        getBitmapFromURL.execute(imageUri);
    }

    /**
     * Same flow as sendNotificationEcommerce, but using the service-order bundle. When
     * fallbackPush is true, the activity intent gets no extras.
     */
    private void sendNotification(String messageBody, boolean fallbackPush, String imageUri) {

        Intent intent = new Intent(this, MainActivityNew.class);
        if (!fallbackPush)
            intent.putExtras(generateBundle());


        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, AppUtility.getRandomNumber(), intent,
                AppUtility.returnPendingIntentFlag(), generateBundle());

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notif_manger = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        AppUtility.createChannel(notif_manger, NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(messageBody))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)

                .setContentIntent(pendingIntent);

        int icon = getNotificationIcon(notificationBuilder, getApplicationContext());
        notificationBuilder.setSmallIcon(icon);
        notificationBuilder.setVibrate(new long[]{1000, 1000});
        MediaPlayer mTone = MediaPlayer.create(ApplicationClass.getContext(), R.raw.soundnotiifcation);
        mTone.start();

        GetBitmapFromURL getBitmapFromURL = new GetBitmapFromURL(ApplicationClass.getContext(), (bitmap) -> {
            if (!TextUtils.isEmpty(imageUri)) {
                notificationBuilder.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().
                        bigPicture(bitmap));
            } else {
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(ApplicationClass.getContext().getResources(), R.mipmap.ic_launcher));
            }
            notificationBuilder.setContentIntent(pendingIntent);
            notif_manger.notify(AppUtility.getRandomNumber(), notificationBuilder.build());
        });
        getBitmapFromURL.execute(imageUri);


    }


    /**
     * Copies the current parsed fields and sets isNotification to true. Call it only after
     * onMessageReceived has assigned the fields for this message.
     */
    private Bundle generateBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNotification", true);
        bundle.putBoolean("isForOfferList", isForOfferList);
        bundle.putString("offerId", offerId);
        bundle.putString("serviceId", serviceId);
        bundle.putString("typeOfService", typeOfService);
        bundle.putString("NotificationType", NotificationType);
        bundle.putString("NotificationId", NotificationId);
        bundle.putString("agentId", agentId);
        bundle.putString("message", message);
        return bundle;
    }

    /**
     * IS_FROM_PUSH holds the NotificationType string, not a boolean, and is duplicated under
     * NotificationType.
     */
    private Bundle generateBundleEcommerce() {
        Bundle bundle = new Bundle();
        bundle.putString("IS_FROM_PUSH", NotificationType);

        bundle.putString("NotificationType", NotificationType);
        bundle.putString("productId", productId);
        bundle.putBoolean("isEcomNotification", true);
        bundle.putString("categoryId", categoryId);
        bundle.putString("shopTabId", shopTabId);
        bundle.putString("categoryName", categoryName);
        bundle.putBoolean("catelogHasChildren", hasChildren);
        return bundle;
    }

    /**
     * Only defers to the superclass, so the server response to the token upload is not acted on
     * here.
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
     * Downloads the image off the main thread. onPostExecute then hands the result to the callback
     * on the main thread, where the notification is built and posted.
     */
    private class GetBitmapFromURL extends AsyncTask<String, Void, Bitmap> {
        FCMImageCallback fcmImageCallback;
        Context ctx;

        public GetBitmapFromURL(Context ctx, FCMImageCallback fcmImageCallback) {
            this.fcmImageCallback = fcmImageCallback;
            this.ctx = ctx;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // urls[0] is the single imageUri passed to execute. A malformed URL raises
            // MalformedURLException, which is an IOException, so it also falls back to the
            // launcher icon. The connection is wrapped by Firebase Performance instrumentation.
            if (!TextUtils.isEmpty(urls[0])) {
                try {
                    URL url = new URL(urls[0]);
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    return myBitmap;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.ic_launcher);
        }

        @Override
        protected void onPostExecute(Bitmap integer) {
            super.onPostExecute(integer);
            // Exceptions thrown by the callback, including those from building or posting the
            // notification, are printed rather than propagated.
            try {
                fcmImageCallback.getFCMToken(integer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback for GetBitmapFromURL; its one method receives the bitmap the task produced.
     */
    public interface FCMImageCallback {
        void getFCMToken(Bitmap result);
    }

}
