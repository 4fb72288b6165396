/*
 * Static helpers shared by the client activities, with no state of their own. They inflate tab
 * views, decode bitmaps scaled down for memory, show a non-cancellable update dialog that leads to
 * the store, and share the app. They also tint the status bar and send WebEngage analytics events.
 * The user-data event is guarded by a stored preference flag so it is sent once per login.
 */
package com.eltavik.syaanhclient.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.databinding.CustomTabBinding;
import com.eltavik.syaanhclient.databinding.CustomTabRateBinding;
import com.webengage.sdk.android.WebEngage;

import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers of the client screens: custom tab views, scaled background bitmaps, the update
 * nag, share, status bar colour and the analytics calls for a reported order and the user data.
 */
public class AppUtils {

    /** Tab of the step indicators (order wizard, rating): two labels, selected and default. */
    public static View createCustomTabviewRate(Activity activity, String title) {
        // The tab is inflated without a parent, so the TabLayout that receives it sets its layout
        // params.
        CustomTabRateBinding binding = CustomTabRateBinding.inflate(activity.getLayoutInflater());
        // Both labels get the same text; which label shows depends on which one is visible, so the
        // tab can switch state without resetting text.
        binding.slideDefault.setText(title);
        binding.slideSelect.setText(title);
        return binding.getRoot();
    }

    /** Tab drawn as a card button (main_btn), selected by its setTabSelection. */
    public static View createCustomTabview(Activity activity, String title) {
        CustomTabBinding binding = CustomTabBinding.inflate(activity.getLayoutInflater());
        binding.mainBtn.setText(title);
        return binding.getRoot();
    }

    /** Decodes a drawable scaled down by a power of two to about the asked size. */
    public static Bitmap getBitmapFromRes(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the image size into options; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int inSampleSize = 1;
        // The sample size doubles while halving once more still meets both requested sizes. For
        // example, 2000x1000 asked at 500x250 goes 1, 2, 4 and stops, because halving again gives
        // 250x125, which is too small; the result is decoded at 500x250.
        while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        // The second decode must clear this flag, or it would again return only the bounds and no
        // bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /** The server said this app version is too old: show its message and offer the store page. */
    public static void appUpdateDialog(Activity activity, String message) {
        // A dialog cannot attach its window to a missing or finishing activity, so nothing is
        // shown then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.txt_alert)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.txt_update_app, (dialog, which) -> openStore(activity))
                .setNegativeButton(R.string.txt_later, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Analytics event when the user reports a problem with an order. */
    public static void reportOrderAnalytics(Activity activity, ServiceOrder order) {
        // A null order sends no event.
        if (order == null) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("order_id", order.getService_id());
        properties.put("category_id", order.getService_category_id());
        properties.put("category", order.getCategory());
        properties.put("user_id", UserHelper.getUserId(activity));
        WebEngage.get().analytics().track("report_order", properties);
    }

    /**
     * true sends the signed-in user's data once and remembers it was sent; false forgets that, so
     * the next start sends it again (e.g. after a language change).
     */
    public static void saveWebEngageData(Activity activity, boolean send) {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(activity);
        if (send) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("user_id", UserHelper.getUserId(activity));
            properties.put("name", UserHelper.getUserName(activity));
            properties.put("phone", UserHelper.getUserPhone(activity));
            properties.put("language", LocaleHelperClient.getLanguage(activity));
            WebEngage.get().analytics().track("user_data", properties);
        }
        // The flag is written in both cases, so after a false call the next call with true sends
        // the data again.
        prefs.setBoolean("webEngageLoginClient", send);
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The shared text is the store page address built from this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser always appears, even if the user has a default app for sharing text.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.txt_share_via)));
    }

    public static void changeStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // colorRes is a colour resource id, not a colour value; it is resolved against the current
        // theme here.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    private static void openStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme opens an installed store app; when no app handles it, the
            // exception falls through to the web address instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
