/*
 * Helpers for the job tests: they type, read and tap on Robolectric activities, and walk the
 * splash, home, register and activation screens. Each step that starts work ends in AppRun.settle
 * or AppRun.until, so the next read sees the finished result. signIn must run before order, accept
 * or an authorised call, because call reads the token that signIn leaves in the preferences. call
 * is the one HTTP path to the local server, choosing the main or shop token by URL.
 */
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
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.syaanhclient.ui.activity.EditProfileClient;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.SplashActivity;
import com.eltavik.syaanhclient.ui.activity.UserActivation;
import com.eltavik.syaanhclient.ui.activity.UserRegister;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import localserver.LocalServer;

/**
 * What a user does on the account and first-run screens, for the job tests; and the calls to the
 * local server that stand for what the app's screens don't do in a test (the agent's side, orders
 * made earlier).
 */
public final class Steps {
    /**
     * Only static helpers; no instances.
     */
    private Steps() {
    }

    /** Types into a field: an EditText or one of the app's card fields (setText(CharSequence)). */
    static void type(Activity activity, int id, String text) throws Exception {
        View view = activity.findViewById(id);
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else {
            // The app's card fields are not EditTexts but expose setText(CharSequence); a view
            // without that method fails the step with NoSuchMethodException.
            view.getClass().getMethod("setText", CharSequence.class).invoke(view, text);
        }
    }

    /** The text a view shows: a TextView or one of the app's custom rows and fields (getText()). */
    static String text(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // String.valueOf turns a null getText() result into "null" instead of throwing.
        return String.valueOf(view.getClass().getMethod("getText").invoke(view));
    }

    static void click(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        // performClick would run the listener even on a hidden view, so this check keeps the step
        // to what a user could tap; the message names the id's resource entry.
        assertTrue("visible: " + activity.getResources().getResourceEntryName(id), view.isShown());
        view.performClick();
        // Two seconds lets the work the click started, such as a server call, finish before the
        // caller reads the screen.
        AppRun.settle(activity, Duration.ofSeconds(2));
    }

    /** The texts of the dialog shown last (e.g. the server's message in the login error dialog). */
    static String dialogText() {
        // The latest dialog may already be dismissed; then the result is the empty string.
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /**
     * Walks the tree depth-first in child order and puts each TextView's text on its own line,
     * including subclasses such as Button and EditText.
     */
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
        // Three seconds covers the splash delay before it starts the next screen.
        AppRun.settle(splash, Duration.ofSeconds(3));
        // getNextStartedActivity takes the intent off the queue, so a second call would return a
        // different one or null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        // Built from the splash's own intent so its extras reach the home; the controller is
        // returned so a test can pause, resume or destroy it.
        ActivityController<MainActivityNew> home = Robolectric.buildActivity(MainActivityNew.class, next).setup();
        AppRun.settle(home.get(), Duration.ofSeconds(2));
        return home;
    }

    static void tab(Activity home, int position) throws InterruptedException {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Clicking the tab's view goes through the same listener as a tap, unlike selecting the
        // tab in code.
        tabs.getTabAt(position).view.performClick();
        AppRun.settle(home, Duration.ofSeconds(2));
    }

