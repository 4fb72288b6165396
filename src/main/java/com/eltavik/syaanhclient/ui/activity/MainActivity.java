/*
 * Hosts the app's main four-tab screen: home categories, shop, my orders and settings, each a
 * fragment in a FragmentTabHost, under a toolbar with search, chat, notification and cart buttons.
 * onCreate sets up remote config, in-app updates and the shopping module's session. It starts the
 * filter-data service when today's fetch is due, registers local broadcast receivers, builds the
 * tabs and then routes the launching intent (app links, push payloads) to the matching screen or
 * tab. Broadcasts and child-activity results mostly set flags such as popNewOrderFromStack,
 * userActivationEventOccure and selectFirstTabTag, which onResumeFragments consumes on the next
 * resume. Picking a category either pushes SubCategoriesFragment over the tab content, with the
 * back button shown, or starts the order activity directly.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorlerex.DialogClickListner;
import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;
import com.lorlerex.utility.BaseUtility;
import com.eltavik.ecomm.ECommUserOthentication;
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
import com.eltavik.syaanhclient.ui.fragment.SubCategoriesFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.custom.CustomTextView;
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
import com.webengage.sdk.android.WebEngage;

import cz.msebera.android.httpclient.Header;

import io.intercom.android.sdk.Intercom;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself receives tab changes, back-stack changes, view clicks, fragment callbacks,
 * in-app message button clicks and connectivity changes, so most of the screen's wiring passes
 * through this one object.
 */
