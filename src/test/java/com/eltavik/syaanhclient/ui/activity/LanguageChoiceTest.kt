package com.eltavik.syaanhclient.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dravemex.syannahlibrary.R as LibR
import com.dravemex.syannahlibrary.shared.LocaleHelperClient
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 1: on the first run the splash leads to the language choice, which leads to the country. */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {

    @Test
    fun firstRunSplashOpensLanguageChoice() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageChangeScreen::class.java.name, next.component!!.className)
    }

    @Test
    fun choosingArabicSetsLanguageAndOpensCountryChoice() {
        val screen = Robolectric.buildActivity(LanguageChangeScreen::class.java).setup().get()
        screen.findViewById<View>(LibR.id.card_btn_yes).performClick()
        val context = RuntimeEnvironment.getApplication()
        assertEquals("ar", LocaleHelperClient.getLanguage(context))
        assertFalse(SharedPreferencesHelper.getInstance(context).getBoolean("language_select_first_client", true))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ClientCountrySelectionActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("language_select_first_client", false))
    }

    @Test
    fun fromSettingsReturnsTheChosenLocale() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageChangeScreen::class.java).putExtra("SHOW_BACK", true)
        val controller = Robolectric.buildActivity(LanguageChangeScreen::class.java, intent).setup()
        controller.get().findViewById<View>(LibR.id.card_btn_no).performClick()
        val result = shadowOf(controller.get()).resultIntent
        assertEquals("en", result.getStringExtra("locale"))
        assertTrue(controller.get().isFinishing)
    }
}
