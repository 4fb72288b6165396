/*
 * Runs a four-page tutorial and then opens MainActivityNew. Each page is a TutorialModel that
 * holds a string and a drawable, and the page holding tutorial4 carries the flag true. When the
 * default locale is Arabic the pages are added in reverse order and the pager starts on the last
 * index, so the first screen shown is still tutorial1 and the user swipes the other way. The page
 * listener and changeTab both branch on the same locale test to mirror the skip label and page
 * stepping. Skipping or finishing goes through moveOnNextScreen, which clears the SHOW_TUTORIALS
 * preference and ends the activity.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.TutorialPagerAdapterNew;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.dravemex.syannahlibrary.custom.CirclePageIndicator;
import com.dravemex.syannahlibrary.model.TutorialModel;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ChangeTabListner;
import com.dravemex.syannahlibrary.shared.SharedData;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Locale;

public class TutorialScreens extends BaseActivity implements ChangeTabListner {

    ViewPager viewPager;
    TextView tutorialSkip;
    ArrayList<TutorialModel> tutorialModels = new ArrayList<>();

    /**
     * The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag has to be set first, or the window ignores the
     * colour passed to setStatusBarColor.
     */
    public void setStatusBarColor() {
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the framework throws when
        // the content is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tutorial_screen_client);
        setStatusBarColor();
        // The background is decoded through the helper with a 500 by 500 request and set as a
        // bitmap, rather than being set straight from the resource.
        Bitmap bitmap= AppUtility.decodeSampledBitmapFromResource(getResources(), R.drawable.ic_background_tutorial, 500, 500);
        ImageView tutorialBg=(ImageView) findViewById(R.id.tutorialBg);
        tutorialBg.setImageBitmap(bitmap);

        viewPager = (ViewPager) findViewById(R.id.tutorial_pager);
        // A limit of 4 is more than the three pages on either side of any page, so all four pages
        // stay created while swiping.
        viewPager.setOffscreenPageLimit(4);
        tutorialSkip = (TextView) findViewById(R.id.tutorial_skip);

        tutorialModels = new ArrayList<>();

        // The Arabic list is the reverse of the other list, so tutorial1 sits at index 3. Starting
        // at index 3 shows it first, and index 0 holds tutorial4, the page flagged true.
        if(Locale.getDefault().getLanguage().equals("ar")) {
            tutorialModels.add(new TutorialModel(getString(R.string.txt_screen4_new), "",  R.drawable.tutorial4,true));
            tutorialModels.add(new TutorialModel(getString(R.string.txt_screen3_new), "", R.drawable.tutorial3, false));
            tutorialModels.add(new TutorialModel(getString(R.string.txt_screen2_new), "",  R.drawable.tutorial2, false));
            tutorialModels.add(new TutorialModel(getString(R.string.txt_screen1_new), "",  R.drawable.tutorial1,false));
            viewPager.setAdapter(new TutorialPagerAdapterNew(getSupportFragmentManager(), tutorialModels));
            viewPager.setCurrentItem(3);
        }else {
            tutorialModels.add(new TutorialModel(getString(R.string.txt_screen1_new), "", R.drawable.tutorial1, false));
            tutorialModels.add(new TutorialModel(getString(R.string.txt_screen2_new), "", R.drawable.tutorial2, false));
            tutorialModels.add(new TutorialModel(getString(R.string.txt_screen3_new), "", R.drawable.tutorial3, false));
            tutorialModels.add(new TutorialModel(getString(R.string.txt_screen4_new), "", R.drawable.tutorial4, true));
            viewPager.setAdapter(new TutorialPagerAdapterNew(getSupportFragmentManager(), tutorialModels));
            viewPager.setCurrentItem(0);

        }

        // The indicator is bound after the adapter and start page are set, so it can read the page
        // count and current page.
        CirclePageIndicator mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        mIndicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The skip label is hidden on whichever index holds tutorial4: index 0 for Arabic,
                // index 3 otherwise. The listener is added after setCurrentItem, so the first page
                // shown gets no call here, and the label keeps its layout visibility until the
                // first page change.
                boolean isArabic=Locale.getDefault().getLanguage().equals("ar");
                switch (position) {
                    case 0:
                        tutorialSkip.setVisibility(!isArabic ? View.VISIBLE : View.GONE);
                        break;
                    case 1:
                        tutorialSkip.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tutorialSkip.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        tutorialSkip.setVisibility(isArabic ?  View.VISIBLE : View.GONE);
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tutorialSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping passes false, so no completion event is logged, but the same navigation
                // and preference update still run.
                moveOnNextScreen(false);
            }
        });

    }


    /**
     * With true it first logs a tutorial-complete event keyed by device ID. In both cases it
     * starts MainActivityNew, stores SHOW_TUTORIALS as false and finishes this activity, so back
     * does not return to the tutorial.
     */
    public void moveOnNextScreen(boolean isComplete) {
        if (isComplete) {
            // Add analytics
            AnalyticsDataHandle.tutorialComplete(TutorialScreens.this, SharedData.getDeviceID(TutorialScreens.this), AnalyticsDataHandle.AnalyticsDataEcomm.TUTORIAL_COMPLETE);
        }
        Intent mainActivity = new Intent(TutorialScreens.this, MainActivityNew.class);
        startActivity(mainActivity);
        SharedPreferencesHelper.getInstance(this).setBoolean("SHOW_TUTORIALS", false);
        finish();


    }

    @Override
    public void updateUnreadCount(String message) {

    }

    /**
     * tabIndex is not read. Each call moves one page toward tutorial4 and stops at the end. For
     * example, in a non-Arabic locale, 1 becomes 2 and 3 stays 3. In Arabic, 1 becomes 0 and 0
     * stays 0.
     */
    @Override
    public void changeTab(int tabIndex) {

        if(Locale.getDefault().getLanguage().equals("ar")) {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }else {
            if (viewPager.getCurrentItem() != 3) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen-view event is logged on every resume, so returning to this screen logs it
        // again.
        AnalyticsDataHandle.logEventForScreenViews(this, "SyaanhTutorialPage");

    }
}
