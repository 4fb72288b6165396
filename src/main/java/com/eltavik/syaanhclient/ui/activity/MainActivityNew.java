/*
 * Hosts the app's main screen as four tab pages (home categories, shop, my orders, settings) in a
 * non-swipeable pager, with a shared toolbar whose buttons change for each tab. onCreate has to
 * run in order: remote config, the update checker and the shopping module start first, then the
 * views are bound, then the tabs are built, and only then is the launch intent routed. Deep links
 * and push payloads go to product, category, shop or order screens. Local broadcasts and
 * child-screen results only set flags or call changeTab. onResumeFragments then acts on those
 * flags, switching tabs and refreshing the MyOrderFragment at page index 2.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorlerex.DialogClickListner;
import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;
import com.lorlerex.utility.BaseUtility;
import com.eltavik.ecomm.other.ECommLocaleHelperShopping;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.ecomm.ui.activity.CartActivity;
import com.eltavik.ecomm.ui.activity.OrderProcessedSuccessActivity;
import com.eltavik.ecomm.ui.activity.ProductDetailsActivity;
import com.eltavik.ecomm.ui.activity.ProductListWithSubcategories;
import com.eltavik.ecomm.ui.activity.SearchSyaanhActivity;
import com.eltavik.ecomm.ui.fragment.FragmentShopPage;
import com.eltavik.ecomm.ui.fragment.HomeRateBottomSheetFragment;
import com.eltavik.ecomm.ui.fragment.InAppMessageEcommDialogFrag;
import com.eltavik.syaanhclient.InternetConnectivityReceiver;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.Util.InitFilterDataService;
import com.eltavik.syaanhclient.Util.OnFragmentInteractionListener;
import com.eltavik.syaanhclient.rate.manager.Rate;
import com.eltavik.syaanhclient.ui.ApplicationClass;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.eltavik.syaanhclient.ui.fragment.CategoriesFragmentNew;
import com.eltavik.syaanhclient.ui.fragment.MoreFragment;
import com.eltavik.syaanhclient.ui.fragment.MyOrderFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.NonSwipeableViewPager;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.shared.AppConstants;
import com.dravemex.syannahlibrary.shared.AppUpdateNotifier;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ButtonClickCallBack;
import com.dravemex.syannahlibrary.shared.ChangeTabListner;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;

import cz.msebera.android.httpclient.Header;

import io.intercom.android.sdk.Intercom;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the tab pages, the in-app message dialog, back-stack changes,
 * permission results, toolbar clicks and connectivity changes, so much of its behaviour is driven
 * from outside this class.
 */
