/*
 * Robolectric tests of first-run and settings paths: choosing the language and the country from
 * the More tab, the one-country case, the tutorial pager, the remote app_status switch and the
 * server's refusal of an old app version. Each test starts with the shared local server reset and
 * clears Remote Config test values afterwards, so a value set in one test does not reach the next.
 * Screens are reached through Steps and Robolectric shadows. Results between activities are handed
 * over by hand with receiveResult, since separately built activities do not get them on their own.
 */
package com.eltavik.syaanhclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.syaanhclient.ui.activity.ApplicationStatusActivity;
import com.eltavik.syaanhclient.ui.activity.ClientCountrySelectionActivity;
import com.eltavik.syaanhclient.ui.activity.LanguageChangeScreen;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.OffersDetailsActivity;
import com.eltavik.syaanhclient.ui.activity.TutorialScreens;
import com.eltavik.syaanhclient.ui.activity.UserRegister;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import localserver.LocalServer;

/** First run (language, country, tutorials) and the remote kill switch. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Application context, used to read back the preferences and locale the screens store.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        // Puts the shared server back at its seed data before each test.
        AppRun.server();
    }

    @After
    public void remoteConfigBack() {
        // Test values are static, so an app_status that blocks the client would otherwise block
        // the home in every later test.
        FirebaseRemoteConfig.clearValuesForTest();
    }

    /** Later: More, language, Arabic; More sets the locale the app restarts in. */
    @Test
    public void languageFromMoreSetsTheLocale() throws Exception {
        ActivityController<MainActivityNew> home = Steps.home();
        // Index 3 is the More tab in these tests.
        Steps.tab(home.get(), 3);
        Steps.click(home.get(), R.id.languege_change);
        ActivityController<LanguageChangeScreen> language = Steps.next(home.get(), LanguageChangeScreen.class);
        assertTrue(language.get().findViewById(R.id.back_btn).isShown());
        // The yes card confirms the offered language; the assertions below show it is Arabic.
        language.get().findViewById(R.id.card_btn_yes).performClick();

        assertTrue(language.get().isFinishing());
        // Robolectric records the finished activity's result instead of delivering it, so it is
        // read here and passed to the home.
        Intent result = shadowOf(language.get()).getResultIntent();
        assertEquals("ar", result.getStringExtra("locale"));
        // The restart it posts ends the process (System.exit), so the looper is not run after this.
        shadowOf(home.get()).receiveResult(language.get().getIntent(), Activity.RESULT_OK, result);
        // Reads back the language the home stored while handling the result.
        assertEquals("ar", LocaleHelperClient.getLanguage(app));
    }

    /** From More with several countries: the row is there and the pick is returned and stored. */
    @Test
    public void severalCountriesCanBeChangedFromMore() throws Exception {
        ActivityController<MainActivityNew> home = Steps.home();
        Steps.tab(home.get(), 3);
        Steps.click(home.get(), R.id.country_change);
        Activity country = Steps.next(home.get(), ClientCountrySelectionActivity.class).get();
        ListView list = country.findViewById(R.id.services_item_list);
        // populateItems creates the list's child rows without a layout pass, so getChildAt can
        // reach them.
        shadowOf(list).populateItems();
        // The second row, position 1, is the pick; the stored country is expected to have id 2.
        list.getChildAt(1).performClick();
        Steps.click(country, R.id.select_area_btn);

        assertTrue(country.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(country).getResultCode());
        // The pick is kept in preferences, not only returned in the result.
        assertEquals(2, SharedPreferencesHelper.getInstance(app).getSelectedCountry().getId());
    }

    /** From More while signed in: another country, confirmed, signs the user out. */
    @Test
    public void countryChangeFromMoreSignsOut() throws Exception {
        // Signed in first, so the country change has an account to end.
        Steps.signIn(LocalServer.shared(), "55512345");
        ActivityController<MainActivityNew> home = Steps.home();
        Steps.tab(home.get(), 3);
        Steps.click(home.get(), R.id.country_change);
        Activity country = Steps.next(home.get(), ClientCountrySelectionActivity.class).get();
        ListView list = country.findViewById(R.id.services_item_list);
        shadowOf(list).populateItems();
        list.getChildAt(1).performClick();
        Steps.click(country, R.id.select_area_btn);
        // The latest dialog is the confirmation; its confirm view is pressed as a user would.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm).performClick();
        // The result is passed back by hand, as in the tests above.
        shadowOf(home.get()).receiveResult(country.getIntent(), Activity.RESULT_OK, shadowOf(country).getResultIntent());
        // Two seconds let the home refresh its More tab before the logout row is read.
        AppRun.settle(home.get(), Duration.ofSeconds(2));

        assertFalse(UserHelper.isRegistered(app));
        // With no user signed in, the logout row shows the register label.
        assertEquals(home.get().getString(R.string.client_register), Steps.text(home.get(), R.id.logout));
    }

    /** Rule: with one country there is nothing to choose: no More row, no code picker on register. */
    @Test
    public void oneCountryOffersNoChoice() throws Exception {
        LocaleHelperClient.setLocale(app, "en");
        // A stored list with a single country, digits 8 and code 974. Screens built after this
        // read it.
        SharedPreferencesHelper.getInstance(app).setCountriesData(
                "[{\"id\":1,\"name\":\"Qatar\",\"name_en\":\"Qatar\",\"name_ar\":\"Qatar\",\"country_CODE\":\"974\",\"digits\":8}]");
        // Built after the list is stored, so its More tab sees only one country.
        Activity again = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        AppRun.settle(again, Duration.ofSeconds(1));
        Steps.tab(again, 3);
        assertEquals(View.GONE, again.findViewById(R.id.lin_country_selection).getVisibility());

        Activity register = Robolectric.buildActivity(UserRegister.class).setup().get();
        assertEquals(View.GONE, register.findViewById(R.id.iv_country_dropdown_arrow).getVisibility());
        register.findViewById(R.id.number_code_layout).performClick();
        // Tapping the code area starts no picker activity.
        assertNull(shadowOf(register).getNextStartedActivity());
        // The code shown is the only country's country_CODE with a plus sign in front.
        assertEquals("+974", ((TextView) register.findViewById(R.id.number_code_txt)).getText().toString());
    }

    /** Tapping through the four pages and "continue" leads home, once; the app then runs normally. */
    @Test
    public void tutorialsLeadHomeOnce() throws Exception {
        ActivityController<TutorialScreens> tutorials = Robolectric.buildActivity(TutorialScreens.class).setup();
        AppRun.settle(tutorials.get(), Duration.ofSeconds(1));
        ViewPager pager = tutorials.get().findViewById(R.id.tutorial_pager);
        View continueButton = null;
        // Each click on the first fragment's view moves the pager one page: three clicks take it
        // from page 0 to 3, the last of four.
        for (int page = 0; page < 3; page++) {
            tutorials.get().getSupportFragmentManager().getFragments().get(0).getView().performClick();
        }
        assertEquals(3, pager.getCurrentItem());
        // The skip control is hidden on the last page.
        assertEquals(View.GONE, tutorials.get().findViewById(R.id.tutorial_skip).getVisibility());
        // Only a visible continue button is kept. If none is visible, continueButton stays null
        // and the click below throws.
        for (Fragment page : tutorials.get().getSupportFragmentManager().getFragments()) {
            View button = page.getView().findViewById(R.id.tv_continue);
            if (button.getVisibility() == View.VISIBLE) {
                continueButton = button;
            }
        }
        continueButton.performClick();

        // The default is true, so the read returns false only when the flag was actually stored as
        // false.
        assertFalse(SharedPreferencesHelper.getInstance(app).getBoolean("SHOW_TUTORIALS", true));
        Activity home = AppRun.follow(tutorials.get());
        assertEquals(MainActivityNew.class, home.getClass());
        // With the stand-ins' remote config (no app_status) the home stays: no status screen.
        AppRun.settle(home, Duration.ofSeconds(1));
        assertFalse(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        // Other started activities are allowed; only the status screen fails the test.
        assertTrue(next == null || !next.getComponent().getClassName().equals(ApplicationStatusActivity.class.getName()));
    }

    /** app_status says the client is off: the status screen with its message; try again once it is on. */
    @Test
    public void blockedAppShowsStatusUntilItIsOnAgain() throws Exception {
        // The home reads app_status only when the in-app message config parses (it has an id).
        FirebaseRemoteConfig.setValueForTest("ecomm_in_app", "{\"id\":\"none\",\"total\":0}");
        // client 0 under android marks the client app as off, and the English message is the one
        // expected on screen.
        FirebaseRemoteConfig.setValueForTest("app_status",
                "{\"syaanh\":{\"message\":\"Down for maintenance\",\"message_ar\":\"-\",\"android\":{\"client\":0}}}");
        ActivityController<MainActivityNew> home = Steps.home();
        // The home finishes itself once app_status says the client is off.
        assertTrue(home.get().isFinishing());
        Activity status = Steps.next(home.get(), ApplicationStatusActivity.class).get();
        assertEquals("Down for maintenance", ((TextView) status.findViewById(R.id.tvMessage)).getText().toString());

        Steps.click(status, R.id.btn_try_again);
        // With client still 0, try again starts nothing.
        assertNull(shadowOf(status).getNextStartedActivity());
        // client is switched to 1 while the status screen is open, so the next try should start
        // the home.
        FirebaseRemoteConfig.setValueForTest("app_status",
                "{\"syaanh\":{\"message\":\"\",\"android\":{\"client\":1}}}");
        Steps.click(status, R.id.btn_try_again);
        assertEquals(MainActivityNew.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals(false, status.isFinishing());
    }
    /**
     * When the server finds the app too old (isOld 1 in its refusal of an accept), the
     * update dialog shows its message and the offer stays open. The order is made through the API,
     * as the order screens are another issue's.
     */
    @Test
    public void outdatedAppIsToldToUpdate() throws Exception {
        LocalServer server = LocalServer.shared();
        Steps.signIn(server, "55512345");
        long serviceId = Steps.order(server, "Fix the sink");
        long offerId = server.makeOffer(serviceId, "Quick Fix", "100", "");
        // Raising the oldest client version the server accepts is what gets the accept below
        // refused as too old.
        server.setOldestClientVersion(2);
        Intent intent = new Intent(app, OffersDetailsActivity.class)
                .putExtra("OFFER_ID", "" + offerId).putExtra("SERVICE_ID", "" + serviceId);
        Activity offer = Robolectric.buildActivity(OffersDetailsActivity.class, intent).setup().get();
        // Two seconds load the offer from the server before accept is pressed.
        AppRun.settle(offer, Duration.ofSeconds(2));
        Steps.click(offer, R.id.ll_offers_details_accept_offer);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This version of the app is too old. Please update it.", shadowOf(dialog).getMessage().toString());
        // No activity started: the accept did not lead on to the accepted-offer screen.
        assertNull(shadowOf(offer).getNextStartedActivity());
        // Type_id stays 1, the order's state before any acceptance.
        assertEquals("1", server.serviceOrder(serviceId).get("Type_id").getAsString());
    }
}
