/*
 * Drives Robolectric activities the way a user meets them. start resets the shared local server,
 * builds the launcher, and follows whatever intent it started into the next activity. touch, until
 * and started act on what is on screen, and show prints the visible texts and saves a PNG of each
 * screen. Every wait goes through settle, which idles the main looper in 100 ms steps and sleeps
 * briefly in real time so replies from the server's threads can land. The static counter numbers
 * the pictures in the order they are taken, across all tests in the JVM.
 */
package com.eltavik.syaanhclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * Test helper: runs the app's screens as a user meets them, against one local server for the whole
 * run, and prints each screen reached (visible texts) and saves it as target/screens/NN-Name.png.
 */
public final class AppRun {
    /**
     * Pictures written so far in this JVM. show bumps it before building the name, so the first
     * file is 01, and past 99 the names simply grow to three digits.
     */
    private static int shots;

    /**
     * Static helpers only; never instantiated.
     */
    private AppRun() {
    }

    /** The local server, one for the run, back at its seed data. */
    public static LocalServer server() throws IOException {
        LocalServer server = LocalServer.shared();
        // shared() hands back the one server for the whole run, so without this reset, state left
        // by an earlier test would still be there.
        server.reset();
        return server;
    }

    /** Launches the activity, lets its delays and server calls pass, then follows the screen it opened. */
    public static Activity start(Class<? extends Activity> launcher) throws Exception {
        // The returned server is not needed here; the call only resets it before the first
        // activity talks to it.
        server();
        // setup() drives create, start, resume and makes the window visible, so the views have a
        // size before show draws them.
        Activity first = Robolectric.buildActivity(launcher).setup().get();
        show(first);
        // Three seconds lets a launcher's delayed start of its next screen happen. follow then
        // takes that intent, or returns the first activity if it started none.
        settle(first, Duration.ofSeconds(3));
        return follow(first);
    }

    /** Lets the main looper run for a while and the local server's replies arrive. */
    public static void settle(Activity activity, Duration time) throws InterruptedException {
        // Runs ceil(time / 100) rounds. For 250 ms, waited is 0, 100, 200, so there are three 100
        // ms idles. Looper time moves fast; only the 15 ms sleeps cost real time. settle(3 s)
        // therefore takes about 30 × 15 ms of wall clock plus the looper's work.
        for (long waited = 0; waited < time.toMillis(); waited += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(15);
        }
    }

    /**
     * Runs the screen (the looper, the server's replies, background work such as Room) until the
     * condition holds, for at most 10 s of real time, then a little longer for what it set off;
     * whether it holds.
     */
    public static boolean until(Activity activity, BooleanSupplier condition) throws InterruptedException {
        // The deadline is in real time, not looper time. Each round advances the looper 100 ms but
        // sleeps only about 20 ms, so the looper clock can run well past 10 s before the loop
        // gives up.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            settle(activity, Duration.ofMillis(100));
            Thread.sleep(5);
        }
        // The extra 300 ms lets callbacks the change set off finish. The condition is read again
        // afterwards, so one that flips back reports false.
        settle(activity, Duration.ofMillis(300));
        return condition.getAsBoolean();
    }

    /** Starts the activity that this one started last, as the system would, and shows it. */
    public static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call sees
        // the next one, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return from;
        }
        return follow(from, intent);
    }

    /** Starts the activity of an intent the given one started, as the system would, and shows it. */
    public static Activity follow(Activity from, Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(cls, intent).setup().get();
        // Settled before show, so the picture holds what the new screen loaded in its first
        // second.
        settle(next, Duration.ofSeconds(1));
        show(next);
        return next;
    }

    /**
     * Touches the view as a finger does: scrolls it into the window if it is below, then a down and
     * an up at its centre go to the window, so only what lies there on the laid-out screen gets them.
     */
    public static void touch(Activity activity, View view) throws InterruptedException {
        View window = activity.getWindow().getDecorView();
        // A frame drawn, as the device draws them, ends a running scroll (a pager's page change).
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        // The rect is in the view's own coordinates. immediate=true asks enclosing scrolling
        // parents to jump rather than animate.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(activity, Duration.ofMillis(300));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a 200 × 48 view placed at (40, 600) is touched at (140,
        // 624).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // A centre at or beyond the window's width or height means the scroll did not bring the
        // view in. Zero size or a hidden ancestor also fails before any event is sent.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("not on the screen: " + view);
        }
        // Both events share the same down time. The up is stamped 50 ms later, well short of a
        // long press, so it reads as a tap.
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Two seconds let the click's work, server calls included, finish before the caller
        // asserts.
        settle(activity, Duration.ofSeconds(2));
    }

    /** The intent of that class among those the activity started, the ones before it passed over (null if none). */
    public static Intent started(Activity from, Class<?> cls) {
        Intent intent;
        // Consumes intents until one matches. Non-matching intents before it are gone for later
        // follow or started calls, and intents with a null component are skipped.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Lays the view out on a 480 x 2000 pixel screen, so that a list binds its rows. */
    public static void layout(View view) {
        // EXACTLY specs force the size whatever the layout params ask. A 2000 px height keeps more
        // rows bound than a phone-sized screen would.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }

    /** Prints the screen's visible texts and writes its picture. */
    public static void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
        // A window that was never laid out reports zero size; 480 × 800 then still gives a picture
        // to draw and save.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir,
                String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName())))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The visible texts below a view, each in [brackets]. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown also checks every ancestor, so a hidden subtree is dropped at its root.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews, so their labels and input are included too; empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
