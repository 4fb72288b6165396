/*
 * Shows the offers for one service order in two swipeable tabs: an all-offers list and a
 * favourites list, each a fragment given the same service id. onCreate binds the views, then
 * getIntentData takes the id from a VIEW intent's "id" query parameter, after fetching the
 * ServiceOrder, or from the SERVICE_ID extra, and only then calls setupTabData to build the tabs.
 * When the client language is Arabic the tab order is reversed, so results passed to fragments and
 * permission callbacks must map the selected tab back to the right fragment. An OK result with
 * code 103 and no "position" extra closes this screen with RESULT_OK.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.adapter.PagerOffersAdapter;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.eltavik.syaanhclient.ui.fragment.RequestOrderAllFavourites;
import com.eltavik.syaanhclient.ui.fragment.RequestOrderFavourites;
import com.eltavik.syaanhclient.ui.fragment.ViewOffersIntroDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.GetInformationViaId;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ViewOffersActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView backBtn;
    private RequestOrderAllFavourites tab1;
    private RequestOrderFavourites tab2;
    private List<Fragment> tabFragment;
    private PagerOffersAdapter adapter;
    private TextView comment_text;
    private ImageView imgChat;
    private ProgressBar progressBar;
    private CustomTextView position_txt;
    private ClientInformation clientInformation = null;
    private ServiceOrder serviceOrder;
    /**
     * Replaced in getIntentData; it becomes null when the "id" query parameter or the SERVICE_ID
     * extra is absent.
     */
    private String serviceId = "0";
    /**
     * Stays true while setupTabData registers the tab listener and sets the first selection, so
     * the selection made there does not page the pager or call setData.
     */
    private boolean firstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_offers);
        // Kept for the chat button handler in onClick.
        clientInformation = ClientInformation.getCurrentClientInfo(this);
        progressBar = findViewById(R.id.progressBar1);
        position_txt = findViewById(R.id.position_txt);
        imgChat = findViewById(R.id.iv_group_chat);
        imgChat.setOnClickListener(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must run before getIntentData and the back-button line below, since setupTabData uses
        // tabLayout and viewPager and backBtn is assigned here.
        init();
        // In the VIEW-intent case the tabs are built later, inside the service-info callback, so
        // the screen has no tabs until that callback arrives.
        getIntentData();
        position_txt.setText(getString(R.string.txt_offers));

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Adds the intro dialog only while the stored flag "showViewOfferIntroDialog" is true (default
     * true), then stores false, so later calls show nothing; commitAllowingStateLoss lets the add
     * go through even after state has been saved.
     */
    public void displayIntroDialog() {

        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(ViewOffersActivity.this);
        boolean displayDialog = helper.getTooltipBoolean("showViewOfferIntroDialog", true);
        final ViewOffersIntroDialogFragment viewOffersIntroDialogFragment = new ViewOffersIntroDialogFragment();
        if (displayDialog) {
            if (!viewOffersIntroDialogFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(viewOffersIntroDialogFragment, null)
                        .commitAllowingStateLoss();
            }
        }
        SharedPreferencesHelper.getInstance(this).setTooltipBoolean("showViewOfferIntroDialog", false);

    }

    public String getServiceId() {
        return serviceId;
    }

    private void getIntentData() {
        Intent calendarIntent = getIntent();
        Uri calendarData = calendarIntent.getData();
        if (Intent.ACTION_VIEW.equals(calendarIntent.getAction())
                && calendarData != null) {
            serviceId = calendarData.getQueryParameter("id");
            // Only getServiceInfo leads anywhere: it stores the order and builds the tabs; the
            // offer and error callbacks do nothing, so on failure no tabs are added.
            getServiceDetailsScreen(ViewOffersActivity.this, serviceId, progressBar, new GetInformationViaId() {
                @Override
                public void getServiceInfo(ServiceOrder serviceOrder) {
                    ViewOffersActivity.this.serviceOrder = serviceOrder;
                    setupTabData();
                }

                @Override
                public void getOfferInfo(OffersClass offersClass) {

                }

                @Override
                public void returnErrorMessage(String msg) {

                }
            });
        } else {
            // Without VIEW data the order is not loaded here, so getServiceOrder stays null on
            // this path.
            serviceId = getIntent().getStringExtra("SERVICE_ID");
            setupTabData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result code is ignored.
        if (resultCode == RESULT_OK)
            if (requestCode == 103) {
                // With a "position" extra the result goes to the fragment at the selected tab
                // index, and only when the fragment manager holds exactly the two tab fragments.
                if (data != null && data.hasExtra("position")) {
                    List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                    if (fragmentList != null && fragmentList.size() == 2) {
                        Fragment fragment = fragmentList.get(tabLayout.getSelectedTabPosition());
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                    // Without "position", a 103 result ends this screen and passes RESULT_OK back
                    // to the caller.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {

                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                if (fragmentList != null && fragmentList.size() == 2 && tabLayout.getSelectedTabPosition() < tabLayout.getTabCount()) {
                    // Maps the tab position to a fragment index: under English it is used as is;
                    // otherwise it is flipped, e.g. selected tab 0 gives fragment 1.
                    int fragmentIndex = (LocaleHelperClient.getLanguage(ViewOffersActivity.this).equalsIgnoreCase("en")
                            ? tabLayout.getSelectedTabPosition() : 1 - tabLayout.getSelectedTabPosition());

                    Fragment fragment = fragmentList.get(fragmentIndex);
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Uses the fragment of the page currently shown; the casts below assume it is one of the
        // two tab types.
        Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
        // 50004 is the only request code handled.
        if (requestCode == 50004) {
            if (AppUtility.gotPermission(grantResults)) {
                if (fragment instanceof RequestOrderAllFavourites)
                    ((RequestOrderAllFavourites) fragment).openchooseImageDialog();
                else
                    ((RequestOrderFavourites) fragment).openchooseImageDialog();
            } else {
                // When the grant is reported as failed, a toast names the permission still missing
                // (camera first, then storage); if both are in fact held, the image chooser opens
                // anyway.
                if (!AppUtility.checkForCameraPermission(this))
                    Toast.makeText(this, R.string.phone_camera_permission_not_granted, Toast.LENGTH_SHORT).show();
                else if (!AppUtility.checkForStoragePermission(this))
                    Toast.makeText(this, R.string.storage_permission_not_granted, Toast.LENGTH_SHORT).show();
                else if (fragment instanceof RequestOrderAllFavourites)
                    ((RequestOrderAllFavourites) fragment).openchooseImageDialog();
                else
                    ((RequestOrderFavourites) fragment).openchooseImageDialog();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is intentionally not saved.
    }

    private void init() {
        backBtn = (ImageView) findViewById(R.id.back_btn);
        comment_text = findViewById(R.id.comment_text);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
    }

    /**
     * Call only once per activity instance: each call adds two more tabs to tabLayout.
     */
    private void setupTabData() {
        tab1 = new RequestOrderAllFavourites();
        tab1.serviceId = serviceId;
        tab2 = new RequestOrderFavourites();
        tab2.serviceId = serviceId;

        //Set up Tab Data
        if (LocaleHelperClient.getLanguage(ViewOffersActivity.this).equalsIgnoreCase("ar")) {
            tabFragment = new ArrayList();
            tabFragment.add(tab2);
            tabFragment.add(tab1);
            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabview(this, getString(R.string.favourites))));
            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabview(this, getString(R.string.txt_all_offers))));
        } else {
            tabFragment = new ArrayList();
            tabFragment.add(tab1);
            tabFragment.add(tab2);
            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabview(this, getString(R.string.txt_all_offers))));
            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabview(this, getString(R.string.favourites))));
        }

        //set Adapter
        adapter = new PagerOffersAdapter(getSupportFragmentManager(), tabFragment);
        viewPager.setAdapter(adapter);

        //Add Listener
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!firstTime) {
                    viewPager.setCurrentItem(tab.getPosition());
                    setTabSelection(tab.getPosition());
                    // Refreshes the page that has just become current via its setData.
                    Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
                    if (fragment instanceof RequestOrderAllFavourites)
                        ((RequestOrderAllFavourites) fragment).setData();
                    else if (fragment instanceof RequestOrderFavourites)
                        ((RequestOrderFavourites) fragment).setData();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabUnSelection(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Uses the device default locale, not the client language checked above; under Arabic it
        // starts on index 1 with no scroll animation and clears the highlight on index 0.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            setTabSelection(1);
            viewPager.setCurrentItem(1, false);
            setTabUnSelection(0);
        } else
            setTabSelection(0);

        firstTime = false;
        // Forces left-to-right tabs so index 0 is always leftmost; the Arabic ordering is
        // therefore done by hand above.
        tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Requires a tab at index whose custom view, made by AppUtils.createCustomTabview, holds a
     * CustomCardMyOrderButton with id main_btn.
     */
    private void setTabSelection(int index) {
        CustomCardMyOrderButton view = ((CustomCardMyOrderButton) tabLayout.getTabAt(index).getCustomView().findViewById(R.id.main_btn));
        view.setTabSelection(true);
    }

    private void setTabUnSelection(int index) {
        CustomCardMyOrderButton view = ((CustomCardMyOrderButton) tabLayout.getTabAt(index).getCustomView().findViewById(R.id.main_btn));
        view.setTabSelection(false);
    }

    /**
     * Sends a broadcast with action "refresh" to whatever receivers are registered for it; no tab
     * is switched here.
     */
    public void changeTab() {
        Intent intent = new Intent("refresh");
        sendBroadcast(intent);
    }

    public ServiceOrder getServiceOrder() {
        return serviceOrder;
    }

    @Override
    public void updateUnreadCount(String count) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not only on first open.
        AnalyticsDataHandle.logEventForScreenViews(ViewOffersActivity.this, "SyaanhOrderOfferListPage");

    }

    @Override
    public void onClick(View view) {
        // imgChat is the only view that uses this listener; the progress bar and client info go to
        // the chat helper.
        if (view == imgChat) {
            ChatRegistration.clickOnChatOpt(ViewOffersActivity.this, progressBar, clientInformation);
        }
    }
}
