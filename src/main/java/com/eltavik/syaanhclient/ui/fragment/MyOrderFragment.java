/*
 * Shows the client's orders as a two-page ViewPager driven by a two-tab TabLayout whose tab order
 * is reversed for Arabic, and keeps each tab's custom card in step with the selection. init builds
 * the tabs, adapter and listeners once per created view. getNumber, refreshTabs and
 * refreshBothTabs turn the selected page into broadcasts whose actions are "1" or "3". onResume
 * registers the receivers and onPause unregisters them, so the two must stay paired; a
 * CHANGE_TO_NEW_TAB broadcast moves the pager through openNewTab.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.adapter.PagerAdapter;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.UserHelper;

import java.util.Locale;
import java.util.Objects;

public class MyOrderFragment extends BaseFragment implements View.OnClickListener {
    public static final String CHANGE_TO_NEW_TAB = "newTabChange";
    private View view;
    /**
     * Static, so every instance, and getNumber, reads the tab layout of whichever view was
     * inflated last.
     */
    public static TabLayout tabLayout;
    ViewPager viewPager;
    MyReceiver receiver;
    ProgressBar progressBar;
   private View emptyLayout;


    /**
     * Factory that attaches the given bundle as the fragment's arguments.
     */
    public static MyOrderFragment getInstance(Bundle bundle) {
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    ClientInformation clientInformation = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_my_order, container, false);
        init(view);
        // Loaded after init, so init and its checkForLogin call run before this is set.
        clientInformation = ClientInformation.getCurrentClientInfo(getActivity());
        return view;
    }

    private void init(View view) {
        progressBar = view.findViewById(R.id.userActivate_pb);
        emptyLayout = view.findViewById(R.id.layout_empty);
        tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.app_theme_color));
        // With Arabic the completed tab is added first and the active tab second; because the tab
        // layout is later forced to left-to-right, this reversal is what puts the active tab on
        // the right.
        if (LocaleHelperClient.getLanguage(mActivity).equals("ar")) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabview(this.mActivity, getString(R.string.complt))));
            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabview(this.mActivity, getString(R.string.txt_active))));
        } else {
            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabview(this.mActivity, getString(R.string.txt_active))));
            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabview(this.mActivity, getString(R.string.complt))));
        }
        viewPager = view.findViewById(R.id.pager);
        // The adapter is given the tab count, which is 2 after the adds above.
        final PagerAdapter adapter = new PagerAdapter
                (getChildFragmentManager(), tabLayout.getTabCount(), this.mActivity);
        viewPager.setAdapter(adapter);
        // Pager swipes update the tab selection, and the tab listener below moves the pager, so
        // each side keeps the other in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Selection and unselection flip the selected state of the card inside each tab's
                // custom view, which is how the current tab is highlighted.
                setTabSelection(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabUnSelection(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // TabLayout selects the first tab added automatically, before this listener exists, so its
        // card is marked here by hand. For Arabic the start page is index 1 instead: it is moved
        // to without animation and tab 0's card is cleared. This check reads the default Locale,
        // while the tab order above reads LocaleHelperClient.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            setTabSelection(1);
            viewPager.setCurrentItem(1, false);
            setTabUnSelection(0);
        } else {
            setTabSelection(0);
        }
        // Fixed left-to-right so index 0 is always the leftmost tab, whatever the locale's
        // direction.
        tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        checkForLogin();
    }

    /**
     * The empty layout covers the page when the user is not registered; it is also run from
     * onResume so a login made elsewhere is picked up on return.
     */
    private void checkForLogin() {
        if (emptyLayout != null)
            emptyLayout.setVisibility(UserHelper.isRegistered(mActivity) ? View.GONE : View.VISIBLE);
    }

    private void setTabSelection(int tabPos) {
        // Assumes the tab exists and carries a custom view containing main_btn, as every tab added
        // in init does.
        CustomCardMyOrderButton cardView = tabLayout.getTabAt(tabPos).getCustomView().findViewById(R.id.main_btn);
        cardView.setTabSelection(true);
    }

    private void setTabUnSelection(int tabPos) {
        CustomCardMyOrderButton cardView = tabLayout.getTabAt(tabPos).getCustomView().findViewById(R.id.main_btn);
        cardView.setTabSelection(false);
    }

    /**
     * Maps the selected tab to a number that does not depend on tab order. Under an Arabic default
     * locale tab 0 gives 3 and tab 1 gives 1; otherwise tab 0 gives 1 and tab 1 gives 3. So when
     * both locale sources agree, the complt tab yields 3 and the txt_active tab yields 1. Returns
     * -1 when there is no tab layout or no selected tab.
     */
    public int getNumber() {
        if (tabLayout != null) {
            int selectedTab = tabLayout.getSelectedTabPosition();
            if (selectedTab == 0) {
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    return 3;
                } else {
                    return 1;
                }
            } else if (selectedTab == 1) {
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    return 1;
                } else {
                    return 3;
                }
            }

        }
        return -1;
    }

    public void refreshTabs() {
        final Activity activity = getActivity();
        if (activity != null) {
            // The number becomes the broadcast action as text, for example "3", or "-1" when
            // nothing is selected; nothing is sent once the fragment is detached.
            activity.sendBroadcast(new Intent(getNumber() + ""));
        }
    }

    public void refreshBothTabs() {
        // After 500 ms, broadcasts both numbers getNumber can return, so listeners for either page
        // act whichever tab is shown; this is skipped if the fragment is detached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.sendBroadcast(new Intent("1"));
                    activity.sendBroadcast(new Intent("3"));
                }
            }
        }, 500);
    }

    /**
     * After 500 ms, selects tab pos, which also moves the pager through the tab listener; a
     * position with no tab makes requireNonNull throw NullPointerException.
     */
    public void onCompletedTabOpen(final int pos) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Objects.requireNonNull(tabLayout.getTabAt(pos)).select();
            }
        }, 500);
    }

    /**
     * Moves to the txt_active tab under the same locale rule as getNumber: index 1 for Arabic,
     * index 0 otherwise.
     */
    public void openNewTab() {
        if (Locale.getDefault().getLanguage().equals("ar")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both receivers are registered in onResume, so each pause undoes exactly one resume.
        mActivity.unregisterReceiver(receiver);
        mActivity.unregisterReceiver(refreshInternetConnection);


    }

    public BroadcastReceiver refreshInternetConnection = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        checkForLogin();
        // A fresh receiver each resume, replacing the one unregistered in the last pause.
        receiver = new MyReceiver();
        // From API 33 the three-argument form with RECEIVER_EXPORTED is used; earlier versions
        // take the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(refreshInternetConnection, new IntentFilter("internetConnectionReceiver"), Context.RECEIVER_EXPORTED);
            mActivity.registerReceiver(receiver, new IntentFilter(CHANGE_TO_NEW_TAB), Context.RECEIVER_EXPORTED);

        } else {
            mActivity.registerReceiver(refreshInternetConnection, new IntentFilter("internetConnectionReceiver"));
            mActivity.registerReceiver(receiver, new IntentFilter(CHANGE_TO_NEW_TAB));
        }
    }

    /**
     * Does nothing before init has set the pager. Otherwise it switches page at once, and 500 ms
     * later tells the adapter its data changed so the pager re-queries its pages.
     */
    public void changeTab(int pos) {
        if (viewPager != null) {
            viewPager.setCurrentItem(pos);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.getAdapter().notifyDataSetChanged();
                }
            }, 500);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Moves the pager to the active page whenever a CHANGE_TO_NEW_TAB broadcast arrives while the
     * fragment is resumed.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            openNewTab();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    @Override
    public void updateUnreadCount(String unreadCount) {

    }
}