public class MainActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback,
        FragmentManager.OnBackStackChangedListener, TabHost.OnTabChangeListener, OnFragmentInteractionListener,
        View.OnClickListener, ChangeTabListner, InAppMessageEcommDialogFrag.InAppMessageDialogBtnClick,
        InternetConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Back-stack entry name used each time SubCategoriesFragment is pushed over the tab content.
     */
    public static final String REGISTER_SERVICE_FRAGEMNT = "register_service_fragment";
    /**
     * Request code for the registration screen; onActivityResult treats a result of 0
     * (RESULT_CANCELED) with this code as a cancelled login and sets selectFirstTabTag.
     */
    public static final int USER_REGISTER_SCREEN = 110;
    /**
     * Request codes matched in onActivityResult's RESULT_OK switch, except ACCEPT_OFFER_FLAG,
     * which that method does not test.
     */
    public static final int ACCEPT_OFFER_FLAG = 103;
    public static final int OFFERS_ACTIVITY_OPEN = 101;
    public static final int RATE_DETAILS_ACTIVITY_OPEN = 100;
    public static final int ORDER_DETAILS = 102;
    public static final int ACCEPT_VISITING = 154;
    public static final int FILL_ORDER = 19;
    public static final int REHIRE_DETAILS = 1212;
    /**
     * Same value as the literal 21 that onFragmentInteraction passes when it opens the category
     * intro screen.
     */
    public static final int REQUEST_INTRO_CATEGORY = 21;

    /**
     * Permission request codes; onRequestPermissionsResult acts only on the storage and call
     * codes, plus the literal 157.
     */
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 50001;
    public static final int MY_PERMISSIONS_REQUEST_CALL_PERMISSION = 50002;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 50003;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA_STORAGE = 50004;
    public static final int MY_PERMISSIONS_REQUEST_POST_NOTIFICATIONS_PERMISSION = 50005;
    /**
     * Created in init() and registered with LocalBroadcastManager there; onDestroy unregisters
     * them.
     */
    private BroadcastReceiver logoutBroadcastReceiver, orderDoneBroadcatReceiver;

    public Bundle savedInstanceState;

    /**
     * Category and redeem code kept while the intro screen is open, so the REQUEST_INTRO_CATEGORY
     * result can continue with the category the user picked.
     */
    private Object selectedObject;
    private String bannerRedeemCode;


    /**
     * Set when registration is cancelled; the next onResumeFragments clears it and moves back to
     * tab 0.
     */
    public boolean selectFirstTabTag = false;
    /**
     * Set by notifyActionOnCategoryNotLogin; it holds back pending activation handling for one
     * onResumeFragments pass, which then resets it.
     */
    boolean isNotifyDialogOpen;
    /**
     * Records that sharing is waiting on the storage permission, so the permission result knows
     * whether to share.
     */
    public boolean isShareAppClicked = false;
    /**
     * Call target kept across the permission request; it is reset to null once the call is placed,
     * so a repeated grant does not dial twice.
     */
    String temoraryNumber = null;
    String temoraryUserId = "";

    private BroadcastReceiver sendOrderBroadcastReceiver;
    /**
     * Where a login came from, copied from the USER_ACTIVITATION_COMPLETE broadcast and read in
     * applyChangesToUserActivation.
     */
    boolean isLoginFromChat = false, isLoginFromOrderTab = false;
    private BroadcastReceiver userActivationBroadcastReceiver;
    /**
     * Both flags are set from broadcast receivers and consumed on the UI thread in
     * onResumeFragments, so the work runs once the screen is resumed.
     */
    private boolean userActivationEventOccure, popNewOrderFromStack;
    /**
     * Non-null only while a pushed SubCategoriesFragment is on screen; the back-button path checks
     * it to decide whether to pop a second time.
     */
    private Fragment subCategoryFragment;
    private ImageView mSearchButton, backButton;
    /**
     * Static, so every instance and caller shares it; tab indexes follow the addTab order: 0
     * categories, 1 shopping, 2 requested orders, 3 more.
     */
    public static FragmentTabHost mTabHost;
    public TabWidget tabWidget;
    /**
     * True for two seconds after the first back press on a tab root; a second press in that window
     * exits.
     */
    boolean singleBack = false;
    private View view_space;
    private AppUpdateNotifier appUpdateNotifier;
    private InternetConnectivityReceiver internetConnectivityReceiver;
    CustomTextView toolbarTitle;
    ImageView ivGroupChat;
    ClientInformation clientInformation;
    RelativeLayout chatTooltip;

    // Notification
    RelativeLayout notificationRel;
    /**
     * Cart button; onTabChanged shows it only on the shop tab and hides it everywhere else.
     */
    RelativeLayout cartRel;

    /**
     * startService can throw, for example when the app is not allowed to start background
     * services, so the exception is swallowed and onCreate carries on.
     */
    private void startFilterDataService() {
        try {
            Log.e("InitFilterData", "Start Service");
            startService(new Intent(this, InitFilterDataService.class));
        } catch (Exception e) {
            //Nothing to do
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.new_activity_main);
        enableInAppMessaging(false);
        // The fetch is asynchronous; its results are handled later in the listener, after onCreate
        // has finished.
        checkForRemoteConfig();
        initAppUpdate();
        initEcommerce();

        // Today's date as a four-digit year, month and day, formatted with Locale.ENGLISH so the
        // digits stay ASCII whatever language the app uses, matching the stored fetch-date
        // strings.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        Log.e("InitFilterData", "=================================================");
        Log.e("InitFilterData", "Preference AR date is " + (TextUtils.isEmpty(ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_AR", "")) ? "-" : ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_AR", "")));
        Log.e("InitFilterData", "Preference EN date is " + (TextUtils.isEmpty(ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_EN", "")) ? "-" : ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_EN", "")));
        // The service runs when the stored fetch date for the current language is empty or differs
        // from today's string, so in practice at most once per day per language. Languages other
        // than "ar" and "en" never start it.
        if (ECommLocaleHelperShopping.getLanguage(this).equals("ar") && !ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_AR", "").equalsIgnoreCase(date)) {
            Log.e("InitFilterData", "Fetch New Arabic Filter Data");
            startFilterDataService();
        } else if (ECommLocaleHelperShopping.getLanguage(this).equals("en") && !ECommSharedPreferencesHelper.getInstance(this).getString("FILTER_FETCH_DATE_EN", "").equalsIgnoreCase(date)) {
            Log.e("InitFilterData", "Fetch New English Filter Data");
            startFilterDataService();
        } else {
            Log.e("InitFilterData", "Not fetched data");
        }

        notificationRel = (RelativeLayout) findViewById(R.id.notification_rel);
        notificationRel.setOnClickListener(this);
        chatTooltip = (RelativeLayout) findViewById(R.id.chatTooltip);
        cartRel = (RelativeLayout) findViewById(R.id.cart_rel);
        cartRel.setOnClickListener(this);
        // tvCartCount and tvNotificationCount are not declared in this class, so they are
        // inherited fields.
        tvCartCount = findViewById(R.id.cart_count);
        tvNotificationCount = findViewById(R.id.notificatin_count);
        // Fills the notification badge with the unread count fetched from the server.
        AppUtility.updateNotificationCountServer(tvNotificationCount, this);
        view_space = findViewById(R.id.view_space);

        chatTooltip.setOnClickListener(this);
        // The tooltip appears until the user closes it once; the close handler stores the flag, so
        // later onCreate calls skip this block.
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

        // Prepares the alert dialog that the push-notification branch of handleIntent later fills
        // through setAlertMessage.
        defineAlertMessageDialog(MainActivity.this);
        getUserInformation();
        mSearchButton = (ImageView) findViewById(R.id.search_btn);
        backButton = (ImageView) findViewById(R.id.back_btn);
        ivGroupChat = (ImageView) findViewById(R.id.iv_group_chat);

        toolbarTitle = findViewById(R.id.position_txt);
        defineCountryIcon();
        // Starts in the tab-root state: no back button and the title spacer shown.
        backButton.setVisibility(View.GONE);
        addTitleMargin();
        backButton.setOnClickListener(this);
        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SearchSyaanhActivity.class);
                startActivity(intent);
            }
        });
        // Cached for the chat button and the rating popup; openRatingPopupDialog relies on this
        // being set before handleIntent runs.
        clientInformation = ClientInformation.getCurrentClientInfo(MainActivity.this);
        ivGroupChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unregistered users go to registration with isChatClickLogin. When an activation
                // broadcast later carries that flag, applyChangesToUserActivation clicks this
                // button again.
                if (UserHelper.isRegistered(MainActivity.this)) {
                    ChatRegistration.clickOnChatOpt(MainActivity.this, null, clientInformation);
                } else {
                    Intent intent = new Intent(MainActivity.this, UserRegister.class);
                    intent.putExtra("isChatClickLogin", true);
                    startActivity(intent);
                }
            }
        });
        // init registers the receivers before the tabs exist. initialiseTabHost must follow the
        // view lookups above because it and onTabChanged use those views, and handleIntent needs
        // mTabHost, so it comes after.
        init();
        initialiseTabHost(savedInstanceState);
        handleIntent(getIntent());
        rateDialogInitialize();
        AppUtility.setOpenTime(MainActivity.this);
        getPlaceKey();
        BaseUtility.Companion.requestNotificationPermission(this);
    }

    /**
     * Config is fetched no more often than every 300 seconds; within that window fetchAndActivate
     * reuses cached values. The listener is tied to this activity, so the Tasks API drops it if
     * the activity stops first.
     */
    public void checkForRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(300)
                .build());
        remoteConfig.fetchAndActivate().addOnCompleteListener(MainActivity.this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    try {
                        // app_settings is saved before ecomm_in_app is parsed, so invalid in-app
                        // JSON still leaves the settings stored.
                        String inAppMessageData = remoteConfig.getString("ecomm_in_app");
                        String appStatus = remoteConfig.getString("app_status");
                        String remoteConfigAppSettings = remoteConfig.getString("app_settings");
                        ECommSharedPreferencesHelper.getInstance(MainActivity.this).setString("app_settings_config", remoteConfigAppSettings);
                        JSONObject jsonObject = new JSONObject(inAppMessageData);
                        // getString throws when "id" is missing; the outer catch then skips the
                        // rest, including the app-status check.
                        String id = jsonObject.getString("id");
                        // optInt gives 0 for missing keys: cap_diff 0 means no wait between shows,
                        // and a total of 0 means the message is never shown.
                        int capDiff = jsonObject.optInt("cap_diff");
                        int tab = jsonObject.optInt("shop_tab");
                        // Remaining number of shows for this message id; see getRemoteConfigTotal.
                        int total = getRemoteConfigTotal(id, jsonObject.optInt("total"));
                        long currentTime = System.currentTimeMillis();
                        long timeDif = SharedPreferencesHelper.getInstance(MainActivity.this).getLong("lastTimeDialogShow", 0);
                        // If the status check reports the app as not running, the status screen
                        // opens with the raw app_status string and this activity finishes.
                        // Otherwise the in-app message may be shown.
                        checkForStatus(MainActivity.this, appStatus, isApplicationRunning -> {
                            if (!isApplicationRunning) {
                                startActivity(new Intent(MainActivity.this, ApplicationStatusActivity.class).putExtra("refreshData", appStatus));
                                finish();
                            } else {
                                if (total > 0) {
                                    // Hours since the last show, truncated: last shown 30 hours
                                    // ago with cap_diff 24 gives 30 >= 24, so it shows; 23 h 59
                                    // min gives 23, so it waits. A stored time of 0 gives a huge
                                    // gap, so a first or reset message shows at once.
                                    if (TimeUnit.MILLISECONDS.toHours(currentTime - timeDif) >= capDiff) {
                                        try {
                                            // The whole JSON is saved with total reduced by one,
                                            // so the next launch reads the remaining count for
                                            // this id. For example, 3 is stored as 2.
                                            jsonObject.put("total", total - 1);
                                            SharedPreferencesHelper.getInstance(MainActivity.this).setLong("lastTimeDialogShow", currentTime);
                                            SharedPreferencesHelper.getInstance(MainActivity.this).setString("remotConfigData", jsonObject.toString());
                                            // showNow commits the dialog fragment at once instead
                                            // of queuing it.
                                            InAppMessageEcommDialogFrag dfInAppMessage = InAppMessageEcommDialogFrag.DialogFragment.getInstance(id, tab);
                                            dfInAppMessage.showNow(getSupportFragmentManager(), "inapp");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Fetch failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void clickOnMoreProducts(int id) {
        // Callback from the in-app message dialog; only button id 1 is handled, and it switches to
        // the shop tab.
        if (id == 1) openEcommTab();
    }

    /**
     * Returns 0 at once when the remote total is 0. If the stored JSON has the same id and a
     * total, that stored remaining count wins: stored {"id":"a","total":1} with remote id "a",
     * total 5 gives 1. A different id is treated as a new message: the last-shown time is reset to
     * 0 and the remote total is returned. Non-JSON stored text throws JSONException to the caller.
     */
    public int getRemoteConfigTotal(String id, int total) throws JSONException {
        if (total == 0) {
            return total;
        }
        String remotConfigData = SharedPreferencesHelper.getInstance(this).getString("remotConfigData", "{}");
        JSONObject jsonObject = new JSONObject(remotConfigData);
        if (TextUtils.equals(jsonObject.optString("id"), id) && jsonObject.has("total")) {
            return jsonObject.optInt("total");
        }
        // Resetting the timestamp lets a new message pass the cap_diff check on its first chance.
        SharedPreferencesHelper.getInstance(this).setLong("lastTimeDialogShow", 0);
        return total;
    }

    public void initAppUpdate() {
        // The notifier is built with the stored client version. Its lifecycle hooks are
        // continueAppUpdate in onResume and onStop in onStop.
        appUpdateNotifier = new AppUpdateNotifier(this, SharedPreferencesHelper.getInstance(this).getString("attr_client_version", ""), new ButtonClickCallBack() {
            @Override
            public void returnOkClick() {
                // Shown once an update has been downloaded; it stays until the user taps RESTART,
                // which calls completeUpdate to install it.
                Snackbar snackbar = Snackbar.make(findViewById(R.id.main_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("RESTART", view -> {
                    appUpdateNotifier.completeUpdate();
                });
                snackbar.setActionTextColor(getResources().getColor(R.color.black));
                snackbar.show();
            }
        });
    }

    private void getUserInformation() {
        // Runs only for a user who has a token but no cached client id (0), so the profile is
        // fetched once after login rather than on every launch.
        if (!(UserHelper.getToken(MainActivity.this).isEmpty())
                && ClientInformation.getCurrentClientInfo(MainActivity.this).getClientId() == 0) {
            final ProgressDialog dialog = new ProgressDialog(MainActivity.this);
            // The dialog cannot be cancelled; it is shown in onStart and dismissed in both
            // onSuccess and onFailure, but not when the activity is finishing.
            dialog.setCancelable(false);
            dialog.setMessage(getString(R.string.please_wait_info));
            ServerManager.getUserInfo(R.string.internet_connection_error_text, MainActivity.this, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                    super.onSuccess(statusCode, headers, jsonObject);
                    Response response = ResponseParser.parseResponse(jsonObject);
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }
                    // Success code 0 saves the profile and marks the client signed in, 1 shows the
                    // server message, and any other value is ignored.
                    switch (response.getSuccess()) {
                        case 0:
                            try {
                                ClientInformation clientInformation = ResponseParser.getClientInfoFromResponse(jsonObject);
                                ClientInformation.saveClientInfo(MainActivity.this, clientInformation, true);
                                ClientInformation.setClientSignIn(MainActivity.this, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            Toast.makeText(MainActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    dialog.show();
                }


                @Override
                public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
                    super.onFailure(statusCode, headers, content, error);
                    System.out.println("jsonresponseOrder:" + error);
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    public void initEcommerce() {
        // The shopping module gets the client's language, the activity class names it should
        // launch for registration, main screen, order and category intro, and the current token
        // and user id.
        ECommLocaleHelperShopping.setLocale(this, LocaleHelperClient.getLanguage(this));
        FirebaseMessaging.getInstance().subscribeToTopic("syaanh-ecommerce");
        EcomUtility.setAttrGetUserRegisterScreen(UserRegister.class.getCanonicalName());
        EcomUtility.setAttrSyaanhMainScreen(MainActivity.class.getCanonicalName());
        EcomUtility.setAttrStartOrderScreen(StartOrderNewActivity.class.getCanonicalName());
        EcomUtility.setAttrStartSyaanhCatIntroScreen(IntroCatgoryActivity.class.getCanonicalName());
        EcomUtility.setUserToken(this, UserHelper.getToken(this));
        EcomUtility.setLoginUserId(this, UserHelper.getClientUserId(this));

        // Registered users are also registered with Intercom under an id prefixed with
        // "syaanh_client_". They get WebEngage data while webEngageLoginClient is unset, and a
        // shopping-module login when no shopping auth token is stored yet.
        if (!UserHelper.getClientUserId(this).isEmpty() && UserHelper.isRegistered(this)) {
            ClientInformation clientInformation = ClientInformation.getCurrentClientInfo(this);
            // Intercom
            AppUtility.registerIntercommUser("syaanh_client_" + clientInformation.getClientId(),
                    AppUtility.getUserAttributesInterComm(this, clientInformation.getClientPhone(), null, clientInformation.getClientUserName()));

            // Web Engage
            if (!SharedPreferencesHelper.getInstance(this).getBoolean("webEngageLoginClient", false)) {
                AppUtils.saveWebEngageData(this, true);
                String firebaseToken = SharedPreferencesHelper.getInstance(getApplicationContext()).getString("USER_FIREBASE_TOKEN", "");
                // The push token is handed to WebEngage only when one has already been stored.
                if (!firebaseToken.isEmpty()) {
                    WebEngage.get().setRegistrationID(firebaseToken);
                }
            }

            if (ECommSharedPreferencesHelper.getInstance(this).getString("ecommUserAuthToken", "").isEmpty()) {
                // The login result is ignored here; the callback is empty.
                ECommUserOthentication.loginWithEComm(this, "" + clientInformation.getClientId(),
                        "", "" + SharedPreferencesHelper.getInstance(this).getSelectedCountry().getCountry_CODE(),
                        clientInformation.getClientPhone(), clientInformation.getClientUserName(), clientInformation.getToken(),
                        result -> {
                        });
            }

        }
    }

    private void openRatingPopupDialog(String orderId) {

        // Opens the order rating sheet for the given order, then clears the stored ORDER_ID.
        HomeRateBottomSheetFragment bottomSheetFragment = HomeRateBottomSheetFragment
                .newInstance(clientInformation.getClientUserName(), orderId);
        bottomSheetFragment.show(getSupportFragmentManager(), "bottom_daialog");
        ECommSharedPreferencesHelper.getInstance(this).setString("ORDER_ID", "");

    }

    private void getPlaceKey() {
        // With no place key stored, getKeyApi fetches one. Otherwise the key is copied into the
        // shopping module's preferences if they lack it, so both stores end up with the same key.
        // Called from both onCreate and onResume.
        if (UserHelper.getPlaceKey(MainActivity.this).isEmpty()) {
            getKeyApi(MainActivity.this, true);
        } else {
            if (TextUtils.isEmpty(ECommSharedPreferencesHelper.getInstance(this).getString("place_key", "")))
                ECommSharedPreferencesHelper.getInstance(this).setString("place_key", UserHelper.getPlaceKey(MainActivity.this));
        }
    }


    private void rateDialogInitialize() {
        // Any failure in setting up the rating prompt is swallowed so it cannot stop onCreate;
        // Rate's onResume and onDestroy hooks are guarded the same way.
        try {
            Rate.configure(getSupportFragmentManager(), this, 2, 5,
                    5, 100, 2, 4, 5, 100,
                    this.getPackageName(), getString(R.string.rate_me),
                    getString(R.string.txt_rate_app_text), getString(R.string.txt_rate_now), getString(R.string.txt_later),
                    getString(R.string.share_no_thanks), true);
            Rate.onCreate();
        } catch (Exception ignore) {
        }

    }

    public void notifyActionOnCategoryNotLogin(String unreadCount) {
        // Only raises the flag; the count argument is not used.
        isNotifyDialogOpen = true;
    }

    public void defineCountryIcon() {

    }


    /**
     * The title spacer is hidden while a pushed subcategory shows the back button, and
     * addTitleMargin restores it at a tab root.
     */
    public void removeTitleMargin() {
        view_space.setVisibility(View.GONE);
    }

    public void addTitleMargin() {
        view_space.setVisibility(View.VISIBLE);
    }

    public void refreshNotificationFragment() {

    }

    public void checkDeeplinkFirebase() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Checked in a fixed order, and only the first match runs: a VIEW app link with data, then a
     * "Uri" extra from the shopping module, then an isNotification push, then an e-commerce push
     * with NotificationType 100.
     */
    private void handleIntent(Intent intent) {
        checkDeeplinkFirebase();

        Bundle bundle = intent.getExtras();
        Uri appLinkData = intent.getData();

        String appLinkAction = intent.getAction();
        if (appLinkData != null && Intent.ACTION_VIEW.equals(appLinkAction)) {
            // Matching is a substring test on the whole link, so any link containing "productId"
            // opens product details even if it also contains "shop".
            if (appLinkData.toString().contains("productId")) {
                String id = appLinkData.getQueryParameter("productId");
                startActivity(new Intent(MainActivity.this, ProductDetailsActivity.class).putExtra("id", id));
            } else if (appLinkData.toString().contains("shop")) {
                openEcommTab();
            } else if (appLinkData.toString().contains("orderlist")) {
                String tab = appLinkData.getQueryParameter("tabid");
                // The order tab is index 2. A tabid of "2" becomes changeTab(3) and anything else
                // changeTab(0). The call is posted 100 ms later so the tab's fragment transaction
                // can run and changeTab can find MyOrderFragment by tag.
                if (mTabHost.getCurrentTab() != 2) {
                    mTabHost.setCurrentTab(2);
                }
                if (tab != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeTab(tab.equalsIgnoreCase("2") ? 3 : 0);
                        }
                    }, 100);
                }
            }
        } else if (intent.hasExtra("Uri")) {
            // From Ecommerce code
            Uri uri = Uri.parse(intent.getStringExtra("Uri"));
            // "productId" is tested first, so the "shop/product-details" branch only runs for
            // links without that substring. Links matching none of the three patterns are ignored.
            if (uri.toString().contains("productId")) {
                Intent in = new Intent(MainActivity.this, ProductDetailsActivity.class);
                in.setData(uri);
                in.setAction(Intent.ACTION_VIEW);
                startActivity(in);
            } else if (uri.toString().contains("shop/product-details")) {
                Intent in = new Intent(MainActivity.this, ProductDetailsActivity.class);
                in.setData(uri);
                in.setAction(Intent.ACTION_VIEW);
                startActivity(in);
            } else if (uri.toString().contains("shop/category")) {
                Intent in = new Intent(MainActivity.this, ProductListWithSubcategories.class);
                in.setData(uri);
                in.setAction(Intent.ACTION_VIEW);
                startActivity(in);
            }
        } else if (bundle != null && bundle.containsKey("isNotification")) {
            if (bundle.getBoolean("isNotification")) {
                String notifyId = bundle.getString("NotificationId");
                // Precondition: typeOfService and NotificationType must be numeric strings. These
                // parses sit outside the try, so anything else throws NumberFormatException from
                // handleIntent.
                int serviceType = Integer.parseInt(bundle.getString("typeOfService"));
                int notification = Integer.parseInt(bundle.getString("NotificationType"));
                String serviceId = bundle.getString("serviceId");
                String offerID = bundle.getString("offerId");
                String message = bundle.getString("message");
                boolean offerList = bundle.getBoolean("isForOfferList");

                try {
                    // Push types: 1 opens the order tab and, after 1 s, selects the service's
                    // sub-tab and shows either the offer list or the service details. 2 opens
                    // offer details, or the offer list when there is no offer id. 3 goes home and
                    // broadcasts live_service_notifation. 4 opens chat, rating or a plain message.
                    // 5 opens a product using offerId as its id. 6 opens the rating sheet for
                    // serviceId.
                    switch (notification) {
                        case 1:
                            if (mTabHost.getCurrentTab() != 2) {
                                mTabHost.setCurrentTab(2);
                            }
                            // The 1 s delay gives the order tab time to attach its fragment before
                            // changeTab looks it up.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                changeTab(serviceType);
                                if (offerList) {
                                    showOfferList(MainActivity.this, serviceId);
                                } else {
                                    showServiceDetails(MainActivity.this, serviceId, message, false);
                                }
                            }, 1000);
                            break;
                        case 2:
                            if (mTabHost.getCurrentTab() != 2) {
                                mTabHost.setCurrentTab(2);
                            }
                            if (!TextUtils.isEmpty(offerID)) {
                                viewOffersDetails(MainActivity.this, offerID, serviceId);
                            } else {
                                showOfferList(MainActivity.this, serviceId);
                            }
                            break;
                        case 3:
                            mTabHost.setCurrentTab(0);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                sendBroadcast(new Intent("live_service_notifation"));
                            }, 500);
                            break;
                        case 4:
                            // serviceType 4 opens the comment chat and 2 opens rate details; any
                            // other value shows the message in the shared alert dialog, whose
                            // confirm button only dismisses it.
                            if (serviceType == 4) {
                                showCommentChatScreem(MainActivity.this, serviceId, offerID, message, bundle.getString("agentId"));
                            } else if (serviceType == 2) {
                                showRateDetail(MainActivity.this, serviceId);
                            } else {
                                mDialogConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!isFinishing()) {
                                            alertMessageDialog.dismiss();
                                        }
                                    }
                                });
                                setAlertMessage(this, getString(R.string.txt_message), message, getString(R.string.ok), false);
                            }
                            break;
                        case 5:
                            Intent intent1 = new Intent(MainActivity.this, ProductDetailsActivity.class);
                            intent1.putExtra("id", offerID);
                            startActivity(intent1);
                            break;
                        case 6:
                            openRatingPopupDialog(serviceId);
                            break;
                        default:
                            break;

                    }
                    // Marks the notification read after any type, including unknown ones. If a
                    // case throws, the catch skips this step and the error is discarded.
                    markAsReadNotification(notifyId, -1, null);
                } catch (Exception e) {
                }
            }
        } else if (bundle != null && bundle.containsKey("isEcomNotification") && Integer.parseInt(bundle.getString("NotificationType")) == 100) {
            String productId = bundle.getString("productId", "");
            String categoryId = bundle.getString("categoryId", "");
            String shopTabId = bundle.getString("shopTabId", "");
            String categoryName = bundle.getString("categoryName", "");
            boolean catelogHasChildren = bundle.getBoolean("catelogHasChildren", false);
            if (!TextUtils.isEmpty(productId)) {
                Intent intent1 = new Intent(MainActivity.this, ProductDetailsActivity.class);
                intent1.putExtra("id", productId);
                startActivity(intent1);
            } else if (!TextUtils.isEmpty(categoryId)) {
                Intent intent1 = new Intent(MainActivity.this, ProductListWithSubcategories.class);
                intent1.putExtra("catId", categoryId);
                intent1.putExtra("categoryName", categoryName);
                intent1.putExtra("catelogHasChildren", catelogHasChildren);
                startActivity(intent1);
            } else if (!TextUtils.isEmpty(shopTabId)) {
                openEcommTab();
            }
        }
    }

    public void openEcommTab() {
        // Tab 1 is the shop. The 500 ms delay lets a caller such as handleIntent during onCreate
        // finish setting up the tabs first.
        new Handler().postDelayed(() -> mTabHost.setCurrentTab(1), 500);
    }

    private void init() {
        // The flag is set through a posted runnable on the UI thread and handled later by
        // onResumeFragments through checkForNewOrderAdd.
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

        // On logout, an unregistered user is sent to registration; cancelling there brings them
        // back to the first tab.
        logoutBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setOrderTabSelected();
            }
        };

        orderDoneBroadcatReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changeTab(3);
            }
        };

        userActivationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Assumes the broadcast carries extras; getExtras() returning null would throw
                // here.
                isLoginFromChat = intent.getExtras().getBoolean("isChatClickLogin");
                isLoginFromOrderTab = intent.getExtras().getBoolean("isOrderTabClickLogin");
                userActivationEventOccure = true;
            }
        };
        // LocalBroadcastManager delivers only broadcasts sent in-process through the same manager;
        // system or global sendBroadcast calls do not reach these receivers.
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(userActivationBroadcastReceiver, new IntentFilter("USER_ACTIVITATION_COMPLETE"));
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(sendOrderBroadcastReceiver, new IntentFilter("ORDER_SENT_SUCCESSFULLY"));
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(logoutBroadcastReceiver, new IntentFilter("USER_LOGOUT_EVENT"));
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(orderDoneBroadcatReceiver, new IntentFilter("ORDER_DONE_SUCCESSFULLY"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (appUpdateNotifier != null) {
            appUpdateNotifier.onStop();
        }
    }

    @Override
    protected void onResumeFragments() {
        checkForNewOrderAdd();
        if (userActivationEventOccure && !isNotifyDialogOpen) {
            tabWidget.setVisibility(View.VISIBLE);
            userActivationEventOccure = false;
            applyChangesToUserActivation();
        }
        isNotifyDialogOpen = false;
        if (selectFirstTabTag) {
            selectFirstTabTag = false;
            mTabHost.setCurrentTab(0);
        }
        super.onResumeFragments();
    }

    private void checkForNewOrderAdd() {
        // The flag is cleared before any work so a second call, such as the onResumeFragments pass
        // after FILL_ORDER, does nothing. onClick(backButton) pops any pushed subcategory before
        // switching to the orders tab.
        if (popNewOrderFromStack) {
            popNewOrderFromStack = false;
            onClick(backButton);

            if (mTabHost.getCurrentTab() != 2) {
                mTabHost.setCurrentTab(2);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Sent 100 ms after the switch so the order tab's fragment can be attached
                    // when the broadcast arrives.
                    sendBroadcast(new Intent("newTabChange"));
                }
            }, 100);
            // A promo code applied during ordering (global flag 1 with a non-empty service code)
            // opens that service's offer list once, then both globals are reset.
            if (AppConstants.PROMO_CODE_APPLIED == 1 && !AppConstants.SERVICE_CODE.equalsIgnoreCase("")) {
                showOfferList(this, AppConstants.SERVICE_CODE);
                AppConstants.PROMO_CODE_APPLIED = 0;
                AppConstants.SERVICE_CODE = "";
            }

        }

    }

    private void applyChangesToUserActivation() {
        defineCountryIcon();
        // Only one follow-up runs: a chat login reopens chat, an order-tab login moves to orders
        // and refreshes, and otherwise the orders page is refreshed only if it is already showing.
        if (isLoginFromChat) {
            isLoginFromChat = false;
            ivGroupChat.performClick();
        } else if (isLoginFromOrderTab) {
            isLoginFromOrderTab = false;
            if (mTabHost.getCurrentTab() != 2) {
                mTabHost.setCurrentTab(2);
            }
            refreshMyOrderPage();
        } else if (mTabHost.getCurrentTab() == 2) {
            refreshMyOrderPage();
        }
    }

    private void refreshMyOrderPage() {
        if (mTabHost.getCurrentTab() == 2) {
            // FragmentTabHost adds each tab's fragment under its tab tag, so "requested orders"
            // finds MyOrderFragment; nothing happens when it is not yet attached.
            MyOrderFragment myOrderFragment = (MyOrderFragment) getSupportFragmentManager().findFragmentByTag("requested orders");
            if (myOrderFragment != null) {
                myOrderFragment.refreshBothTabs();
            }
        }
    }

    private void performRefreshClick() {
        // Triggered from onResume when the refreshOrderList preference is set. It waits 100 ms and
        // then calls refreshTabs, only if the orders tab is current.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTabHost.getCurrentTab() == 2) {
                    MyOrderFragment myOrderFragment = (MyOrderFragment) getSupportFragmentManager().findFragmentByTag("requested orders");
                    if (myOrderFragment != null) {
                        myOrderFragment.refreshTabs();
                    }
                }
            }
        }, 100);
    }

    private void setOrderTabSelected() {
        final Context context = ApplicationClass.getContext();
        if (!UserHelper.isRegistered(context)) {
            // Registration result code USER_REGISTER_SCREEN; a cancel there sets selectFirstTabTag
            // in onActivityResult.
            startActivityForResult(new Intent(this, UserRegister.class), USER_REGISTER_SCREEN);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Returns a blank view with zero minimum width and height for any tag; the tag is ignored.
     */
    public class TabFactory implements TabHost.TabContentFactory {

        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }

    }

    public void initialiseTabHost(Bundle args) {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabWidget = (TabWidget) findViewById(android.R.id.tabs);


        // Tab fragments are placed in realtabcontent. Each spec tag is also the fragment tag that
        // findFragmentByTag uses elsewhere, and args is passed to every tab fragment.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        mTabHost.addTab(
                mTabHost.newTabSpec("categories")
                        .setIndicator(getIndicatorView(R.drawable.icon_home_tab, R.string.txt_home, R.drawable.tab_indic)),
                CategoriesFragmentNew.class, args);

        mTabHost.addTab(
                mTabHost.newTabSpec("shopping")
                        .setIndicator(getIndicatorView(R.drawable.icon_shopping_tab, R.string.txt_shop, R.drawable.tab_indic)),
                FragmentShopPage.class, args);


        mTabHost.addTab(
                mTabHost.newTabSpec("requested orders")
                        .setIndicator(getIndicatorView(R.drawable.icon_order_tab, R.string.my_order, R.drawable.tab_indic)),
                MyOrderFragment.class, args);
        mTabHost.addTab(
                mTabHost.newTabSpec("more")
                        .setIndicator(getIndicatorView(R.drawable.icon_more_tab, R.string.txt_settings, R.drawable.tab_indic)),
                MoreFragment.class, args);

        // The listener is attached only after the tabs are added, so registered users get one
        // manual call here to set up the toolbar for the home tab; unregistered users keep the
        // toolbar as onCreate left it.
        if (UserHelper.isRegistered(this)) {
            onTabChanged("categories");
        }


        mTabHost.setOnTabChangedListener(this);
        mTabHost.getTabWidget().setStripEnabled(false);
        mSearchButton.setVisibility(View.VISIBLE);
    }

    public View getIndicatorView(int icon, int text, int imageBg) {
        // Inflated against the tab widget for its layout params but not attached; addTab attaches
        // it.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_indicator, mTabHost.getTabWidget(), false);
        view.setBackgroundResource(imageBg);
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        CustomTextView textView = (CustomTextView) view.findViewById(R.id.tab_text);
        imageView.setImageResource(icon);
        textView.setText(text);

        // The shop tab's label comes from the remote setting string, falling back to the bundled
        // "shop" text.
        if (text == R.string.txt_shop) {
            textView.setText(ECommSharedPreferencesHelper.getInstance(this).getStringFromSettingPage(EcomUtility.RemoteConfigStrings.SHOP_TAB.getValue(), getString(R.string.txt_shop)));
        }
        return view;
    }

    @Override
    public void onTabChanged(String s) {
        // Everything is first reset to the default state, and then each index turns on only its
        // own controls. The tag argument is ignored and getCurrentTab decides.
        backButton.setVisibility(View.GONE);
        addTitleMargin();
        chatTooltip.setVisibility(View.GONE);
        cartRel.setVisibility(View.GONE);
        notificationRel.setVisibility(View.VISIBLE);
        mSearchButton.setVisibility(View.GONE);

        if (mTabHost.getCurrentTab() == 0) {
            toolbarTitle.setText(getString(R.string.app_name));
            chatTooltip.setVisibility(View.VISIBLE);
            mSearchButton.setVisibility(View.VISIBLE);
        } else if (mTabHost.getCurrentTab() == 1) {
            try {
                AnalyticsDataHandle.logEventForGeneralEvents(this, null, null, null, null, null, null, UserHelper.getUserId(this), null, AnalyticsDataHandle.AnalyticsDataEcomm.SHOP_TAB_CLICKED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String tabTitle = ECommSharedPreferencesHelper.getInstance(this).getStringFromSettingPage(EcomUtility.RemoteConfigStrings.SHOP_TAB.getValue(), getString(R.string.txt_shop));

            toolbarTitle.setText(tabTitle);
            chatTooltip.setVisibility(View.GONE);
            mSearchButton.setVisibility(View.VISIBLE);
            cartRel.setVisibility(View.VISIBLE);
            notificationRel.setVisibility(View.GONE);
        } else if (mTabHost.getCurrentTab() == 2) {
            toolbarTitle.setText(getString(R.string.my_order));
            // Opening orders while unregistered starts registration with isOrderTabClickLogin;
            // after activation the tab is refreshed, and after a cancel the user returns to tab 0.
            if (!UserHelper.isRegistered(this)) {
                Intent intent = new Intent(this, UserRegister.class);
                intent.putExtra("isOrderTabClickLogin", true);
                startActivityForResult(intent, USER_REGISTER_SCREEN);
            }
        } else if (mTabHost.getCurrentTab() == 3) {
            toolbarTitle.setText(getString(R.string.txt_settings));
        }
    }

    @Override
    public void onFragmentInteractionSubcategory(Object object1, Object object2, String bannerRedeemCode) {
        // object1 must be a Services and object2 a SubCategory, or these casts throw
        // ClassCastException.
        Intent dIntent = new Intent(this, StartOrderNewActivity.class);
        dIntent.putExtra("main_category", (Services) object1);
        dIntent.putExtra("sub_category", (SubCategory) object2);
        if (!TextUtils.isEmpty(bannerRedeemCode)) {
            dIntent.putExtra("bannerRedeemCode", bannerRedeemCode);
        }
        startActivityForResult(dIntent, FILL_ORDER);
    }

    @Override
    public void onFragmentInteraction(Object object1, String bannerRedeemCode) {
        Services category = (Services) object1;
        // object1 must be a non-null Services here. Categories with an intro open
        // IntroCatgoryActivity first, and the choice is kept in selectedObject so the
        // REQUEST_INTRO_CATEGORY result can continue from it.
        if (category.getHasIntro() == 0) {
            onFragmentInteractionNormal(object1, bannerRedeemCode);
        } else {
            selectedObject = object1;
            this.bannerRedeemCode = bannerRedeemCode;
            Intent intent = new Intent(MainActivity.this, IntroCatgoryActivity.class);
            intent.putExtra("CATEGORY_ID", category.getId());
            intent.putExtra("CATEGORY_NAME", category.getTitle());
            if (object1 != null) {
                intent.putExtra("main_category", category);
            }
            startActivityForResult(intent, 21);
        }
    }

    public void onFragmentInteractionNormal(Object object1, String bannerRedeemCode) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putParcelable("main_category", (Services) object1);
        if (!TextUtils.isEmpty(bannerRedeemCode)) {
            bundle.putString("bannerRedeemCode", bannerRedeemCode);
        }
        // A category with subcategories pushes SubCategoriesFragment over the tab content with a
        // back-stack entry and shows the back button. A category without them starts the order
        // screen directly with FILL_ORDER.
        if (object1 != null && ((Services) object1).getSubCat() != null && ((Services) object1).getSubCat().size() > 0) {
            subCategoryFragment = Fragment.instantiate(this, SubCategoriesFragment.class.getName(), bundle);
            ft.add(R.id.realtabcontent, subCategoryFragment, "");
            ft.addToBackStack(REGISTER_SERVICE_FRAGEMNT);
            // commitAllowingStateLoss lets the push happen even after state has been saved, for
            // example when called from onActivityResult.
            ft.commitAllowingStateLoss();
            backButton.setVisibility(View.VISIBLE);
            removeTitleMargin();
        } else {
            Intent dIntent = new Intent(this, StartOrderNewActivity.class);
            if (!TextUtils.isEmpty(bannerRedeemCode)) {
                dIntent.putExtra("bannerRedeemCode", bannerRedeemCode);
            }
            dIntent.putExtra("main_category", (Services) object1);
            startActivityForResult(dIntent, FILL_ORDER);
        }
        // The commit runs now, so the listener added next does not see this push; it sees the next
        // change, the pop, and then removes itself in onBackStackChanged.
        getSupportFragmentManager().executePendingTransactions();
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onFragmentInteractionProvider(Object object1, Object object2, Object object3, Object object4) {

    }

    @Override
    public void onFragmentInteractionSubProvider(Object object1, Object object2, Object object3) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1004 is the cart request from onClick. requestCode checks come first, then result codes
        // 10 and 256 for any request, then the RESULT_OK switch, and last result 33. So a 256 from
        // ACCEPT_VISITING is handled by the 256 branch, not by its case below.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            Toast.makeText(MainActivity.this, R.string.txt_order_process_successfully, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, OrderProcessedSuccessActivity.class));
        } else if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                Log.d("Update Result code", resultCode + "");
            }
        } else if (resultCode == RESULT_OK && requestCode == 112) {
            MoreFragment moreFragment = (MoreFragment) getSupportFragmentManager().findFragmentByTag("more");
            if (moreFragment != null) moreFragment.onActivityResult(requestCode, resultCode, intent);
        } else if (requestCode == USER_REGISTER_SCREEN && resultCode == 0) {
            selectFirstTabTag = true;
        } else if (resultCode == 10) {
            // Result 10 on the orders tab sends a global broadcast whose action is the fragment's
            // number as text, carrying the position (default -1) and refreshOpt, 100 ms later.
            if (intent != null && intent.hasExtra("position") && mTabHost.getCurrentTab() == 2) {
                MyOrderFragment myOrderFragment = (MyOrderFragment) getSupportFragmentManager().findFragmentByTag("requested orders");
                if (myOrderFragment != null) {
                    final Intent inte = new Intent(myOrderFragment.getNumber() + "");
                    inte.putExtra("position", intent.getIntExtra("position", -1));
                    inte.putExtra("refreshOpt", true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendBroadcast(inte);
                        }
                    }, 100);
                }
            }
        } else if (resultCode == 256) {
            if (intent != null && intent.hasExtra("IS_ACCEPT")) {
                int isCancel = intent.getIntExtra("IS_CANCEL", 0);
                int isAccept = intent.getIntExtra("IS_ACCEPT", 0);
                // IS_ACCEPT 2 with IS_CANCEL 1 goes to changeTab(3) and otherwise to changeTab(1).
                // Any other IS_ACCEPT makes the orders fragment refresh that position's data.
                if (isAccept == 2) {
                    if (isCancel == 1) {
                        changeTab(3);
                    } else {
                        changeTab(1);
                    }
                } else {
                    if (mTabHost.getCurrentTab() == 2) {
                        MyOrderFragment myOrderFragment = (MyOrderFragment) getSupportFragmentManager().findFragmentByTag("requested orders");
                        if (myOrderFragment != null) {
                            final Intent inte = new Intent(myOrderFragment.getNumber() + "");

                            inte.putExtra("position", intent.getIntExtra("position", -1));
                            inte.putExtra("refreshData", true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sendBroadcast(inte);
                                }
                            }, 100);
                        }

                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RATE_DETAILS_ACTIVITY_OPEN:
                    boolean isFromCancelOrder = false;
                    if (intent != null && intent.hasExtra("MOVE_TO_LAST")) {
                        isFromCancelOrder = intent.getBooleanExtra("MOVE_TO_LAST", false);
                    }
                    // MOVE_TO_LAST chooses type 3; otherwise type 0. In English changeTab maps
                    // these to sub-tab 1 and 0.
                    if (isFromCancelOrder)
                        changeTab(3);
                    else
                        changeTab(0);
                    break;
                case OFFERS_ACTIVITY_OPEN:
                    changeTab(2);
                    break;
                case ORDER_DETAILS:
                    // The three flags are applied in order and the last true one wins. With
                    // isOrderCancel and acceptOffer both true, changeTab(3) runs and then
                    // changeTab(2), which in English leaves sub-tab 0.
                    if (intent != null) {
                        boolean isOrderCancel = intent.getBooleanExtra("isOrderCancel", false);
                        if (isOrderCancel) {
                            changeTab(3);
                        }
                        boolean isOrderDone = intent.getBooleanExtra("setAsComplete", false);
                        if (isOrderDone) {
                            changeTab(3);
                        }
                        boolean isAcceptOffer = intent.getBooleanExtra("acceptOffer", false);
                        if (isAcceptOffer) {
                            changeTab(2);
                        }
                    }
                    break;
                case ACCEPT_VISITING:
                    if (intent != null && intent.hasExtra("IS_ACCEPT")) {
                        int isCancel = intent.getIntExtra("IS_CANCEL", 0);
                        int isAccept = intent.getIntExtra("IS_ACCEPT", 0);
                        if (isAccept == 2) {
                            if (isCancel == 1) {
                                changeTab(3);
                            } else {
                                changeTab(2);
                            }
                        } else {
                            changeTab(2);
                        }
                    } else {
                        changeTab(2);
                    }
                    break;
                case FILL_ORDER:
                    // These calls assume the order screen always returns an intent. A cross press
                    // pops the pushed subcategory, a busy result (isBusy 1) broadcasts
                    // live_service_notifation, and a sent order is handled now instead of waiting
                    // for onResumeFragments.
                    Boolean isCrossButtonPressed = intent.getBooleanExtra("clickOnCross", false);
                    Boolean isOrderSuccess = intent.getBooleanExtra("ORDER_SENT_SUCCESSFULLY", false);
                    if (isCrossButtonPressed) {
                        backButton.performClick();
                    } else if (intent.hasExtra("isBusy") && intent.getIntExtra("isBusy", 0) == 1) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendBroadcast(new Intent("live_service_notifation"));
                            }
                        }, 500);
                    } else if (isOrderSuccess) {
                        popNewOrderFromStack = true;
                        checkForNewOrderAdd();
                    }
                    break;
                case REHIRE_DETAILS:
                    Boolean orderSendSuccessfully = intent.getBooleanExtra("ORDER_SENT_SUCCESSFULLY", false);
                    if (orderSendSuccessfully) {
                        changeTab(1);
                    }
                    break;
                case USER_REGISTER_SCREEN:

                    break;

                case REQUEST_INTRO_CATEGORY:
                    // A subcategory chosen on the intro screen goes straight to ordering.
                    // Otherwise the stored category follows the same push-or-order path as
                    // onFragmentInteractionNormal.
                    if (intent != null && intent.hasExtra("sub_category"))
                        onFragmentInteractionSubcategory(selectedObject, intent.getExtras().getParcelable("sub_category"), bannerRedeemCode);
                    else {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("main_category", (Services) selectedObject);
                        if (!TextUtils.isEmpty(bannerRedeemCode)) {
                            bundle.putString("bannerRedeemCode", bannerRedeemCode);
                        }
                        if (selectedObject != null && ((Services) selectedObject).getSubCat() != null && ((Services) selectedObject).getSubCat().size() > 0) {
                            subCategoryFragment = Fragment.instantiate(this, SubCategoriesFragment.class.getName(), bundle);
                            ft.add(R.id.realtabcontent, subCategoryFragment, "");
                            ft.addToBackStack(REGISTER_SERVICE_FRAGEMNT);
                            ft.commitAllowingStateLoss();
                            backButton.setVisibility(View.VISIBLE);
                            removeTitleMargin();
                        } else {
                            Intent dIntent = new Intent(this, StartOrderNewActivity.class);
                            if (!TextUtils.isEmpty(bannerRedeemCode)) {
                                dIntent.putExtra("bannerRedeemCode", bannerRedeemCode);
                            }
                            dIntent.putExtra("main_category", (Services) selectedObject);
                            startActivityForResult(dIntent, FILL_ORDER);
                        }
                        getSupportFragmentManager().executePendingTransactions();
                        getSupportFragmentManager().addOnBackStackChangedListener(this);
                    }
                    break;

            }
        } else if (resultCode == 33) {
            // Result 33 from any request selects type 1, which is sub-tab 0 in English.
            changeTab(1);
        }
    }

    public void changeTab() {
        changeTab(1);
    }

    public void requestCallPermission(String number, String userId) {
        temoraryNumber = number;
        temoraryUserId = userId;
        // Both CALL_PHONE and READ_PHONE_STATE must be granted. Then the stored number is cleared
        // before dialling, and an empty or null number places no call.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (temoraryNumber != null && !temoraryNumber.isEmpty()) {
                String callNumber = this.temoraryNumber;
                this.temoraryNumber = null;
                AppUtility.performCall(this, callNumber, userId);
            }
        } else {
            // Without both permissions, an explanation dialog is shown first; only a positive
            // answer requests them, and the result comes back through onRequestPermissionsResult.
            BaseUtility.Companion.showPermissionDialog(this, BaseUtility.StringConstant.PERMISSION_CALL, new DialogClickListner() {
                @Override
                public void performButtonClick(boolean isPositiveButton) {
                    if (isPositiveButton) {
                        ActivityCompat.requestPermissions(MainActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE,
                                        Manifest.permission.READ_PHONE_STATE},
                                MY_PERMISSIONS_REQUEST_CALL_PERMISSION);
                    }
                }
            });

        }
    }

    public void isShareButtonClicked() {
        isShareAppClicked = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sharing waits for a single grant result; a denial clears the pending share. An empty
        // result array, as when the request is interrupted, leaves the flag unchanged.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length == 1) {
                if (AppUtility.gotPermission(grantResults)) {
                    if (isShareAppClicked) {
                        isShareAppClicked = false;
                        AppUtils.shareApp(this);
                    }
                } else {
                    isShareAppClicked = false;
                }
            }
        }
        switch (requestCode) {
            case 157:
                // Code 157 opens saved cards after exactly one granted permission.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, SavedCardsActivity.class));
                }
                break;
            case MY_PERMISSIONS_REQUEST_CALL_PERMISSION:
                // Both requested permissions must be granted.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Runs the stored number and user back through requestCallPermission; with
                    // both permissions now granted, it dials.
                    requestCallPermission(temoraryNumber, temoraryUserId);
                }
                break;
        }
    }


    @Override
    public void onBackStackChanged() {
        // Acts as a one-shot listener: onFragmentInteractionNormal adds it, and the first
        // back-stack change after that removes it.
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void changeTab(int type) {
        // Maps a service type to a MyOrderFragment sub-tab. The sub-tabs are mirrored for Arabic:
        // type 3 becomes 0 and types below 3 become 1. In English, 3 becomes 1 and below 3 becomes
        // 0, so type 2 gives 0 in English and 1 in Arabic. Types above 3 pass through unchanged.
        int pos = type;
        if (LocaleHelperClient.getLanguage(this).equals("ar")) {
            if (type == 3) {
                pos = 0;
            } else if (type < 3) {
                pos = 1;
            }
        } else {
            if (type == 3) {
                pos = 1;
            } else if (type < 3) {
                pos = 0;
            }
        }
        // Has no effect unless the orders tab is current and its fragment is attached.
        if (mTabHost.getCurrentTab() == 2) {
            MyOrderFragment myOrderFragment = (MyOrderFragment) getSupportFragmentManager().findFragmentByTag("requested orders");
            if (myOrderFragment != null) {
                myOrderFragment.changeTab(pos);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Views are matched by reference against the fields set in onCreate.
        if (view == notificationRel) {
            startActivity(new Intent(this, NotificationActivity.class));
        } else if (view == cartRel) {
            startActivityForResult(new Intent(this, CartActivity.class), 1004);
        } else if (view == chatTooltip) {
            ivGroupChat.performClick();
        } else if (view.equals(backButton)) {
            // Pops the top entry at once. With a subcategory recorded, a second immediate pop
            // runs, the reference is cleared and the categories fragment re-enables its clicks,
            // before the root toolbar state comes back.
            getSupportFragmentManager().popBackStackImmediate();
            Rate.doneDisplayDialog(false);
            if (subCategoryFragment != null) {
                getSupportFragmentManager().popBackStackImmediate();
                subCategoryFragment = null;
                // Enable click
                CategoriesFragmentNew cfn = (CategoriesFragmentNew) getSupportFragmentManager().findFragmentByTag("categories");
                if (cfn != null)
                    cfn.updateClickEnable();
            }
            backButton.setVisibility(View.GONE);
            addTitleMargin();
            tabWidget.setVisibility(View.VISIBLE);
            AppUtility.hideKeyBoardIfItOpened(this);
        }
    }

    @Override
    public void onBackPressed() {
        // A visible back button means a subcategory is pushed, so back acts like tapping it. At a
        // tab root, the first press warns and opens a 2 s window, and a second press within it
        // exits; at 2.5 s the flag has been reset and the warning shows again.
        if (backButton.getVisibility() == View.VISIBLE) {
            onClick(backButton);
        } else {

            if (singleBack) {
                super.onBackPressed();
            } else {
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

    @Override
    public void updateUnreadCount(String count) {
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Passed on as a global broadcast with isConnected, so receivers registered through
        // LocalBroadcastManager will not get it.
        sendBroadcast(new Intent("internetConnectionReceiver")
                .putExtra("isConnected", isConnected));
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregister the broadcast receiver
        unregisterReceiver(internetConnectivityReceiver);
    }

    public void setToMyOrder() {
        // mTabHost is static and stays null until initialiseTabHost runs, hence the check.
        if (mTabHost != null)
            mTabHost.setCurrentTab(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets Intercom handle a push message that opened the app, such as showing its
        // conversation.
        Intercom.client().handlePushMessage();
        if (appUpdateNotifier != null) {
            appUpdateNotifier.continueAppUpdate(this);
        }
        if (internetConnectivityReceiver == null) {
            internetConnectivityReceiver = new InternetConnectivityReceiver();
        }
        // The receiver object is reused across resumes but registered again each time, matching
        // the unregister in onPause.
        registerReceiver(internetConnectivityReceiver,
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // register connection status listener
        if (ApplicationClass.getInstance() != null)
            ApplicationClass.getInstance().setConnectivityListener(this);

        // Posted so it runs after onResume returns; any failure is swallowed.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Rate.onResume();
                    ApplicationClass.activityResumed();
                } catch (Exception e) {
                }
            }
        });

        final Context context = ApplicationClass.getContext();
        // One-shot preference: it is cleared before the delayed refresh, so one request triggers
        // one refresh.
        boolean refreshOrders = SharedPreferencesHelper.getInstance(context).getBoolean("refreshOrderList", false);
        if (refreshOrders) {
            SharedPreferencesHelper.getInstance(context).setBoolean("refreshOrderList", false);
            performRefreshClick();
        }

        getPlaceKey();

        // The cart badge is refreshed only when the shop tab is current.
        if (mTabHost.getCurrentTab() == 1) {
            updateCartCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the four local receivers registered in init().
        LocalBroadcastManager.getInstance(MainActivity.this).unregisterReceiver(userActivationBroadcastReceiver);
        LocalBroadcastManager.getInstance(MainActivity.this).unregisterReceiver(sendOrderBroadcastReceiver);
        LocalBroadcastManager.getInstance(MainActivity.this).unregisterReceiver(logoutBroadcastReceiver);
        LocalBroadcastManager.getInstance(MainActivity.this).unregisterReceiver(orderDoneBroadcatReceiver);
        try {
            Rate.onDestroy();
        } catch (Exception ignore) {
        }
    }

    /**
     * Plain holder for a tab's tag, fragment class, arguments and fragment instance; the
     * constructor leaves fragment null.
     */
    public static class TabInfo {

        public String tag;
        public Class<?> clss;
        public Bundle args;
        public Fragment fragment;

        public TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clss = clazz;
            this.args = args;
        }

        public TabInfo() {
        }
    }

}
