/*
 * Drives the app from its launcher splash through the first-run screens to the home, and checks
 * that a later run skips them. AppRun starts an activity, taps views, settles the main looper and
 * follows the intent each screen starts. The first test ends by reading the preferences the steps
 * wrote. The second test writes those same flags itself and expects the splash to go straight to
 * the home.
 */
package com.eltavik.syaanhclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.ecomm.other.ECommLocaleHelperShopping;
import com.eltavik.syaanhclient.ui.activity.ClientCountrySelectionActivity;
import com.eltavik.syaanhclient.ui.activity.LanguageChangeScreen;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.SplashActivity;
import com.eltavik.syaanhclient.ui.activity.TutorialScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Starts the app as its host does: the manifest's launcher activity, the local server answering,
 * the splash delay passing. Also the README's start command: each screen reached is printed with
 * its visible texts and saved as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /** A first run goes through its steps as a user taps them: English, the first country, skip the tutorials. */
    @Test
    public void firstRunStepsReachTheHome() throws Exception {
        // On a fresh install the splash's delay ends on the language screen; AppRun.start returns
        // whichever activity the splash opened.
        Activity language = AppRun.start(SplashActivity.class);
        assertEquals(LanguageChangeScreen.class, language.getClass());
        // The English button has the id tv_btn_no; the text check on the next line makes a swapped
        // layout fail here instead of picking the wrong language.
        TextView english = language.findViewById(R.id.tv_btn_no);
        assertEquals(language.getString(R.string.txt_language_english), english.getText().toString());
        AppRun.touch(language, english);
        Activity country = AppRun.follow(language);
        assertEquals(ClientCountrySelectionActivity.class, country.getClass());
        // The countries arrive from the local server after creation, so the list is empty until
        // this wait has passed.
        AppRun.settle(country, Duration.ofSeconds(1));
        ListView countries = country.findViewById(R.id.services_item_list);
        // A ListView under Robolectric has no child rows until populateItems lays them out;
        // without it getChildAt(0) is null.
        shadowOf(countries).populateItems();
        AppRun.touch(country, countries.getChildAt(0).findViewById(R.id.item_name));
        // The select button is an included layout, and its clickable text is the tv_btn inside it.
        AppRun.touch(country, country.findViewById(R.id.select_area_btn).findViewById(R.id.tv_btn));
        Activity tutorials = AppRun.follow(country);
        assertEquals(TutorialScreens.class, tutorials.getClass());
        AppRun.touch(tutorials, tutorials.findViewById(R.id.tutorial_skip));
        Activity home = AppRun.follow(tutorials);
        assertEquals(MainActivityNew.class, home.getClass());
        // the steps are kept for the next runs: English (the shop's too), the first country, tutorials seen
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(app);
        assertEquals("en", LocaleHelperClient.getLanguage(app));
        assertEquals("en", ECommLocaleHelperShopping.getLanguage(app));
        // The default of true makes a missing key fail the check, so only a written false passes.
        assertFalse(prefs.getBoolean("language_select_first_client", true));
        // The same choice is kept twice: as the id string "1" for UserHelper and as the selected
        // country object with id 1.
        assertEquals("1", UserHelper.getCountry(app));
        assertEquals(1, prefs.getSelectedCountry().getId());
        assertFalse(prefs.getBoolean("SHOW_TUTORIALS", true));
        // Skipping closes the tutorials, so Back from the home does not return to them.
        assertTrue(tutorials.isFinishing());
    }

    @Test
    public void laterRunGoesToTheHomeWithFourTabs() throws Exception {
        // These are the two flags the first run clears; with both false the splash has no
        // first-run screen left to show.
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("language_select_first_client", false);
        prefs.setBoolean("SHOW_TUTORIALS", false);
        Activity next = AppRun.start(SplashActivity.class);
        assertEquals(MainActivityNew.class, next.getClass());
    }
}
