/*
 * Keeps the "rate this app" prompt's state in static fields and in the "rate_manager"
 * SharedPreferences, so every caller shares one prompt. configure must run first, because it
 * stores the activity and thresholds that onCreate, onResume and showDialog read; before it, the
 * empty weak reference makes each of them do nothing. onCreate counts launches, onResume compares
 * days since the first launch and the launch count with the thresholds, and showDialog writes the
 * user's choice back to the preferences. remindLater resets the counters and switches to remind
 * mode, which a later configure reads to pick the second set of thresholds.
 */
package com.eltavik.syaanhclient.rate.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.eltavik.syaanhclient.databinding.AppRaterNewBinding;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * "Rate this app" prompt. The home screen configures it once (thresholds and texts) and calls
 * onCreate/onResume/onDestroy; the prompt shows when the app has been installed long enough and
 * launched often enough, once per session, unless the user rated or declined it, or a screen (the
 * order form) asked to hold it back with doneDisplayDialog(true). "Later" starts the counting
 * again with the remind thresholds. A dialog cancelled elsewhere with this as its listener does
 * nothing.
 */
public class Rate implements DialogInterface.OnCancelListener {

    private static final String PREFS = "rate_manager";
    private static final String KEY_FIRST_LAUNCH = "first_launch_time";
    private static final String KEY_LAUNCHES = "launch_count";
    /**
     * Once true (rate now or no thanks), onResume never shows the prompt again.
     */
    private static final String KEY_DONE = "rated_or_declined";
    /**
     * Set on the first "later"; from then on configure uses the second set of four thresholds.
     */
    private static final String KEY_REMIND = "remind_mode";

    /** Whether the prompt may still appear in this session; cleared once it has been shown. */
    public static boolean showInSecion = true;

    /**
     * Weak, so the static state does not keep a finished activity alive; after the activity is
     * collected, every entry point returns early.
     */
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);
    private static int daysUntilPrompt, launchesUntilPrompt, remindDays, remindLaunches;
    private static String packageName, title, message, rateNowText, laterText, noThanksText;
    private static boolean showNoThanks;
    /**
     * Static, so a hold set by one screen lasts across screens until doneDisplayDialog(false).
     */
    private static boolean holdBack;
    /**
     * The one dialog at a time; showDialog refuses to open a second while it is showing.
     */
    private static Dialog dialog;

    public Rate() {
    }

    /**
     * The first four numbers are the thresholds of the first prompt (days since install, launches,
     * then the same two after "later"); the next four are kept for the same thresholds of later
     * prompts.
     */
    public static void configure(FragmentManager fragmentManager, Activity activity, int firstDays, int firstLaunches,
                                 int firstRemindDays, int firstRemindLaunches, int days, int launches, int remindDaysAfter,
                                 int remindLaunchesAfter, String appPackageName, String dialogTitle, String dialogMessage,
                                 String rateNow, String later, String noThanks, boolean showNoThanksButton) {
        // Thresholds are chosen here from the stored remind flag, so a change of mode takes effect
        // in memory only through remindLater or the next configure.
        activityRef = new WeakReference<>(activity);
        boolean remindMode = prefs(activity).getBoolean(KEY_REMIND, false);
        daysUntilPrompt = remindMode ? days : firstDays;
        launchesUntilPrompt = remindMode ? launches : firstLaunches;
        remindDays = remindMode ? remindDaysAfter : firstRemindDays;
        remindLaunches = remindMode ? remindLaunchesAfter : firstRemindLaunches;
        packageName = appPackageName;
        title = dialogTitle;
        message = dialogMessage;
        rateNowText = rateNow;
        laterText = later;
        noThanksText = noThanks;
        showNoThanks = showNoThanksButton;
    }

    /** Counts a launch and remembers the first one. */
    public static void onCreate() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        SharedPreferences prefs = prefs(activity);
        SharedPreferences.Editor editor = prefs.edit();
        // The first launch time is written only once, while it is still unset (0), so repeated
        // calls keep the original time.
        if (prefs.getLong(KEY_FIRST_LAUNCH, 0) == 0) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        // Counts every call as one launch, so the caller should call this once per launch.
        editor.putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1);
        editor.apply();
    }

    /** Shows the prompt when its conditions are met. */
    public static void onResume() {
        Activity activity = activityRef.get();
        if (activity == null || holdBack || !showInSecion) {
            return;
        }
        SharedPreferences prefs = prefs(activity);
        if (prefs.getBoolean(KEY_DONE, false)) {
            return;
        }
        // With no recorded first launch the default is now, giving 0 days. toDays truncates, so
        // 2.9 days count as 2; for example, a threshold of 3 days is met only from the fourth day.
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - prefs.getLong(KEY_FIRST_LAUNCH, System.currentTimeMillis()));
        if (days >= daysUntilPrompt && prefs.getInt(KEY_LAUNCHES, 0) >= launchesUntilPrompt) {
            showDialog();
        }
    }

    /**
     * The dialog is static and tied to the activity's window, so it is closed and dropped here
     * rather than left to outlive that activity.
     */
    public static void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** true holds the prompt back (e.g. while an order is being filled in), false allows it again. */
    public static void doneDisplayDialog(boolean hold) {
        holdBack = hold;
    }

    /** Shows the prompt now, whatever the counters say. */
    public static void showDialog() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        // Cleared before the dialog is built, so leaving it with back, without a button, writes
        // nothing but still ends prompting until the process starts again.
        showInSecion = false;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppRaterNewBinding binding = AppRaterNewBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.textViewAlert.setText(title);
        binding.txtMessage.setText(message);
        binding.btnVote.setText(rateNowText);
        binding.btnLater.setText(laterText);
        binding.btnNever.setText(noThanksText);
        binding.btnNever.setVisibility(showNoThanks ? View.VISIBLE : View.GONE);
        binding.btnVote.setOnClickListener(v -> {
            // The choice is saved before the store opens, so leaving for the store cannot bring
            // the prompt back.
            setDone(activity);
            openStore(activity);
            dialog.dismiss();
        });
        binding.btnLater.setOnClickListener(v -> {
            remindLater(activity);
            dialog.dismiss();
        });
        // The close icon is treated as "later", not as a refusal.
        binding.closeBtn.setOnClickListener(v -> {
            remindLater(activity);
            dialog.dismiss();
        });
        binding.btnNever.setOnClickListener(v -> {
            setDone(activity);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    /**
     * Written with apply, so it reaches disk asynchronously while the in-memory preferences change
     * at once.
     */
    private static void setDone(Context context) {
        prefs(context).edit().putBoolean(KEY_DONE, true).apply();
    }

    /** Counting starts again from now, with the remind thresholds. */
    private static void remindLater(Context context) {
        // The first launch becomes now and the launch count 0. For example, with remind thresholds
        // of 2 days and 3 launches, the prompt needs both to pass again from here.
        prefs(context).edit().putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis()).putInt(KEY_LAUNCHES, 0)
                .putBoolean(KEY_REMIND, true).apply();
        // Updates the in-memory thresholds too, because configure read them only once.
        daysUntilPrompt = remindDays;
        launchesUntilPrompt = remindLaunches;
    }

    private static void openStore(Activity activity) {
        try {
            // Tries the store app's scheme first and falls back to the store's web page when no
            // app handles it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