    /** Builds the activity the given one started last, keeping its controller. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent shows up as an assertion mismatch against null instead of a
        // NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(expected, intent).setup();
        AppRun.settle(next.get(), Duration.ofSeconds(1));
        AppRun.show(next.get());
        return next;
    }

    /** On the register screen: the phone number sent, then the activation screen it opened. */
    static UserActivation sendPhone(UserRegister register, String phone) throws Exception {
        type(register, R.id.number_edit, phone);
        assertTrue(register.findViewById(R.id.register_btn).isShown());
        register.findViewById(R.id.register_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity on the
        // next line still receives it.
        AppRun.until(register, () -> shadowOf(register).peekNextStartedActivity() != null);
        Intent intent = shadowOf(register).getNextStartedActivity();
        assertEquals(UserActivation.class.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(UserActivation.class, intent).setup().get();
    }

    /**
     * Registers and activates the phone through the two screens; the user is then registered and,
     * as the register screen closes only then, logged into the shop.
     */
    public static void signIn(LocalServer server, String phone) throws Exception {
        UserRegister register = Robolectric.buildActivity(UserRegister.class).setup().get();
        // the country code is shown once the countries came
        AppRun.until(register, () -> ((TextView) register.findViewById(R.id.number_code_txt)).length() > 0);
        UserActivation activation = sendPhone(register, phone);
        // The local server keeps the code it issued for this phone, so the test types what an SMS
        // would have carried.
        type(activation, R.id.code_edit, server.activationCodeFor(phone));
        activation.findViewById(R.id.activate_btn).performClick();
        assertTrue(AppRun.until(activation, activation::isFinishing));
        // Robolectric does not carry a result back between activities built apart, so the
        // activation's RESULT_OK is handed to the register screen here, which then finishes.
        shadowOf(register).receiveResult(activation.getIntent(), Activity.RESULT_OK, null);
        assertTrue(AppRun.until(register, register::isFinishing));
    }

    /** On the profile screen (More's profile card): the signed-in user's name typed and saved. */
    public static void giveName(String name) throws Exception {
        Activity edit = Robolectric.buildActivity(EditProfileClient.class).setup().get();
        type(edit, R.id.tv_client_name, name);
        // click asserts the button is shown and waits, so the save has finished before isFinishing
        // is read.
        click(edit, R.id.card_save_btn);
        assertTrue(edit.isFinishing());
    }

    /** Sends an order in category 2 (Plumbing) as the order form sends it, as the signed-in user; its id. */
    public static long order(LocalServer server, String notes) throws Exception {
        // The server's reply carries the new order's requestId, which is returned; an empty
        // sub_category_id sends the order with no sub-category.
        return call("POST", server.mainUrl() + "/api/RequestServices", new JSONObject()
                .put("service_category_id", "2").put("sub_category_id", "").put("order_status", "5")
                .put("isNew", 1).put("newVersion", 1).put("notes", notes)
                .put("latitude", "25.2854").put("longitude", "51.5310").put("locations", "Doha")).getLong("requestId");
    }

    /** The user accepts the offer (acceptOffer with its agent, as the offer screens send it); the agent's id. */
    public static String accept(LocalServer server, long serviceId, long offerId) throws Exception {
        // The offer is read first because acceptOffer needs its AgentId; both ids are sent as
        // strings.
        String agent = call("GET", server.mainUrl() + "/api/offer/" + offerId, null).getJSONObject("data").getString("AgentId");
        call("POST", server.mainUrl() + "/api/acceptOffer", new JSONObject().put("serviceId", "" + serviceId)
                .put("offerId", "" + offerId).put("AgentId", agent));
        return agent;
    }

    /**
     * One call to the local server, JSON in and out, as the signed-in user: with the main API's
     * token, or the shop's bearer token on the shop's URLs. Fails on an error reply.
     */
    public static JSONObject call(String method, String url, JSONObject body) throws Exception {
        // A URL counts as the shop's only when it starts with the shared server's shop URL;
        // everything else uses the main API token.
        boolean shop = url.startsWith(LocalServer.shared().shopUrl());
        String token = shop
                ? ECommSharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getString("ecommUserAuthToken", "")
                : UserHelper.getToken(RuntimeEnvironment.getApplication());
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        // With an empty token no Authorization header is sent at all.
        if (!token.isEmpty()) {
            // The main API takes the raw token, the shop a Bearer token.
            c.setRequestProperty("Authorization", shop ? "Bearer " + token : token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Statuses of 400 and up are read from getErrorStream, since getInputStream throws for
        // them and the server's message would be lost.
        boolean failed = c.getResponseCode() >= 400;
        try (InputStream in = failed ? c.getErrorStream() : c.getInputStream()) {
            JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // optInt returns 0 for a missing success field, so only an explicit non-zero success
            // value or an HTTP error makes the call throw.
            if (failed || reply.optInt("success") != 0) {
                throw new IllegalStateException(method + " " + url + ": " + reply);
            }
            return reply;
        }
    }
}