public class MainActivityNew extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback,
        FragmentManager.OnBackStackChangedListener, ChangeTabListner, OnFragmentInteractionListener,
        View.OnClickListener, InAppMessageEcommDialogFrag.InAppMessageDialogBtnClick, InternetConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Permission request codes are kept apart from the activity request codes below, so
     * onRequestPermissionsResult and onActivityResult can each match their own values without
     * overlap.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 50003;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA_STORAGE = 50004;
    /**
     * Activity request codes passed to startActivityForResult; onActivityResult matches
     * FILL_ORDER, REQUEST_INTRO_CATEGORY, USER_REGISTER_SCREEN and the others against the returned
     * requestCode.
     */
    public static final int RATE_DETAILS_ACTIVITY_OPEN = 100;
    public static final int OFFERS_ACTIVITY_OPEN = 101;
    public static final int ORDER_DETAILS = 102;
    public static final int ACCEPT_OFFER_FLAG = 103;
    public static final int USER_REGISTER_SCREEN = 110;
    public static final int FILL_ORDER = 19;
    public static final int ACCEPT_VISITING = 154;
    public static final int REHIRE_DETAILS = 1212;
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 50001;
    public static final int MY_PERMISSIONS_REQUEST_CALL_PERMISSION = 50002;
    public static final String REGISTER_SERVICE_FRAGEMNT = "register_service_fragment";
    public static final int MY_PERMISSIONS_REQUEST_POST_NOTIFICATIONS_PERMISSION = 50005;
    public static final int REQUEST_INTRO_CATEGORY = 21;
    /**
     * Set when the registration screen comes back cancelled; onResumeFragments consumes it by
     * clearing it and selecting the home tab, so the user is moved off the orders tab.
     */
    public boolean selectFirstTabTag = false;
    /**
     * Remembers that sharing was asked for while the storage permission request is pending; the
     * permission result clears it and shares only if it was set.
     */
    public boolean isShareAppClicked = false;
    public FrameLayout realtabcontent;
    ImageView ivGroupChat;
    CustomTextView toolbarTitle;
    RelativeLayout notificationRel, cartRel;
    /**
     * Set by notifyActionOnCategoryNotLogin; for one onResumeFragments pass it holds back the
     * user-activation changes, and it is then cleared unconditionally.
     */
    boolean isNotifyDialogOpen;
    ClientInformation clientInformation;
    RelativeLayout chatTooltip;
    /**
     * Number and user id kept across the runtime permission request, so that after both
     * permissions are granted requestCallPermission can be called again with the same values.
     */
    String temoraryNumber = null;
    String temoraryUserId = "";
    /**
     * Copied from the USER_ACTIVITATION_COMPLETE broadcast extras; applyChangesToUserActivation
     * reads them to decide whether to reopen chat or the orders tab, and clears the one it acts
     * on.
     */
    boolean isLoginFromChat = false;
    boolean isLoginFromOrderTab = false;
    public Bundle savedInstanceState;
    private NonSwipeableViewPager viewPager;
    private TabLayout tabLayout;
    private View view_space;
    private ImageView mSearchButton;
    private ImageView backButton;
    /**
     * The category and redeem code chosen when IntroCatgoryActivity is opened are parked here,
     * because onActivityResult for REQUEST_INTRO_CATEGORY needs them to continue the order flow.
     */
    private Object selectedObject;
    private String bannerRedeemCode;
    private ProfileViewPagerAdapter pagerAdapter;
    private AppUpdateNotifier appUpdateNotifier;
    /**
     * Set through setListener by the home categories fragment; it is called when the home tab is
     * selected or the back button closes a subcategory view, so category clicks work again.
     */
    EnableClickInterface enableClickInterface;
    private BroadcastReceiver sendOrderBroadcastReceiver;
    /**
     * Raised by the order-sent broadcast or a FILL_ORDER result; checkForNewOrderAdd consumes it
     * once to jump to the orders tab and refresh it.
     */
    private boolean popNewOrderFromStack;
    private BroadcastReceiver userActivationBroadcastReceiver;
    /**
     * Raised by the user-activation broadcast and consumed in onResumeFragments, so the UI changes
     * happen when the activity is in the foreground rather than inside the receiver.
     */
    private boolean userActivationEventOccure;
    private BroadcastReceiver logoutBroadcastReceiver;
    private BroadcastReceiver orderDoneBroadcatReceiver;
    private InternetConnectivityReceiver internetConnectivityReceiver;
    /**
     * True for 2000 ms after the first back press; a second press inside that window lets the
     * activity close.
     */
    boolean singleBack = false;

    /**
     * Starts the service that loads filter data; any exception from startService is swallowed, so
     * a failed start does not stop onCreate.
     */
    private void startFilterDataService() {
        try {
            Log.e("InitFilterData", "Start Service");
            startService(new Intent(this, InitFilterDataService.class));
        } catch (Exception e) {
        }
    }


    /**
     * Order matters here. The layout must be set before any findViewById. mSearchButton,
     * backButton, chatTooltip and the toolbar views must be bound before initialiseTabLayout,
     * because it and onTabChanged change their visibility. clientInformation and tabLayout must
     * exist before handleIntent, whose notification branches select tabs and open the rating
     * popup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_main_new);
            enableInAppMessaging(false);
        checkForRemoteConfig();
        initAppUpdate();
        initEcommerce();
        // Today's date is formatted as yyyy-MM-dd with an English locale, so the string does not
        // depend on the device's digit style. It is compared as text with the stored fetch date
        // for the current language.
        String today = (new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)).format(new Date(System.currentTimeMillis()));
        Log.e("InitFilterData", "=================================================");
        Log.e("InitFilterData", "Preference AR date is " + ((TextUtils.isEmpty(ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_AR", ""))) ? "-" : ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_AR", "")));
        Log.e("InitFilterData", "Preference EN date is " + ((!TextUtils.isEmpty(ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_EN", ""))) ? ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_EN", "") : "-"));
        // Filter data is fetched at most once per day for each shopping language. When the
        // language is "ar" or "en" and that language's stored fetch date does not equal today's
        // string, the service starts. For any other language code, both checks fail and no fetch
        // is started.
        if (ECommLocaleHelperShopping.getLanguage(this).equals("ar") && !ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_AR", "").equalsIgnoreCase(today)) {
            Log.e("InitFilterData", "Fetch New Arabic Filter Data");
            startFilterDataService();
        } else if (ECommLocaleHelperShopping.getLanguage(this).equals("en") && !ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_EN", "").equalsIgnoreCase(today)) {
            Log.e("InitFilterData", "Fetch New English Filter Data");
            startFilterDataService();
        } else {
            Log.e("InitFilterData", "Not fetched data");
        }
        notificationRel = findViewById(R.id.notification_rel);
        realtabcontent = findViewById(R.id.realtabcontent);
        notificationRel.setOnClickListener(this);
        chatTooltip = findViewById(R.id.chatTooltip);
        cartRel = findViewById(R.id.cart_rel);
        cartRel.setOnClickListener(this);
        tvCartCount = findViewById(R.id.cart_count);
        tvNotificationCount = findViewById(R.id.notificatin_count);
        // The notification badge view must be bound on the line above before it is passed here to
        // be filled with the count.
        AppUtility.updateNotificationCountServer(tvNotificationCount, this);
        view_space = (View) findViewById(R.id.view_space);
        chatTooltip.setOnClickListener(this);
        // The chat tooltip appears until the user closes it with its close icon; closing it stores
        // chatTooltipClosedByUser as true, so this block skips showing it on later launches.
        if (!SharedPreferencesHelper.getInstance(ApplicationClass.getContext()).getBoolean("chatTooltipClosedByUser", false)) {
            chatTooltip.setVisibility(View.VISIBLE);
            findViewById(R.id.ivCloseChatTooltip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chatTooltip.setVisibility(View.GONE);
                    SharedPreferencesHelper.getInstance(ApplicationClass.getContext()).setBoolean("chatTooltipClosedByUser", true);
                }
            });
        }
        defineAlertMessageDialog(this);
        // Loads the client profile from the server only when it is missing locally (see
        // getUserInformation).
        getUserInformation();
        mSearchButton = findViewById(R.id.search_btn);
        backButton = findViewById(R.id.back_btn);
        ivGroupChat = findViewById(R.id.iv_group_chat);
        toolbarTitle = (CustomTextView) findViewById(R.id.position_txt);
        defineCountryIcon();
        backButton.setVisibility(View.GONE);
        addTitleMargin();
        backButton.setOnClickListener(this);
        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityNew.this, SearchSyaanhActivity.class);
                startActivity(intent);
            }
        });
        // Cached for the chat click below and for openRatingPopupDialog, which reads the user name
        // from it.
        clientInformation = ClientInformation.getCurrentClientInfo(this);
        ivGroupChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registered users open chat straight away. Others go to registration with
                // isChatClickLogin, the same key the user-activation broadcast is read for, which
                // makes applyChangesToUserActivation click this icon again after login.
                if (UserHelper.isRegistered(MainActivityNew.this)) {
                    ChatRegistration.clickOnChatOpt(MainActivityNew.this, null, clientInformation);
                } else {
                    Intent intent = new Intent(MainActivityNew.this, UserRegister.class);
                    intent.putExtra("isChatClickLogin", true);
                    startActivity(intent);
                }
            }
        });
        init();
        initialiseTabLayout(savedInstanceState);
        // Routes the intent that launched the activity; intents delivered later arrive through
        // onNewIntent and take the same path.
        handleIntent(getIntent());
        rateDialogInitialize();
        AppUtility.setOpenTime(MainActivityNew.this);

        // Also called again from onResume, so a key that could not be fetched now is tried again
        // each time the screen returns.
        getPlaceKey();

        BaseUtility.Companion.requestNotificationPermission(this);
    }

    /**
     * Fetches and activates remote config, fetching from the server at most once every five
     * minutes; within that window fetchAndActivate works from the values already held. The
     * completion listener is tied to this activity, and the values it reads drive both the
     * app-availability check and the capped in-app message dialog.
     */
    public void checkForRemoteConfig() {
        //Get Firebase Remote Config instance
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        //Allow a new fetch at most once per interval
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5 * 60) //5 minutes
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);

        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            try {
                                String appInfoString = remoteConfig.getString("ecomm_in_app");
                                String appAvailabilityStatus = remoteConfig.getString("app_status");
                                String settingsString = remoteConfig.getString("app_settings");

                                // The raw app_settings string is stored as-is for the shopping
                                // module's settings lookups.
                                ECommSharedPreferencesHelper.getInstance(MainActivityNew.this).setString("app_settings_config", settingsString);

                                // ecomm_in_app must be a JSON object with an "id" string; a
                                // missing id or bad JSON throws and is caught below, so neither
                                // the status check nor the dialog runs. cap_diff, shop_tab and
                                // total fall back to 0 when absent.
                                JSONObject remoteConfigJSON = new JSONObject(appInfoString);
                                String id = remoteConfigJSON.getString("id");
                                int capDifferenceHours = remoteConfigJSON.optInt("cap_diff");
                                int shopTab = remoteConfigJSON.optInt("shop_tab");
                                int totalCount = remoteConfigJSON.optInt("total");
                                int remainingCount = getRemoteConfigTotal(id, totalCount);
                                long currentTime = System.currentTimeMillis();
                                // A stored time of 0 means the dialog has not been shown for the
                                // current campaign, so the hours-since check below passes for any
                                // cap.
                                long lastDisplayDialogTime = SharedPreferencesHelper.getInstance(MainActivityNew.this).getLong("lastTimeDialogShow", 0);

                                // If the availability status fails, the user is sent to
                                // ApplicationStatusActivity with the raw status and this screen
                                // finishes. Otherwise the dialog is shown only when shows remain
                                // and enough hours have passed. Example: cap_diff 24, last shown
                                // 30 hours ago, 3 remaining: it shows and stores 2 remaining. At
                                // 10 hours it does not show.
                                checkForStatus(MainActivityNew.this, appAvailabilityStatus, status -> {
                                    if (!status) {
                                        startActivity(new Intent(MainActivityNew.this, ApplicationStatusActivity.class).putExtra("refreshData", appAvailabilityStatus));
                                        finish();
                                    } else {
                                        if (remainingCount > 0 && TimeUnit.MILLISECONDS.toHours(currentTime - lastDisplayDialogTime) >= capDifferenceHours) {
                                            try {
                                                // The decremented count is saved with the same id,
                                                // so the next getRemoteConfigTotal call continues
                                                // from it instead of the remote total; the show time
                                                // is saved so the cap is measured from now.
                                                remoteConfigJSON.put("total", remainingCount - 1);
                                                SharedPreferencesHelper.getInstance(MainActivityNew.this).setLong("lastTimeDialogShow", currentTime);
                                                SharedPreferencesHelper.getInstance(MainActivityNew.this).setString("remotConfigData", remoteConfigJSON.toString());
                                                // showNow commits the dialog at once; if it throws,
                                                // for example after the activity state is saved, the
                                                // catch just logs it.
                                                InAppMessageEcommDialogFrag.DialogFragment.getInstance(id, shopTab).showNow(getSupportFragmentManager(), "inapp");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Only a failed fetch shows this toast; a successful fetch with bad
                            // JSON fails quietly in the catch above.
                            Toast.makeText(MainActivityNew.this, "Fetch failed",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Callback from the in-app message dialog; only button position 1 does anything, opening the
     * shop tab.
     */
    @Override
    public void clickOnMoreProducts(int pos) {
        if (pos == 1) {
            openEcommTab();
        }
    }

    /**
     * Returns how many more times the campaign dialog may show. A remote total of 0 returns 0 at
     * once, which disables the dialog. If the saved record has the same id and a total, the saved
     * count wins. Example: saved {"id":"a","total":1} with remote id "a" and total 5 returns 1.
     * With remote id "b", the stored show time is reset to 0 so the new campaign is not delayed by
     * the old cap, and 5 is returned.
     */
    public int getRemoteConfigTotal(String currentID, int remoteTotalCount) throws JSONException {
        if (remoteTotalCount == 0) {
            return remoteTotalCount;
        }
        JSONObject savedRemoteConfigJson = new JSONObject(SharedPreferencesHelper.getInstance(this).getString("remotConfigData", "{}"));
        if (TextUtils.equals(savedRemoteConfigJson.optString("id"), currentID) && savedRemoteConfigJson.has("total")) {
            return savedRemoteConfigJson.optInt("total");
        } else {
            SharedPreferencesHelper.getInstance(this).setLong("lastTimeDialogShow", 0);
        }
        return remoteTotalCount;
    }

    /**
     * Builds the in-app update checker with the stored client version. Its callback shows a
     * snackbar that stays until RESTART is tapped, and tapping it calls completeUpdate. onStop and
     * onResume forward lifecycle events to the same notifier.
     */
    public void initAppUpdate() {
        appUpdateNotifier = new AppUpdateNotifier(MainActivityNew.this, SharedPreferencesHelper.getInstance(this).getString("attr_client_version", ""), new ButtonClickCallBack() {
            @Override
            public void returnOkClick() {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.main_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("RESTART", view -> appUpdateNotifier.completeUpdate());
                snackbar.setActionTextColor(getResources().getColor(R.color.black));
                snackbar.show();

            }
        });
    }


    /**
     * get user information from server
     */

    private void getUserInformation() {
        // Runs only for a user who has a token but whose saved client id is 0, i.e. logged in
        // without cached profile data. The blocking dialog is shown in onStart and dismissed in
        // both callbacks unless the activity is finishing. Success code 0 saves the profile and
        // marks the client signed in; code 1 shows the server message.
        if (!UserHelper.getToken(this).isEmpty() && ClientInformation.getCurrentClientInfo(this).getClientId() == 0) {
            final ProgressDialog userDataFetchDialog = new ProgressDialog(this);
            userDataFetchDialog.setCancelable(false);
            userDataFetchDialog.setMessage(getString(R.string.please_wait_info));
            ServerManager.getUserInfo(R.string.internet_connection_error_text, this, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponse) {
                    super.onSuccess(statusCode, headers, jsonResponse);
                    Response response1 = ResponseParser.parseResponse(jsonResponse);
                    if (!isFinishing()) {
                        userDataFetchDialog.dismiss();
                    }

                    switch (response1.getSuccess()) {
                        case 0:
                            try {
                                ClientInformation clientInfoFromResponse = ResponseParser.getClientInfoFromResponse(jsonResponse);
                                ClientInformation.saveClientInfo(MainActivityNew.this, clientInfoFromResponse, true);
                                ClientInformation.setClientSignIn(MainActivityNew.this, true);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            Toast.makeText(MainActivityNew.this, response1.getMessage(), Toast.LENGTH_SHORT).show();

                            break;
                        default:
                            break;


                    }

                }

                @Override
                public void onStart() {
                    super.onStart();
                    userDataFetchDialog.show();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    System.out.println("jsonresponseOrder:" + throwable);

                    if (!isFinishing()) {
                        userDataFetchDialog.dismiss();
                    }
                }
            });
        }


    }

    /**
     * init Ecommerce module with syaanh
     */
    public void initEcommerce() {
        // Sets up the shopping module. Its locale follows the client app's language, and the class
        // names of the registration, main, start-order and category-intro screens are registered
        // so the module can open them by name. The token and user id are handed over. For a
        // registered user with a user id, the user is also registered with Intercom under a
        // "syaanh_client_" prefixed id and logged into the shopping backend; the login result is
        // ignored.
        ECommLocaleHelperShopping.setLocale(this, LocaleHelperClient.getLanguage(this));
        FirebaseMessaging.getInstance().subscribeToTopic("syaanh-ecommerce");
        EcomUtility.setAttrGetUserRegisterScreen(UserRegister.class.getCanonicalName());
        EcomUtility.setAttrSyaanhMainScreen(MainActivityNew.class.getCanonicalName());
        EcomUtility.setAttrStartOrderScreen(StartOrderNewActivity.class.getCanonicalName());
        EcomUtility.setAttrStartSyaanhCatIntroScreen(IntroCatgoryActivity.class.getCanonicalName());
        EcomUtility.setUserToken(this, UserHelper.getToken(this));
        EcomUtility.setLoginUserId(this, UserHelper.getClientUserId(this));
        if (!UserHelper.getClientUserId(this).isEmpty() && UserHelper.isRegistered(this)) {
            ClientInformation clientInformation = ClientInformation.getCurrentClientInfo(this);
            AppUtility.registerIntercommUser("syaanh_client_" + clientInformation.getClientId(), AppUtility.getUserAttributesInterComm(this, clientInformation.getClientPhone(),null, clientInformation.getClientUserName()));
            loginEcommerce(this, isSuccess -> {
            });

        }
    }

    /**
     * Shows the rating bottom sheet for the given id with the cached user name, then clears the
     * stored ORDER_ID. It relies on clientInformation, which onCreate sets before handleIntent can
     * call this.
     */
    private void openRatingPopupDialog(String id) {
        HomeRateBottomSheetFragment bottomSheetDialogFragment =
                HomeRateBottomSheetFragment.newInstance(clientInformation.getClientUserName(), id);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "bottom_daialog");
        ECommSharedPreferencesHelper.getInstance(this).setString("ORDER_ID", "");

    }

    /**
     * If the place key is missing, it is requested from the server. If it is present but the
     * shopping module's copy is empty, the key is copied across so both stores agree.
     */
    private void getPlaceKey() {
        if (UserHelper.getPlaceKey(this).isEmpty()) {
            getKeyApi(this, true);
        } else {
            if (TextUtils.isEmpty(ECommSharedPreferencesHelper.getInstance(this).getString("place_key", "")))
                ECommSharedPreferencesHelper.getInstance(this).setString("place_key", UserHelper.getPlaceKey(this));
        }

    }

    /**
     * Configures the rate-app prompt with the package name and localized texts, then starts its
     * counting. Any exception is swallowed, so a rating setup failure does not stop the screen.
     */
    private void rateDialogInitialize() {
        try {
            Rate.configure(getSupportFragmentManager(), MainActivityNew.this, 2, 5, 5, 100, 2, 4, 5,
                    100, getPackageName(), getString(R.string.rate_me), getString(R.string.txt_rate_app_text),
                    getString(R.string.txt_rate_now), getString(R.string.txt_later),
                    getString(R.string.share_no_thanks), true);
            Rate.onCreate();
        } catch (Exception e) {
        }

    }


    /**
     * The action string is ignored; only the flag is raised, which holds back user-activation
     * handling on the next onResumeFragments.
     */
    public void notifyActionOnCategoryNotLogin(String notifyAction) {
        isNotifyDialogOpen = true;
    }

    /**
     * Hiding view_space removes the spacing before the title; this is used while the back button
     * is visible, and addTitleMargin puts it back.
     */
    public void removeTitleMargin() {
        view_space.setVisibility(View.GONE);
    }

    @Override
    public void updateUnreadCount(String unReadCount) {
    }

    public void addTitleMargin() {
        view_space.setVisibility(View.VISIBLE);
    }


    /**
     * Intents delivered to this running instance go through the same routing as the launching
     * intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }


    /**
     * Routes an intent by its first matching source: a VIEW intent with data, then a "Uri" string
     * extra, then a service notification bundle ("isNotification"), then a shopping notification
     * bundle ("isEcomNotification"). Matching uses substrings of the whole URI, so branch order
     * matters. A link containing both "productId" and "shop" opens the product, not the shop tab.
     */
    private void handleIntent(Intent intent) {
        checkDeeplinkFirebase();
        Bundle bundle = intent.getExtras();
        Uri data = intent.getData();
        String action = intent.getAction();
        if (data != null && Intent.ACTION_VIEW.equals(action)) {

            if (data.toString().contains("productId")) {
                String productId = data.getQueryParameter("productId");
                startActivity(new Intent(this, ProductDetailsActivity.class).putExtra("id", productId));
            } else if (data.toString().contains("shop")) {
                openEcommTab();
            } else if (data.toString().contains("orderlist")) {
                // For order-list links, the orders tab is selected first. About 100 ms later
                // changeTab gets 3 for tabid "2" and 0 otherwise, and changeTab then remaps it by
                // language. In English, tabid "2" ends up as 1 and anything else as 0.
                String tabId = data.getQueryParameter("tabid");
                if (tabLayout.getSelectedTabPosition()!=2)
                    Objects.requireNonNull(tabLayout.getTabAt(2)).select();
                if (tabId!=null)
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeTab(tabId.equalsIgnoreCase("2")?3:0);
                        }
                    },100);
            }
        } else if (intent.hasExtra("Uri")) {
            // Links passed as a "Uri" string extra are forwarded as VIEW intents carrying the same
            // data. Product links go to ProductDetailsActivity, category links go to
            // ProductListWithSubcategories, and any other link is ignored.
            Uri dataUri = Uri.parse(intent.getStringExtra("Uri"));
            if (dataUri.toString().contains("productId")) {
                Intent intent1 = new Intent(this, ProductDetailsActivity.class);
                intent1.setData(dataUri);
                intent1.setAction(Intent.ACTION_VIEW);
                startActivity(intent1);
            } else if (dataUri.toString().contains("shop/product-details")) {
                Intent intent1 = new Intent(this, ProductDetailsActivity.class);
                intent1.setData(dataUri);
                intent1.setAction(Intent.ACTION_VIEW);
                startActivity(intent1);

            } else if (dataUri.toString().contains("shop/category")) {
                Intent intent1 = new Intent(this, ProductListWithSubcategories.class);
                intent1.setData(dataUri);
                intent1.setAction(Intent.ACTION_VIEW);
                startActivity(intent1);
            }
        } else if (bundle != null && bundle.containsKey("isNotification")) {
            if (bundle.getBoolean("isNotification")) {
                String notificationId = bundle.getString("NotificationId");
                String message;
                // The notification payload carries these numbers as strings, so they are parsed
                // here before the type switch.
                int typeOfService = Integer.parseInt(bundle.getString("typeOfService"));
                int notificationType = Integer.parseInt(bundle.getString("NotificationType"));
                String serviceId = bundle.getString("serviceId");
                String offerId = bundle.getString("offerId");
                message = bundle.getString("message");
                boolean isForOfferList =bundle.getBoolean("isForOfferList");
                try {
                    switch (notificationType) {

                        // Type 1 selects the orders tab, then waits one second before switching
                        // the inner tab and opening either the offer list or the service details
                        // for serviceId.
                        case 1:
                            if (tabLayout.getSelectedTabPosition()!=2)
                                Objects.requireNonNull(tabLayout.getTabAt(2)).select();
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                changeTab(typeOfService);
                                if (isForOfferList) {
                                    showOfferList(this, serviceId);
                                } else {
                                    showServiceDetails(this, serviceId, message, false);
                                }
                            }, 1000);


                            break;
                        // Type 2 opens one offer's details when offerId is present, otherwise the
                        // offer list for the service.
                        case 2:
                            if (tabLayout.getSelectedTabPosition() != 2)
                                Objects.requireNonNull(tabLayout.getTabAt(2)).select();
                            if (!TextUtils.isEmpty(offerId)) {
                                viewOffersDetails(this, offerId, serviceId);
                            } else {
                                showOfferList(this, serviceId);
                            }

                            break;
                        // Type 3 goes to the home tab and, after 500 ms, sends a global
                        // "live_service_notifation" broadcast.
                        case 3:
                            Objects.requireNonNull(tabLayout.getTabAt(0)).select();
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                sendBroadcast(new Intent("live_service_notifation"));
                            }, 500);
                            break;
                        // Type 4 is chosen by typeOfService: 4 opens the comment chat with the
                        // agent id, 2 opens rate details, and any other value shows the message in
                        // the alert dialog. Its confirm button dismisses the dialog unless the
                        // activity is finishing.
                        case 4:
                            if (typeOfService == 4) {
                                showCommentChatScreem(this, serviceId, offerId, message, bundle.getString("agentId"));
                            } else if (typeOfService == 2) {
                                showRateDetail(this, serviceId);
                            } else {
                                mDialogConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!isFinishing())
                                            alertMessageDialog.dismiss();

                                    }
                                });
                                setAlertMessage(this, getString(R.string.txt_message), message, getString(R.string.ok), false);
                            }

                            break;
                        // Type 5 uses offerId as the product id for the product details screen.
                        case 5:
                            Intent in = new Intent(this, ProductDetailsActivity.class);
                            in.putExtra("id", offerId);
                            startActivity(in);
                            break;

                        case 6:
                            openRatingPopupDialog(serviceId);
                            break;
                        default:
                            break;

                    }

                    // Reached after every notification type, including unknown ones; if a case
                    // throws, the catch skips this, so the notification stays unread.
                    markAsReadNotification(notificationId, -1, null);
                } catch (Exception e) {

                }
            }
        } else if (bundle != null && bundle.containsKey("isEcomNotification")) {
            // For shopping notifications, only type 100 is handled. A product id takes priority
            // over a category id, which takes priority over a shop tab id; the first non-empty one
            // decides the screen.
            int notificationType = Integer.parseInt(bundle.getString("NotificationType"));
            if (notificationType == 100) {
                String productId = bundle.getString("productId", "");
                String categoryId = bundle.getString("categoryId", "");
                String shopTabId = bundle.getString("shopTabId", "");
                String categoryName = bundle.getString("categoryName", "");
                boolean canHasChildren = bundle.getBoolean("catelogHasChildren", false);

                if (!TextUtils.isEmpty(productId)) {
                    Intent in = new Intent(this, ProductDetailsActivity.class);
                    in.putExtra("id", productId);
                    startActivity(in);
                } else if (!TextUtils.isEmpty(categoryId)) {
                    Intent in = new Intent(this, ProductListWithSubcategories.class);
                    in.putExtra("catId", categoryId);
                    in.putExtra("categoryName", categoryName);
                    in.putExtra("catelogHasChildren", canHasChildren);
                    startActivity(in);
                } else if (!TextUtils.isEmpty(shopTabId)) {
                    openEcommTab();
                }
            }
        }
    }

    /**
     * The shop tab is selected 500 ms later, giving a deep link or dialog time to finish before
     * the tab changes.
     */
    public void openEcommTab() {
        new Handler().postDelayed(() -> Objects.requireNonNull(tabLayout.getTabAt(1)).select(), 500);
    }

    /**
     * Creates the four local receivers and registers them. Each one only sets a flag or switches
     * tabs, and the heavier UI work waits for onResumeFragments. The order-sent receiver posts its
     * flag change to the handler instead of setting it directly.
     */
    private void init() {
        sendOrderBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        popNewOrderFromStack = true;
                    }
                });
            }
        };
        logoutBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // On logout, setOrderTabSelected opens registration if the user is no longer
                // registered.
                setOrderTabSelected();
            }
        };
        orderDoneBroadcatReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A finished order moves the order page to the inner tab that changeTab derives
                // from 3 for the current language.
                changeTab(3);
            }
        };
        userActivationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("TextCaseNew", "receiver");
                // Both flags are read from the broadcast extras; a missing key reads as false.
                isLoginFromChat = intent.getExtras().getBoolean("isChatClickLogin");
                isLoginFromOrderTab = intent.getExtras().getBoolean("isOrderTabClickLogin");
                userActivationEventOccure = true;
            }
        };
        // These four local receivers are registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(userActivationBroadcastReceiver,
                        new IntentFilter("USER_ACTIVITATION_COMPLETE"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(sendOrderBroadcastReceiver,
                        new IntentFilter("ORDER_SENT_SUCCESSFULLY"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(logoutBroadcastReceiver,
                        new IntentFilter("USER_LOGOUT_EVENT"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(orderDoneBroadcatReceiver,
                        new IntentFilter("ORDER_DONE_SUCCESSFULLY"));
    }

    /**
     * Lets the update checker stop its work while the activity is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (appUpdateNotifier != null)
            appUpdateNotifier.onStop();
    }

    /**
     * Handles deferred events once fragments are resumed and tab changes can reach them. It first
     * checks for a newly sent order, then applies user activation unless a notify dialog held it
     * back, then clears that hold, then selects the home tab if registration was cancelled. Each
     * flag is cleared before it is acted on, so each event is handled once.
     */
    @Override
    protected void onResumeFragments() {
        Log.d("TextCaseNew", "called " + (userActivationEventOccure && !isNotifyDialogOpen));
        checkForNewOrderAdd();
        if (userActivationEventOccure && !isNotifyDialogOpen) {
            tabLayout.setVisibility(View.VISIBLE);
            userActivationEventOccure = false;
            applyChangesToUserActivation();

        }
        isNotifyDialogOpen = false;
        if (selectFirstTabTag) {
            selectFirstTabTag = false;
            Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        }
        super.onResumeFragments();
    }

    /**
     * Runs once per raised flag. It closes any open subcategory view through the back-button
     * handler and selects the orders tab. After 100 ms it sends the global "newTabChange" and the
     * local "ORDER_REFRESH" broadcasts. A pending promo code with a service code also opens that
     * service's offer list, and the shared static values are then reset so it happens only once.
     */
    private void checkForNewOrderAdd() {
        if (popNewOrderFromStack) {
            popNewOrderFromStack = false;
            onClick(backButton);
            if (tabLayout.getSelectedTabPosition()!=2)
                Objects.requireNonNull(tabLayout.getTabAt(2)).select();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendBroadcast(new Intent("newTabChange"));
                    Intent refreshOrderIntent = new Intent("ORDER_REFRESH");
                    LocalBroadcastManager.getInstance(MainActivityNew.this).sendBroadcast(refreshOrderIntent);
                }
            }, 100);

            if (AppConstants.PROMO_CODE_APPLIED == 1 && !AppConstants.SERVICE_CODE.equalsIgnoreCase("")) {
                showOfferList(this, AppConstants.SERVICE_CODE);
                AppConstants.PROMO_CODE_APPLIED = 0;
                AppConstants.SERVICE_CODE = "";
            }
        }
    }

    /**
     * Chat login takes priority and reopens chat by clicking its icon. Otherwise a login started
     * from the orders tab reselects that tab and refreshes both of its lists. Otherwise the orders
     * page is refreshed only if it is the tab on screen.
     */
    private void applyChangesToUserActivation() {
        defineCountryIcon();
        if (isLoginFromChat) {
            isLoginFromChat = false;
            ivGroupChat.performClick();
        } else if (isLoginFromOrderTab) {
            isLoginFromOrderTab = false;

            if (tabLayout.getSelectedTabPosition()!=2)
                Objects.requireNonNull(tabLayout.getTabAt(2)).select();

            refreshMyOrderPage();

        } else {
            if (tabLayout.getSelectedTabPosition() == 2) {
                refreshMyOrderPage();
            }
        }
    }

    /**
     * Page index 2 is the MyOrderFragment added in initialiseTabLayout; the adapter returns that
     * same instance, so the cast holds while the fragment order stays unchanged.
     */
    private void refreshMyOrderPage() {
        if (tabLayout.getSelectedTabPosition()==2) {
            Log.d("TextCaseNew", "refreshMyOrderPage");
            Fragment fragment = pagerAdapter.getItem(2);
            if (fragment != null) {
                ((MyOrderFragment) fragment).refreshBothTabs();
            }
        }
    }

    /**
     * Posted 100 ms later and checked again at run time, so the refresh happens only if the orders
     * tab is still selected then; it calls refreshTabs rather than refreshBothTabs.
     */
    private void performRefreshClick() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tabLayout.getSelectedTabPosition() == 2) {
                    Fragment fragment = pagerAdapter.getItem(2);
                    if (fragment != null) {
                        ((MyOrderFragment) fragment).refreshTabs();
                    }
                }
            }
        }, 100);
    }

    /**
     * Sends an unregistered user to registration for USER_REGISTER_SCREEN; a cancelled result
     * sends them back to the home tab through selectFirstTabTag.
     */
    private void setOrderTabSelected() {
        if (!UserHelper.isRegistered(ApplicationClass.getContext())) {
            startActivityForResult(new Intent(this, UserRegister.class), USER_REGISTER_SCREEN);
        }
    }

    /**
     * Replaces each tab's view with the custom icon-and-title layout. It must run after
     * setupWithViewPager has created the tabs, and the icon list must be at least as long as the
     * title list, since the same index reads both.
     */
    private void createTabIcons(TabLayout tabLayout,
                                ArrayList<Integer> tabIcons, ArrayList<String> listTitile) {

        for (int i = 0; i < listTitile.size(); i++) {
            LinearLayout relativeLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab_main, null);
            CustomTextView tabone = (CustomTextView) relativeLayout.findViewById(R.id.textView);
            ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.imageView);
            tabone.setText(listTitile.get(i));
            imageView.setImageResource(tabIcons.get(i));
            tabLayout.getTabAt(i).setCustomView(relativeLayout);
        }

    }

    /**
     * The order of the four fragments sets the tab indices used everywhere in this class: 0 home,
     * 1 shop, 2 orders, 3 settings. The icon and title lists must follow the same order.
     */
    public void initialiseTabLayout(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        ArrayList<Fragment> listFragment = new ArrayList<>();

        listFragment.add(new CategoriesFragmentNew());
        listFragment.add(new FragmentShopPage());
        listFragment.add(new MyOrderFragment());
        listFragment.add(new MoreFragment());


        ArrayList<Integer> listTabIcons = new ArrayList<>();
        listTabIcons.add(R.drawable.icon_home_tab);
        listTabIcons.add(R.drawable.icon_shopping_tab);
        listTabIcons.add(R.drawable.icon_order_tab);
        listTabIcons.add(R.drawable.icon_more_tab);

        ArrayList<String> listTitile = new ArrayList<>();
        listTitile.add(getString(R.string.txt_home));
        listTitile.add(getString(R.string.txt_shop));
        listTitile.add(getString(R.string.my_order));
        listTitile.add(getString(R.string.txt_settings));

        pagerAdapter = new ProfileViewPagerAdapter(getSupportFragmentManager(), listFragment, listTitile);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps the three pages beside the current one in memory, so all four
        // fragments stay alive while tabs change.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        createTabIcons(tabLayout, listTabIcons, listTitile);
        // Selecting home pops the top back-stack entry and re-enables category clicks through the
        // listener set by the categories fragment. Every selection then updates the toolbar;
        // onTabChanged decides by selected position, not by the title text passed in.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    getSupportFragmentManager().popBackStackImmediate();
                    enableClickInterface.enableListner();
                }

                onTabChanged(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only registered users get the home tab selected explicitly here.
        if (UserHelper.isRegistered(this))
            tabLayout.getTabAt(0).select();
        mSearchButton.setVisibility(View.VISIBLE);
    }


    /**
     * First resets the toolbar to a common state: no back button, title spacing shown, tooltip,
     * cart and search hidden, notifications shown. Then it turns on what the selected tab needs.
     * Selecting orders while unregistered opens registration for USER_REGISTER_SCREEN, and
     * cancelling it returns the user to home.
     */
    public void onTabChanged(String title) {
        backButton.setVisibility(View.GONE);
        addTitleMargin();
        chatTooltip.setVisibility(View.GONE);
        cartRel.setVisibility(View.GONE);
        notificationRel.setVisibility(View.VISIBLE);
        mSearchButton.setVisibility(View.GONE);
        if (tabLayout.getSelectedTabPosition() == 0) {
            toolbarTitle.setText(getString(R.string.app_name));
            chatTooltip.setVisibility(View.VISIBLE);
            mSearchButton.setVisibility(View.VISIBLE);
        } else if(tabLayout.getSelectedTabPosition() == 1){
            try {
                // Logs a shop-tab analytics event with the user id; any failure is only printed,
                // so the tab still opens.
                AnalyticsDataHandle.logEventForGeneralEvents(this, null, null, null, null, null, null, UserHelper.getUserId(this), null, AnalyticsDataHandle.AnalyticsDataEcomm.SHOP_TAB_CLICKED);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The shop title comes from the stored remote settings, with the localized "shop"
            // string as the fallback.
            String shopTitle = ECommSharedPreferencesHelper.getInstance(this).getStringFromSettingPage(EcomUtility.RemoteConfigStrings.SHOP_TAB.getValue(), getString(R.string.txt_shop));
            toolbarTitle.setText(shopTitle);
            chatTooltip.setVisibility(View.GONE);
            mSearchButton.setVisibility(View.VISIBLE);
            cartRel.setVisibility(View.VISIBLE);
            notificationRel.setVisibility(View.GONE);


        } else if (tabLayout.getSelectedTabPosition() == 2) {
            toolbarTitle.setText(getString(R.string.my_order));
            if (!UserHelper.isRegistered(this)) {
                Intent intent = new Intent(this, UserRegister.class);
                intent.putExtra("isOrderTabClickLogin", true);
                startActivityForResult(intent, USER_REGISTER_SCREEN);
            }
        } else if (tabLayout.getSelectedTabPosition() == 3) {
            toolbarTitle.setText(getString(R.string.txt_settings));
        }
    }

    /**
     * Opens the order form for a chosen subcategory, passing both objects as extras; the caller
     * must pass a Services and a SubCategory, or the casts throw. A redeem code is added only when
     * it is non-empty, and the result comes back as FILL_ORDER.
     */
    @Override
    public void onFragmentInteractionSubcategory(Object object, Object subCategory, String bannerRedeemCode) {
        Intent fill_order_screen = new Intent(this, StartOrderNewActivity.class);
        fill_order_screen.putExtra("main_category", (Services) object);
        fill_order_screen.putExtra("sub_category", (SubCategory) subCategory);
        if (!TextUtils.isEmpty(bannerRedeemCode))
            fill_order_screen.putExtra("bannerRedeemCode", bannerRedeemCode);
        startActivityForResult(fill_order_screen, FILL_ORDER);
    }

    /**
     * Left empty; provider interactions from the fragments do nothing here.
     */
    @Override
    public void onFragmentInteractionProvider(Object serviceData, Object subCategory, Object proivderInfo, Object orderStatusType) {

    }

    @Override
    public void onFragmentInteractionSubProvider(Object subCategory, Object profileScrType, Object bundleData) {

    }

    /**
     * A category with hasIntro 0 goes straight to the normal flow. Otherwise the category and
     * redeem code are stored and IntroCatgoryActivity is opened. Its REQUEST_INTRO_CATEGORY result
     * continues with the stored values in onActivityResult.
     */
    @Override
    public void onFragmentInteraction(Object obj, String bannerRedeemCode) {

        Services categoryData = (Services) obj;
        if (categoryData.getHasIntro() == 0) {
            onFragmentInteractionNormal(obj, bannerRedeemCode);
        } else {
            selectedObject = obj;
            this.bannerRedeemCode = bannerRedeemCode;
            Intent intent = new Intent(this, IntroCatgoryActivity.class);
            intent.putExtra("CATEGORY_ID", categoryData.getId());
            intent.putExtra("CATEGORY_NAME", categoryData.getTitle());
            if (obj != null) {
                intent.putExtra("main_category", (Services) obj);
            }
            startActivityForResult(intent, REQUEST_INTRO_CATEGORY);
        }
    }

    /**
     * A category with at least one subcategory switches the toolbar into its back-button mode, so
     * that back or a tab change can close the subcategory view. A category without subcategories
     * (or a null one) goes straight to the order form for FILL_ORDER.
     */
    public void onFragmentInteractionNormal(Object obj, String bannerRedeemCode) {


        Bundle args = new Bundle();
        args.putParcelable("main_category", (Services) obj);
        if (!TextUtils.isEmpty(bannerRedeemCode))
            args.putString("bannerRedeemCode", bannerRedeemCode);
        if (obj != null && ((Services) obj).getSubCat() != null && ((Services) obj).getSubCat().size() > 0) {
            backButton.setVisibility(View.VISIBLE);
            removeTitleMargin();

        } else {
            Intent fill_order_screen = new Intent(this, StartOrderNewActivity.class);
            if (!TextUtils.isEmpty(bannerRedeemCode))
                fill_order_screen.putExtra("bannerRedeemCode", bannerRedeemCode);
            fill_order_screen.putExtra("main_category", (Services) obj);
            startActivityForResult(fill_order_screen, FILL_ORDER);

        }
    }



    /**
     * Branches are tested in order and mix request codes with result codes. Result codes 10 and
     * 256 are handled whatever the request code, before the RESULT_OK switch. RESULT_OK is -1 and
     * RESULT_CANCELED 0, so the custom codes 10, 256 and 33 never collide with them. Request 1004
     * is the cart opened in onClick; request 112 is passed on to the settings page at index 3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            Toast.makeText(this, R.string.txt_order_process_successfully, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, OrderProcessedSuccessActivity.class));
        } else if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                Log.d("Update Result code", "" + resultCode);
            }
        } else if (resultCode == RESULT_OK && requestCode == 112) {
            MoreFragment fragment = (MoreFragment) pagerAdapter.getItem(3);
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == USER_REGISTER_SCREEN && resultCode == RESULT_CANCELED) {
            selectFirstTabTag = true;
        } else if (resultCode == 10) {
            // Result 10 is forwarded only while the orders tab is shown. The broadcast action is
            // MyOrderFragment's getNumber() as text, carrying the position and refreshOpt, and it
            // is sent 100 ms later.
            if (data != null && data.hasExtra("position") && tabLayout.getSelectedTabPosition() == 2) {
                Fragment fragment = pagerAdapter.getItem(2);
                if (fragment != null) {
                    Intent intent = new Intent(((MyOrderFragment) fragment).getNumber() + "");
                    intent.putExtra("position", data.getIntExtra("position", -1));
                    intent.putExtra("refreshOpt", true);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendBroadcast(intent);
                        }
                    }, 100);

                }

            }
        } else if (resultCode == 256) {
            // With IS_ACCEPT present, accept value 2 moves the order page to the inner tab derived
            // from 3 if IS_CANCEL is 1, or from 1 otherwise. Any other accept value sends the
            // position with refreshData to the orders fragment, but only while the orders tab is
            // shown.
            if (data != null && data.hasExtra("IS_ACCEPT")) {
                int isCancel = data.getIntExtra("IS_CANCEL", 0);
                int isAccept = data.getIntExtra("IS_ACCEPT", 0);
                if (isAccept == 2) {
                    if (isCancel == 1) {
                        changeTab(3);
                    } else
                        changeTab(1);
                } else {
                    if (tabLayout.getSelectedTabPosition() == 2) {
                        Fragment fragment = pagerAdapter.getItem(2);
                        if (fragment != null) {
                            Intent intent = new Intent(((MyOrderFragment) fragment).getNumber() + "");
                            intent.putExtra("position", data.getIntExtra("position", -1));
                            intent.putExtra("refreshData", true);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sendBroadcast(intent);
                                }
                            }, 100);
                        }
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_INTRO_CATEGORY:
                    // Coming back from the category intro: a chosen subcategory continues to the
                    // order form for it. Otherwise the stored category follows the same split as
                    // onFragmentInteractionNormal. A one-shot back-stack listener is then added;
                    // onBackStackChanged removes it on the first change.
                    if (data != null && data.hasExtra("sub_category")) {
                        onFragmentInteractionSubcategory(selectedObject, data.getExtras().getParcelable("sub_category"), bannerRedeemCode);
                    } else {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        fragmentManager.beginTransaction();
                        Bundle args = new Bundle();
                        args.putParcelable("main_category", (Services) selectedObject);
                        if (!TextUtils.isEmpty(bannerRedeemCode))
                            args.putString("bannerRedeemCode", bannerRedeemCode);
                        if (selectedObject != null && ((Services) selectedObject).getSubCat() != null && ((Services) selectedObject).getSubCat().size() > 0) {
                            backButton.setVisibility(View.VISIBLE);
                            removeTitleMargin();

                        } else {
                            Intent fill_order_screen = new Intent(this, StartOrderNewActivity.class);
                            if (!TextUtils.isEmpty(bannerRedeemCode))
                                fill_order_screen.putExtra("bannerRedeemCode", bannerRedeemCode);
                            fill_order_screen.putExtra("main_category", (Services) selectedObject);
                            startActivityForResult(fill_order_screen, FILL_ORDER);

                        }
                        fragmentManager.executePendingTransactions();
                        fragmentManager.addOnBackStackChangedListener(this);
                    }
                    break;
                // changeTab(2) ends up as inner tab 0 in English and 1 in Arabic, since any index
                // below 3 is remapped.
                case OFFERS_ACTIVITY_OPEN:
                    changeTab(2);
                    break;
                case RATE_DETAILS_ACTIVITY_OPEN:
                    // MOVE_TO_LAST set to true in the result moves to the inner tab derived from
                    // 3; anything else, including no data, uses the one derived from 0.
                    boolean isMoveToMyReq = (data != null) && data.getExtras().containsKey("MOVE_TO_LAST")
                            && data.getBooleanExtra("MOVE_TO_LAST", false);
                    if (isMoveToMyReq) {
                        changeTab(3);
                    } else {
                        changeTab(0);
                    }
                    break;
                case REHIRE_DETAILS:
                    // Only a confirmed sent order switches the inner tab; otherwise the page stays
                    // as it is.
                    boolean isSentSuc = data.getBooleanExtra("ORDER_SENT_SUCCESSFULLY", false);
                    if (isSentSuc) {
                        changeTab(1);
                    }
                    break;
                case ACCEPT_VISITING:
                    // Accepting with IS_CANCEL 1 uses index 3. Every other case here, including
                    // missing data, uses index 2.
                    if (data != null && data.hasExtra("IS_ACCEPT")) {

                        int isCancel = data.getIntExtra("IS_CANCEL", 0);
                        int isAccept = data.getIntExtra("IS_ACCEPT", 0);

                        if (isAccept == 2) {
                            if (isCancel == 1)
                                changeTab(3);
                            else
                                changeTab(2);
                        } else {
                            changeTab(2);
                        }
                    } else {
                        changeTab(2);
                    }
                    break;
                case ORDER_DETAILS:
                    if ((data != null)) {
                        // The three flags are applied in sequence, so when several are set the
                        // last matching call wins; acceptOffer overrides the other two.
                        boolean isCancelOrder = data.getBooleanExtra("isOrderCancel", false);
                        boolean setAsComplete = data.getBooleanExtra("setAsComplete", false);
                        boolean acceptOffer = data.getBooleanExtra("acceptOffer", false);
                        if (isCancelOrder) {
                            changeTab(3);
                        }
                        if (setAsComplete) {
                            changeTab(3);
                        }
                        if (acceptOffer) {
                            changeTab(2);
                        }
                    }

                    break;
                case FILL_ORDER:
                    // The form's outcomes are checked in priority order. Closing with the cross
                    // behaves like the toolbar back button. A busy service ("isBusy" 1) triggers
                    // the live-service broadcast after 500 ms. A sent order raises the new-order
                    // flag and handles it at once instead of waiting for onResumeFragments.
                    Boolean clickedOnCross = data.getBooleanExtra("clickOnCross", false);
                    boolean isOrderPushed = data.getBooleanExtra("ORDER_SENT_SUCCESSFULLY", false);
                    if (clickedOnCross) {
                        backButton.performClick();
                    } else if (data.hasExtra("isBusy") && data.getIntExtra("isBusy", 0) == 1) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendBroadcast(new Intent("live_service_notifation"));
                            }
                        }, 500);
                    } else if (isOrderPushed) {//if order added then move to main screen
                        popNewOrderFromStack = true;
                        checkForNewOrderAdd();
                    }
                    break;
            }
        } else if (resultCode == 33) {
            changeTab(1);
        }
    }


    /**
     * Shortcut for changeTab(1), which resolves to inner tab 0 in English and 1 in Arabic.
     */
    public void changeTab() {
        changeTab(1);
    }

    /**
     * Request call permission.
     *
     * @param number phone number
     * @param userId userId
     */

    public void requestCallPermission(String number, String userId)
    {
        // The values are stored before the permission check, so the permission callback can retry
        // with them. The number is cleared just before dialing, so one grant places one call. The
        // call needs both CALL_PHONE and READ_PHONE_STATE; if either is missing, an explanation
        // dialog appears first, and the system request is made only after OK.
        this.temoraryNumber = number;
        this.temoraryUserId = userId;


        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (temoraryNumber != null && !temoraryNumber.isEmpty()) {
                String number1 = temoraryNumber;
                temoraryNumber = null;
                AppUtility.performCall(MainActivityNew.this, number1, userId);
            }

        } else {
            BaseUtility.Companion.showPermissionDialog(MainActivityNew.this, BaseUtility.StringConstant.PERMISSION_CALL, new DialogClickListner() {
                @Override
                public void performButtonClick(boolean isOkClick) {
                    if (isOkClick) {
                        ActivityCompat.requestPermissions(MainActivityNew.this,
                                new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE},
                                MY_PERMISSIONS_REQUEST_CALL_PERMISSION);
                    }
                }
            });


        }
    }

    /**
     * is share button clicked.
     */

    public void isShareButtonClicked() {
        // Only raises the flag; the share itself happens in onRequestPermissionsResult once the
        // storage permission is granted.
        isShareAppClicked = true;
    }


    /**
     * Handle interaction based on request code and grant result.
     *
     * @param requestCode  request code
     * @param permissions  permissions
     * @param grantResults grant result
     */

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Each request code is checked on its own. The storage result must contain exactly one
        // entry, and a denial clears the share flag. The call result needs both entries granted
        // before the call is retried with the stored number. Request 157, once granted, opens the
        // saved cards screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length == 1) {
                if (AppUtility.gotPermission(grantResults)) {
                    if (isShareAppClicked) {
                        isShareAppClicked = false;
                        AppUtils.shareApp(MainActivityNew.this);
                    }

                } else {
                    isShareAppClicked = false;

                }
            }
        }

        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PERMISSION
                && grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            requestCallPermission(temoraryNumber, temoraryUserId);
        }

        if(requestCode == 157
                && grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            startActivity(new Intent(MainActivityNew.this, SavedCardsActivity.class));
        }
    }

    /**
     * Used as a one-shot listener: it unregisters itself on the first back-stack change after the
     * intro-category result added it.
     */
    @Override
    public void onBackStackChanged() {
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }


    /**
     * Change tab according to index.
     *
     * @param tabIndex tab index
     */

    @Override
    public void changeTab(int tabIndex) {

        // Remaps the index by language before passing it on. In Arabic, 3 becomes 0 and anything
        // below 3 becomes 1. In English, 3 becomes 1 and anything below 3 becomes 0. Values above
        // 3 pass through unchanged. Example: changeTab(2) gives 0 in English and 1 in Arabic.
        if (LocaleHelperClient.getLanguage(this).equals("ar")) {

            if (tabIndex == 3) {
                tabIndex = 0;
            } else {
                if (tabIndex < 3) {
                    tabIndex = 1;
                }
            }

        } else {
            if (tabIndex != 3) {
                if (tabIndex < 3) {
                    tabIndex = 0;
                }
            } else {
                tabIndex = 1;
            }
        }


        // The remapped index reaches MyOrderFragment only while the orders tab is selected;
        // otherwise the call has no effect.
        if (tabLayout.getSelectedTabPosition() == 2) {
            Fragment fragment = pagerAdapter.getItem(2);
            if (fragment != null) {
                ((MyOrderFragment) fragment).changeTab(tabIndex);
            }
        }
    }

    /**
     * Views are matched by identity against the stored toolbar views. The cart opens for request
     * 1004, whose OK result shows the success screen. The back button is also clicked from code,
     * in checkForNewOrderAdd, the FILL_ORDER cross result and onBackPressed. Each time it pops the
     * top fragment, marks the rate dialog with doneDisplayDialog(false), re-enables home category
     * clicks, restores the default toolbar and hides the keyboard.
     */
    @Override
    public void onClick(View v) {
        if (v == notificationRel) {
            startActivity(new Intent(this, NotificationActivity.class));
        } else if (v == cartRel) {
            startActivityForResult(new Intent(this, CartActivity.class), 1004);
        } else if (v == chatTooltip) {
            ivGroupChat.performClick();
        } else if (v.equals(backButton)) {
            getSupportFragmentManager().popBackStackImmediate();
            Rate.doneDisplayDialog(false);
            if (tabLayout.getSelectedTabPosition() == 0)
                enableClickInterface.enableListner();
            backButton.setVisibility(View.GONE);
            addTitleMargin();
            tabLayout.setVisibility(View.VISIBLE);
            AppUtility.hideKeyBoardIfItOpened(MainActivityNew.this);
        }
    }


    /**
     * Called by the categories fragment to register itself as the click re-enabling listener.
     */
    public void setListener(CategoriesFragmentNew l) {
        try {
            enableClickInterface = l;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onBackPressed() {

        // While a subcategory view is open (back button visible), back closes it. Otherwise the
        // first press only warns and opens a 2000 ms window, and a second press within it runs the
        // default back action. Example: presses 1.5 s apart exit; presses 3 s apart just warn
        // twice.
        if (backButton.getVisibility() == View.VISIBLE) {
            onClick(backButton);
        } else {
            if (singleBack)
                super.onBackPressed();
            else
            {
                singleBack = true;
                Toast.makeText(this, getString(R.string.txt_double_back_warning), Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        singleBack = false;
                    }
                }, 2000);
            }
        }

    }

    /**
     * The body is empty, so nothing is added to outState here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Passes connectivity changes on as a global "internetConnectionReceiver" broadcast with the
     * isConnected flag, so other screens can react.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        Intent inappConnectionReceiver = new Intent("internetConnectionReceiver");
        inappConnectionReceiver.putExtra("isConnected", isConnected);
        sendBroadcast(inappConnectionReceiver);
    }

    /**
     * Pairs with the registration in onResume, so the connectivity receiver is only registered
     * while the activity is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(internetConnectivityReceiver);
    }

    /**
     * Selects the orders tab, and does nothing when called before the tab layout exists.
     */
    public void setToMyOrder(){
        if(tabLayout!=null){
            tabLayout.getTabAt(2).select();

        }
    }

    @Override
    protected void onResume() {
        // Every resume resumes the pending update, re-registers the connectivity receiver (created
        // once and reused) and makes this activity the application's connectivity listener. The
        // rate-dialog resume runs later through the handler, and its errors are swallowed. A
        // stored refreshOrderList flag is cleared and triggers one order refresh. The place key is
        // retried, and the cart count is updated while the shop tab is shown.
        super.onResume();
        Intercom.client().handlePushMessage();

        if (appUpdateNotifier != null)
            appUpdateNotifier.continueAppUpdate(this);
        if (internetConnectivityReceiver == null) {
            internetConnectivityReceiver = new InternetConnectivityReceiver();
        }
        registerReceiver(internetConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (ApplicationClass.getInstance() != null) {
            ApplicationClass.getInstance().setConnectivityListener(this);
        }

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Rate.onResume();
                    ApplicationClass.activityResumed();
                } catch (Exception ex) {
                }

            }
        });

        if (SharedPreferencesHelper.getInstance(ApplicationClass.getContext()).getBoolean("refreshOrderList", false)){
            SharedPreferencesHelper.getInstance(ApplicationClass.getContext()).setBoolean("refreshOrderList", false);
            performRefreshClick();

        }
        getPlaceKey();

        if (tabLayout.getSelectedTabPosition() == 1)
        updateCartCount();
    }

    /**
     * Unregisters the four local receivers that init registered in onCreate, so their callbacks
     * stop reaching this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userActivationBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sendOrderBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderDoneBroadcatReceiver);
        try {
            Rate.onDestroy();
        } catch (Exception ex) {
        }
    }

    /**
     * Empty hook, called from onCreate and after user activation.
     */
    public void defineCountryIcon() {

    }

    /**
     * Empty hook, called at the start of every handleIntent.
     */
    public void checkDeeplinkFirebase() {


    }

    /**
     * Implemented by the home categories fragment so this activity can turn its item clicks back
     * on.
     */
    public interface EnableClickInterface {
        void enableListner();
    }

    /**
     * Supplies TabHost with an empty zero-size View for every tag, so a tab shows no content of
     * its own.
     */
    public class TabFactory implements TabHost.TabContentFactory {

        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }

    }

    /**
     * Serves the fragment instances it was given, in list order. getItem returns those same
     * objects, which is why the activity can cast getItem(2) and getItem(3) and call methods on
     * them. Titles come from the parallel list, which must have at least as many entries as there
     * are fragments.
     */
    public static class ProfileViewPagerAdapter extends FragmentPagerAdapter {
        ArrayList<String> titleList;
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        public ProfileViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> frg, ArrayList<String> title) {
            super(fm);
            fragmentList = new ArrayList<>();
            fragmentList = frg;
            titleList = title;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    /**
     * Plain holder pairing a tag with a fragment class, its arguments and the instance.
     */
    public static class TabInfo {

        public Fragment fragment;
        public String tag;
        public Class<?> clss;
        public Bundle args;

        public TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clss = clazz;
            this.args = args;
        }

        public TabInfo() {
        }
    }



}
