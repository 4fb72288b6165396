package com.eltavik.syaanhclient.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltavik.syaanhclient.AppRun;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Finding what the user sees by its text, tapping it, and returning a screen's result. */
final class Ui {
    /** A tall phone, so that the home's and the intro's rows are all laid out without scrolling. */
    static final String TALL = "h1600dp";

    private Ui() {
    }

    /** The shown texts under the view, in screen order. */
    static List<String> texts(View root) {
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
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle(activity, Duration.ofSeconds(1));
    }

    static void click(Activity activity, View view) throws InterruptedException {
        view.performClick();
        AppRun.settle(activity, Duration.ofSeconds(1));
    }

    /** Starts the screen the given one started last, and returns it (null if none). */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (intent == null) {
            return null;
        }
        return AppRun.follow(from);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) throws InterruptedException {
        Intent started = finished.getIntent();
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppRun.settle(caller, Duration.ofSeconds(1));
    }

    static Activity launch(Class<? extends Activity> cls, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppRun.settle(activity, Duration.ofSeconds(2));
        return activity;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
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
