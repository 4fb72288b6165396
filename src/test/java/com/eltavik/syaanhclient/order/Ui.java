/*
 * Test helpers that drive screens the way a user sees them. Views and texts are found only among
 * shown views, by a depth-first walk from the window's decor view, and a tap goes to the nearest
 * ancestor with a click listener. After each action the helpers let the app run for a while
 * through AppRun.settle, so replies and posted work arrive before the next step; failing waits
 * report the screen's texts. Moving between screens takes two calls: next builds the screen the
 * caller started, and returnResult hands that screen's result back.
 */
package com.eltavik.syaanhclient.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.Steps;
import com.lorlerex.models.Services;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/** Finding what the user sees by its text, tapping it, and returning a screen's result. */
final class Ui {
    /** A tall phone, so that the home's and the intro's rows are all laid out without scrolling. */
    static final String TALL = "h1600dp";
    /** The phone the order tests' user signs in with. */
    static final String PHONE = "55501234";

    private Ui() {
    }

    /** The server at its seed, and the user signed in through the register screens. */
    static LocalServer signedIn() throws Exception {
        // The server starts from its seed, and sign-in goes through the app's own screens.
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        return server;
    }

    /** The service category at this place in the server's list (0 Cleaning, 2 Moving). */
    static Services category(LocalServer server, int position) throws Exception {
        // The list is fetched fresh on each call, and position indexes it, so a position past the
        // end throws.
        return ResponseParser.serviceResponse(Steps.call("GET", server.mainUrl() + "/api/Categories", null)).get(position);
    }

    /**
     * A device that lets the app use its location, camera and photos, with GPS on and at this
     * place (as MapFragment and LocationDetector ask for them).
     */
    static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the application's shadow, so every activity launched later
        // sees them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix carries the current time, as a real GPS fix would.
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the location is simulated, so the simulated fix is
        // reported as coming from a live GPS provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
    }

    /** The first shown view with this id under the activity's window. */
    static View shown(Activity activity, int id) {
        // Searches from the decor view, so the whole window counts; the failure message lists the
        // shown texts.
        View found = shown(activity.getWindow().getDecorView(), id);
        if (found == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " shown: " + texts(activity));
        }
        return found;
    }

    private static View shown(View view, int id) {
        // A view that is not shown hides its whole subtree, and isShown also requires every
        // ancestor to be visible, so pages that are not visible are never searched.
        if (!view.isShown()) {
            return null;
        }
        // A parent is checked before its children, so the first match in layout order wins.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts under the view, in screen order. */
    static List<String> texts(View root) {
        // Texts come in depth-first layout order; duplicates are kept and empty texts dropped.
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the shown text (through its nearest clickable parent) and lets the replies arrive. */
    static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity, activity.getWindow().getDecorView(), text);
    }

    static void tap(Activity activity, View root, String text) throws InterruptedException {
        // The match is on the whole text (contentEquals), so "Next" does not match a longer label
        // that contains it.
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(root));
        }
        // Climbs from the matched view to the first ancestor with a click listener; if none has
        // one, the loop stops at the topmost view and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // One second of running lets the replies a tap triggers arrive before the caller reads the
        // screen.
        AppRun.settle(activity, Duration.ofSeconds(1));
    }

    static void click(Activity activity, View view) throws InterruptedException {
        view.performClick();
        AppRun.settle(activity, Duration.ofSeconds(1));
    }

    /** Starts the screen the given one started last, and returns it (null if none). */
    static Activity next(Activity from) throws Exception {
        // peekNextStartedActivity only looks, leaving the started intent for AppRun.follow; when
        // nothing was started, null is returned and nothing changes.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (intent == null) {
            return null;
        }
        return AppRun.follow(from);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) throws InterruptedException {
        Intent started = finished.getIntent();
        // receiveResult finds the request code by the finished screen's intent, so finished must
        // be a screen that caller started for a result.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppRun.settle(caller, Duration.ofSeconds(1));
    }

    /** Runs the screen until the condition holds (as AppRun.until), or fails. */
    static void until(Activity activity, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Fails rather than returning false, with the texts on screen to show where the flow
        // stopped.
        if (!AppRun.until(activity, condition)) {
            throw new AssertionError("screen did not get there: " + texts(activity));
        }
    }

    /** An order form with its question pages built (they come after a delay and a server reply). */
    static Activity form(Intent intent) throws InterruptedException {
        // launch already settles two seconds; the layFirst wait covers slower pages, and the extra
        // half second lets them fill once it appears.
        Activity form = launch(com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity.class, intent);
        until(form, () -> form.findViewById(com.eltavik.syaanhclient.R.id.layFirst) != null);
        AppRun.settle(form, Duration.ofMillis(500));
        return form;
    }

    /** The service home with its categories shown. */
    static Activity home() throws InterruptedException {
        Activity home = launch(com.eltavik.syaanhclient.ui.activity.MainActivityNew.class, null);
        // The category names appear only after the categories reply, so waiting for one of them
        // means the home is ready to be tapped.
        until(home, () -> texts(home).contains("Moving"));
        return home;
    }

    /** Waits until the screen has started another one (a server reply may come first). */
    static void untilStarted(Activity activity) throws InterruptedException {
        // Peeking keeps the started intent, so next can still build that screen afterwards.
        until(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    static Activity launch(Class<? extends Activity> cls, Intent intent) throws InterruptedException {
        // setup runs the activity up to resumed and visible; a null intent gives the activity a
        // default one.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppRun.settle(activity, Duration.ofSeconds(2));
        return activity;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // contentEquals works on any CharSequence, so styled text matches by its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        // Any TextView subclass counts, so buttons and edit fields are included and image-only
        // views are not.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
