package com.eltavik.syaanhclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.SplashActivity;
import com.eltavik.syaanhclient.ui.activity.UserActivation;
import com.eltavik.syaanhclient.ui.activity.UserRegister;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import localserver.LocalServer;

/** What a user does on the account and first-run screens, for the job tests. */
final class Steps {
    private Steps() {
    }

    /** Types into a field: an EditText or one of the app's card fields (setText(CharSequence)). */
    static void type(Activity activity, int id, String text) throws Exception {
        View view = activity.findViewById(id);
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else {
            view.getClass().getMethod("setText", CharSequence.class).invoke(view, text);
        }
    }

    /** The text a view shows: a TextView or one of the app's custom rows and fields (getText()). */
    static String text(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return String.valueOf(view.getClass().getMethod("getText").invoke(view));
    }

    static void click(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        assertTrue("visible: " + activity.getResources().getResourceEntryName(id), view.isShown());
        view.performClick();
        AppRun.settle(activity, Duration.ofSeconds(2));
    }

    /** The texts of the dialog shown last (e.g. the server's message in the login error dialog). */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A later run (language and tutorials done) in English: splash, then the home screen. */
    static ActivityController<MainActivityNew> home() throws Exception {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("language_select_first_client", false);
        prefs.setBoolean("SHOW_TUTORIALS", false);
        LocaleHelperClient.setLocale(RuntimeEnvironment.getApplication(), "en");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.settle(splash, Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivityNew> home = Robolectric.buildActivity(MainActivityNew.class, next).setup();
        AppRun.settle(home.get(), Duration.ofSeconds(2));
        return home;
    }

    static void tab(Activity home, int position) throws InterruptedException {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        tabs.getTabAt(position).view.performClick();
        AppRun.settle(home, Duration.ofSeconds(2));
    }

    /** Builds the activity the given one started last, keeping its controller. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(expected, intent).setup();
        AppRun.settle(next.get(), Duration.ofSeconds(1));
        AppRun.show(next.get());
        return next;
    }

    /** On the register screen: the phone number sent, then the activation screen it opened. */
    static UserActivation sendPhone(UserRegister register, String phone) throws Exception {
        type(register, R.id.number_edit, phone);
        click(register, R.id.register_btn);
        return next(register, UserActivation.class).get();
    }

    /** Registers and activates the phone through the two screens; the user is then registered. */
    static void signIn(LocalServer server, String phone) throws Exception {
        UserRegister register = Robolectric.buildActivity(UserRegister.class).setup().get();
        AppRun.settle(register, Duration.ofSeconds(1));
        UserActivation activation = sendPhone(register, phone);
        type(activation, R.id.code_edit, server.activationCodeFor(phone));
        click(activation, R.id.activate_btn);
        assertTrue(activation.isFinishing());
        shadowOf(register).receiveResult(activation.getIntent(), Activity.RESULT_OK, null);
        AppRun.settle(register, Duration.ofSeconds(2));
    }
}
