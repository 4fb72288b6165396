package com.eltavik.syaanhclient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.eltavik.syaanhclient.ui.activity.LanguageChangeScreen;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the manifest's launcher activity, the local server answering,
 * the splash delay passing. Also the README's start command: each screen reached is printed with
 * its visible texts and saved as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void firstRunGoesToTheLanguageChoice() throws Exception {
        Activity next = AppRun.start(SplashActivity.class);
        assertEquals(LanguageChangeScreen.class, next.getClass());
    }

    @Test
    public void laterRunGoesToTheHomeWithFourTabs() throws Exception {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("language_select_first_client", false);
        prefs.setBoolean("SHOW_TUTORIALS", false);
        Activity next = AppRun.start(SplashActivity.class);
        assertEquals(MainActivityNew.class, next.getClass());
    }
}
