/*
 * Shows a full-screen splash, then routes to the first screen the user should see. onCreate keeps
 * any data URI from the launch intent, sets the splash images, resets the chat tooltip flag,
 * registers for push notifications and calls performNextOperation. That method clears a cached
 * shop list, starts loading countries and, after two seconds, picks the language screen, the
 * tutorials or the main screen from stored flags. getNewStackIntent opens the chosen screen unless
 * a URI was present; in that case handleDeepLink resolves it through Firebase Dynamic Links and
 * always opens the main screen.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.pushnotification.PushNotificationManager;
import com.eltavik.syaanhclient.ui.ApplicationClass;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;

public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds before routing, passed to postDelayed.
     */
    private static final int SPLASH_DURATION = 2000;
    private ImageView iv_splash_top;
    private ImageView iv_splash_botton;
    /**
     * URI from the launch intent; when it is non-null, routing goes through deep-link handling
     * instead of the chosen screen.
     */
    private Uri data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; together with the fullscreen
        // flag, this hides the title and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        ApplicationClass.setIsOpenSplash(1);
        Intent intent = getIntent(); // gets the previously created intent
        if (intent != null) {
            data = intent.getData();
        }
        this.enableInAppMessaging(true);

        iv_splash_top = findViewById(R.id.iv_splash_top);
        iv_splash_botton = findViewById(R.id.iv_splash_botton);

        Bitmap bitmap_splash_top = AppUtility.decodeSampledBitmapFromResource(SplashActivity.this.getResources(), R.drawable.ic_splash_top, 500, 822);
        Bitmap bitmap_splash_botton = AppUtility.decodeSampledBitmapFromResource(SplashActivity.this.getResources(), R.drawable.ic_splash_bottom, 500, 296);

        iv_splash_top.setImageBitmap(bitmap_splash_top);
        iv_splash_botton.setImageBitmap(bitmap_splash_botton);
        // Reset to false every time this screen is created.
        SharedPreferencesHelper.getInstance(ApplicationClass.getContext()).setBoolean("chatTooltipClosedByUser", false);
        new PushNotificationManager(this).registerPushNotification();
        performNextOperation();
    }

    /**
     * Clears the cached shop groups, loads the countries and after the splash delay
     * opens the next screen
     */
    private void performNextOperation() {
        // The cached "home_shop_groups" value is emptied on each pass through the splash.
        ECommSharedPreferencesHelper.getInstance(this).setString("home_shop_groups", "");
        // No handler is passed, so nothing waits for this load; routing runs on the timer
        // regardless.
        AppUtility.getAllCountries(R.string.internet_connection_error_text,this, null);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Analytics details and push-token registration happen only for registered users.
                if (UserHelper.isRegistered(SplashActivity.this)) {
                    setUserDetailsToAnalytics();
                    AppUtility.registerPushTokenToInterComm(SplashActivity.this,getApplication());
                }
                // Both flags default to true when unset, so a fresh install sees the language
                // screen first. Tutorials follow once the language flag is false, and the main
                // screen opens only when both flags are false.
                if (SharedPreferencesHelper.getInstance(SplashActivity.this).getBoolean("language_select_first_client", true)) {
                    getNewStackIntent(LanguageChangeScreen.class);
                } else if(SharedPreferencesHelper.getInstance(SplashActivity.this).getBoolean("SHOW_TUTORIALS", true)){
                    getNewStackIntent(TutorialScreens.class);
                } else {
                    getNewStackIntent(MainActivityNew.class);
                }
            }
        }, SPLASH_DURATION);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void updateUnreadCount(String unreadMessage) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells ApplicationClass that this activity is in the foreground; it is paired with
        // activityPaused in onPause.
        ApplicationClass.activityResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationClass.activityPaused();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void checkApplicationStatus() {

    }

    /**
     * This method is invoked for navigating to next Activity
     *
     */
    public void getNewStackIntent(Class c) {
        // When a URI exists the requested class is ignored, because deep links always land on
        // MainActivityNew.
        if (data != null) {
            // the app was opened from a link, resolve it first
            handleDeepLink();
        } else {
            Intent newStackIntent = new Intent(this, c);
            // Launch extras are copied, so the next screen receives whatever this one was started
            // with.
            if (getIntent() != null && getIntent().getExtras() != null) {
                newStackIntent.putExtras(getIntent().getExtras());
            }
            startActivity(newStackIntent);
            // Finishing removes the splash from the back stack, so pressing back does not return
            // to it.
            finish();
        }
    }

    public void handleDeepLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        // Null link data means no dynamic link was found; the main screen still
                        // opens, only without the "Uri" extra.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }
                        Log.e("TAG", "" + deepLink);
                        Intent intent = new Intent(SplashActivity.this, MainActivityNew.class);
                        if (deepLink != null) {
                            // The resolved link reaches the main screen as a string under "Uri".
                            intent.putExtra("Uri", deepLink.toString());
                        }
                        startActivity(intent);
                        finish();
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the main screen is still opened, just without a "Uri" extra.
                        Log.e("TAG", "" + e);
                        startActivity(new Intent(SplashActivity.this, MainActivityNew.class));
                        finish();
                    }
                });
    }
}
