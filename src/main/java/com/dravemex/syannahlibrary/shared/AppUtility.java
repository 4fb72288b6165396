/*
 * Groups static helpers that the client and agent screens call directly; the class keeps no state,
 * and whatever must outlast a call goes into SharedPreferencesHelper (unread count, countries,
 * order form data, app open count). Server calls go through ServerManager with a
 * JsonHttpResponseHandler, and each reply is checked with ResponseParser, where success 0 means
 * done. The outcome then goes to a listener or callback, usually after a ProgressBar is hidden.
 * Image upload runs as a chain: makeImageArrayList builds the list, and addImages sends one Base64
 * JPEG per request, starting the next only after the server accepts the one before.
 */
package com.dravemex.syannahlibrary.shared;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.DeleteUserResponse;
import com.dravemex.syannahlibrary.model.Images;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ResponseCountries;
import com.dravemex.syannahlibrary.model.ReturnResultDataListner;
import com.dravemex.syannahlibrary.model.ReturnResultListner;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.model.VoucherModel;
import com.google.android.gms.maps.model.LatLng;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cz.msebera.android.httpclient.Header;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.Registration;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.push.IntercomPushClient;

/**
 * Helpers shared by the client and agent apps: network state, permissions, images, digits in
 * Arabic and English, prices with vouchers, support chat, and the calls several screens make.
 */
public class AppUtility {

    /**
     * The registration body is sent as AES/CBC/PKCS5Padding with this key and IV (UTF-8 bytes),
     * then Base64; the local stand-in server decrypts it with the same constants.
     */
    public static final String ENCRYPTION_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * Its UTF-8 bytes are used as the AES key as they stand, so their count sets the key size and
     * must be 16, 24 or 32, or Cipher.init throws; changing any character changes every body the
     * server must decrypt.
     */
    public static final String ENCRYPTION_KEY = "SyaanhRegKey2026";
    /**
     * Must be exactly 16 UTF-8 bytes, the AES block size, or Cipher.init throws; a non-ASCII
     * character would take more than one byte.
     */
    public static final String ENCRYPTION_IV = "SyaanhRegIv_2026";

    // Extras of the chat screen intents.
    public static final String EXTRA_SENDER_ID = "senderId";
    public static final String EXTRA_RECEIVER_ID = "receiverId";
    public static final String EXTRA_CLIENT_ID = "clientId";
    public static final String EXTRA_AGENT_ID = "agentId";
    public static final String EXTRA_OFFER_ID = "offerId";
    public static final String EXTRA_SERVICE_ID = "serviceId";
    /**
     * Holds a whole ServiceOrder; only getCommentIntent puts it, getCommentIntentWithId does not,
     * so a receiver may find just the id.
     */
    public static final String EXTRA_SERVICE_ORDER = "serviceOrder";
    public static final String EXTRA_IS_FROM_OFFER_DETAILS = "isFromOfferDetails";

    public static final String SUPPORT_EMAIL = "support@brand.example";

    /**
     * Index equals digit value: the character at index 3 is the Arabic-Indic three;
     * arabicToDecimal and englishToArabic depend on this order.
     */
    private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";
    /**
     * The extended Arabic-Indic digits in the same 0-to-9 order; arabicToDecimal accepts these
     * too.
     */
    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";

    /** Answer of checkDeleteAccountStatus: whether the other user deleted their account. */
    public interface DeleteAccountStatusListener {
        void onStatus(boolean isDeleted);
    }

    // ---- network, keyboard, locale ----

    @SuppressWarnings("deprecation")
    public static boolean isInternetConnected(Context context) {
        // Reports only whether the active network is connected, not whether the server can be
        // reached; NetworkInfo is deprecated, hence the warning suppression.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyBoardIfItOpened(Activity activity) {
        // Hiding needs the focused view's window token; with nothing focused there is no keyboard
        // to close.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The context to attach an activity to, speaking the stored language. */
    public static Context getBaseContext(Context context) {
        return LocaleHelperClient.onAttach(context);
    }

    // ---- digits and text ----

    /** Turns Arabic-Indic (and Persian) digits and the Arabic decimal sign into ASCII. */
    public static String arabicToDecimal(String number) {
        // null passes through as null, so a caller that chains .trim() must be ready for a
        // NullPointerException.
        if (number == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(number.length());
        for (char c : number.toCharArray()) {
            // indexOf gives the digit value directly: the Arabic-Indic five is at index 5 and
            // becomes '0' + 5, that is '5'.
            int arabic = ARABIC_DIGITS.indexOf(c);
            int persian = PERSIAN_DIGITS.indexOf(c);
            if (arabic >= 0) {
                sb.append((char) ('0' + arabic));
            } else if (persian >= 0) {
                sb.append((char) ('0' + persian));
            } else if (c == '٫') {
                sb.append('.');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Turns ASCII digits into Arabic-Indic ones, for Arabic screens. */
    public static String englishToArabic(String number) {
        if (number == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(number.length());
        for (char c : number.toCharArray()) {
            // Only ASCII 0 to 9 change; '.', '-' and letters stay, so "12.5" comes out as
            // Arabic-Indic one and two, '.', then Arabic-Indic five.
            sb.append(c >= '0' && c <= '9' ? ARABIC_DIGITS.charAt(c - '0') : c);
        }
        return sb.toString();
    }

    /** How many Arabic letters the text has. */
    public static int checkIsallArabic(String text) {
        // A count, not a yes or no: callers compare it, for example with the text's length.
        // Arabic-Indic digits lie in the Arabic block but are not letters, so they are not
        // counted. text must not be null.
        int count = 0;
        for (char c : text.toCharArray()) {
            if (Character.isLetter(c) && Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC) {
                count++;
            }
        }
        return count;
    }

    /** How many English (Latin a-z) letters the text has. */
    public static int checkIsallEnglish(String text) {
        // Only ASCII letters count, so "café" gives 3; text must not be null.
        int count = 0;
        for (char c : text.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                count++;
            }
        }
        return count;
    }

    /** The text's letters only: digits, spaces and signs are left out. */
    public static String removeSpecialChat(String text) {
        // Character.isLetter keeps letters of every script, Arabic included, so "Ali 2!" gives
        // "Ali"; text must not be null.
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isLetter(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** A deleted account's phone number is not shown; other numbers are shown as they are. */
    public static String checkDeletedPhone(String phone) {
        // Any text containing "deleted", in any case, is hidden, and null also gives "", so the
        // result can go straight into a TextView.
        if (phone == null || phone.toLowerCase().contains("deleted")) {
            return "";
        }
        return phone;
    }

    public static boolean isValidEmail(String email) {
        // null or empty fails before the pattern runs; the pattern checks only the address's form,
        // not that it exists.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isJSONValid(String text) {
        // Accepts a JSON object or a JSON array only; a bare value such as 5 or a quoted string
        // fails both parses and gives false.
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException e1) {
                return false;
            }
        }
    }

    /**
     * Keeps a number field in ASCII digits as the user types Arabic ones; without allowDecimal,
     * anything but digits is dropped.
     */
    public static void addTextChangeListnerForNumber(Activity activity, final CustomEditText editText, final boolean allowDecimal) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is converted after every change, so pasted text is handled as
                // well as typed text.
                String converted = arabicToDecimal(s.toString());
                // For example, Arabic-Indic "12٫5" becomes "12.5" with allowDecimal; without it
                // the '.' is also stripped, giving "125", and minus signs and spaces go as well.
                if (!allowDecimal) {
                    converted = converted.replaceAll("[^0-9]", "");
                }
                if (!converted.equals(s.toString())) {
                    // Replacing the text calls this watcher again, now with nothing to change.
                    s.replace(0, s.length(), converted);
                }
            }
        });
    }

    public static void setMaxlengthOnEdittext(CustomEditText editText, int maxLength) {
        // setFilters replaces any filters set before, including ones from the layout, with this
        // single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** The value under key, at the top level or inside "data"; "" when absent. */
    public static String getAgentMobileFromResponse(JSONObject response, String key) {
        // A top-level key wins, even when its value is empty, over the same key inside "data".
        if (response.has(key)) {
            return response.optString(key, "");
        }
        JSONObject data = response.optJSONObject("data");
        // No "data" object, or no such key inside it, gives "".
        return data != null ? data.optString(key, "") : "";
    }

    public static int getRandomNumber() {
        // A new Random on each call; the result is from 0 to Integer.MAX_VALUE - 1, never
        // negative.
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    public static void displayErrorMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    // ---- prices and vouchers ----

    /**
     * The price after the voucher discount (a percentage or an amount, never below 0), followed by
     * the unit when there is one, e.g. "90 QAR".
     */
    public static String returnFinalDiscountValue(Activity activity, String price, String unit, Parcelable model,
                                                  int isPercentage, double discount) {
        double value;
        try {
            // Arabic-Indic digits are converted first; a null or unreadable price throws into the
            // catch and counts as 0.
            value = Double.parseDouble(arabicToDecimal(price).trim());
        } catch (Exception e) {
            value = 0;
        }
        // isPercentage 1 takes discount percent off the price, and any other value subtracts
        // discount as an amount; with price "200" and discount 10, that gives 180 and 190, and an
        // amount of 250 gives -50, which is raised to 0 below.
        double finalValue = isPercentage == 1 ? value - value * discount / 100.0 : value - discount;
        if (finalValue < 0) {
            finalValue = 0;
        }
        // Going through String.valueOf and stripTrailingZeros drops a trailing ".0", so 180.0
        // shows "180" and 85.5 stays "85.5"; toPlainString keeps large values out of exponent
        // form. Nothing is rounded.
        String text = new BigDecimal(String.valueOf(finalValue)).stripTrailingZeros().toPlainString();
        // A null or empty unit gives the number alone.
        return TextUtils.isEmpty(unit) ? text : text + " " + unit;
    }

    /**
     * Reads the voucher of an order or offer: a discount percentage wins over an amount; no
     * voucher, or one of 0, means no discount.
     */
    public static void checkDiscountCode(Activity activity, Parcelable model, DiscountMeasureCallback callback) {
        // Any other Parcelable, or null, leaves voucher null and ends in noVoucherApplied.
        VoucherModel voucher = null;
        if (model instanceof OffersClass) {
            voucher = ((OffersClass) model).getVoucherModel();
        } else if (model instanceof ServiceOrder) {
            voucher = ((ServiceOrder) model).getVoucherModel();
        }
        // A percentage above 0 is used even when an amount is also set: 10 percent with amount 5
        // reports percentage 10, labelled "10%".
        if (voucher != null && voucher.getDiscountPercentage() > 0) {
            callback.returnIsPercentage(true, voucher.getDiscountPercentage(), formatNumber(voucher.getDiscountPercentage()) + "%");
        } else if (voucher != null && voucher.getAmount() > 0) {
            // The amount label has no sign or currency: 5.0 gives "5".
            callback.returnIsPercentage(false, voucher.getAmount(), formatNumber(voucher.getAmount()));
        } else {
            callback.noVoucherApplied();
        }
    }

    private static String formatNumber(double value) {
        // Passing the double through String.valueOf first keeps its short form, so 0.1 stays "0.1"
        // instead of the long exact binary value new BigDecimal(0.1) would give.
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    // ---- permissions ----

    public static boolean gotPermission(int[] grantResults) {
        // Android gives empty result arrays when the request was interrupted, and that counts as
        // not granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // One denial fails the whole request.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] storagePermissions() {
        // API 33 and later use per-media read permissions instead of the storage ones; both
        // branches return exactly two entries, which the combined requests below rely on when they
        // take indexes 0 and 1.
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static boolean hasAll(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when granted; otherwise asks for them (the answer comes to the activity) and returns false. */
    private static boolean request(Context context, String[] permissions, int requestCode) {
        // Asks only when something is missing, but then asks for the whole array, including
        // permissions already granted.
        if (hasAll(context, permissions)) {
            return true;
        }
        // Without an Activity no dialog can be shown, so it returns false without asking.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
        // false means "not yet": the answer arrives later in the activity's
        // onRequestPermissionsResult with the request code and can be checked with gotPermission.
        return false;
    }

    public static boolean checkForStoragePermission(Activity activity) {
        // Checks only and never asks; requestGallryPermission asks.
        return hasAll(activity, storagePermissions());
    }

    public static boolean checkForCameraPermission(Activity activity) {
        return hasAll(activity, new String[]{Manifest.permission.CAMERA});
    }

    /**
     * Codes 101 to 104 tell the four requests apart in onRequestPermissionsResult, so they must
     * stay distinct.
     */
    public static boolean requestGallryPermission(Context context) {
        return request(context, storagePermissions(), 101);
    }

    public static boolean requestCameraPermission(FragmentActivity activity) {
        return request(activity, new String[]{Manifest.permission.CAMERA}, 102);
    }

    public static boolean requestCameraStoragePermission(Activity activity) {
        String[] storage = storagePermissions();
        // Camera and both storage entries are asked for in one dialog.
        return request(activity, new String[]{Manifest.permission.CAMERA, storage[0], storage[1]}, 103);
    }

    public static boolean requestCameraStoragePermissionForVideo(FragmentActivity activity) {
        String[] storage = storagePermissions();
        // Video also needs RECORD_AUDIO for its sound.
        return request(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, storage[0], storage[1]}, 104);
    }

    // ---- images ----

    public static void showImageViaPicasso(Activity activity, String url, ImageView imageView, ProgressBar progressBar) {
        // Placeholder 0 means none: loadImage then skips placeholder and error, since 0 is never a
        // valid resource id.
        loadImage(activity, url, 0, imageView, progressBar);
    }

    public static void showImageViaPicassoPlaceHolder(Context context, int placeholder, String url, ImageView imageView, ProgressBar progressBar) {
        loadImage(context, url, placeholder, imageView, progressBar);
    }

    /** As showImageViaPicassoPlaceHolder, with a second view (the placeholder icon) hidden once loaded. */
    public static void showImageViaPicassoPlaceHolder1(Activity activity, int placeholder, String url, ImageView imageView, final ImageView placeholderView) {
        // The icon is shown before loading and hidden only on success; after a failure it stays
        // visible next to the error drawable.
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        Glide.with(activity).load(url).placeholder(placeholder).error(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (placeholderView != null) {
                            placeholderView.setVisibility(View.GONE);
                        }
                        return false;
                    }
                }).into(imageView);
    }

    private static void loadImage(Context context, String url, int placeholder, ImageView imageView, final ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Glide.with ties the request to the given context, so a load for a screen that has gone
        // away is dropped.
        com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        // The progress bar is hidden on both outcomes; each handler returns false, so Glide still
        // sets the image or the error drawable.
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }
        }).into(imageView);
    }

    private static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles while both half sides divided by it stay at or above the request; for 4000x3000
        // and 1024, size 1 passes (2000 and 1500), size 2 fails (1000 and 750), so 2 is returned
        // and decoding gives 2000x1500. If the bounds pass failed, the sides are -1, the loop
        // never runs and 1 is returned.
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /** A drawable decoded at about the given size, so large pictures don't take full memory. */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        // The second pass decodes the pixels with the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static Bitmap getBitmapFromRes(Resources res, int resId, int reqWidth, int reqHeight) {
        return decodeSampledBitmapFromResource(res, resId, reqWidth, reqHeight);
    }

    /** An image file decoded to at most 1024 pixels a side. */
    public static Bitmap scaleBitmap(String path) {
        return decodeFile(path, 1024);
    }

    private static Bitmap decodeFile(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, maxSize, maxSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes a JPEG copy of the image at most maxSize pixels a side next to it and returns its
     * path; the original path when the image cannot be read.
     */
    static String compressToFile(String path, int quality, int maxSize) {
        // A missing file, or a web address, is not a file, so the path comes back unchanged and
        // the caller uses it as it is.
        if (path == null || !new File(path).isFile()) {
            return path;
        }
        Bitmap bitmap = decodeFile(path, maxSize);
        // null when the file is not a readable image.
        if (bitmap == null) {
            return path;
        }
        File source = new File(path);
        // The copy goes beside the source and is named cmp_, the current milliseconds and the
        // source name without its last extension, so /dir/photo.png becomes
        // /dir/cmp_<millis>_photo.jpg; the source file is left in place.
        File out = new File(source.getParentFile(), "cmp_" + System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }

    /** Shrinks an image file to at most 1024 pixels a side; returns the new file's path. */
    public static String resizeBitmapReturnpath(Context context, String path) {
        // Runs on the calling thread with quality 75; compressImage does the same work off the
        // main thread.
        return compressToFile(path, 75, 1024);
    }

    /**
     * Compresses an image in the background and hands the new path to the callback on the main
     * thread.
     */
    public static class compressImage extends AsyncTask<Void, Void, String> {
        private final String path;
        private final int quality;
        private final int maxSize;
        private final ImageCompressionCallBack callBack;

        public compressImage(String path, int quality, int maxSize, ImageCompressionCallBack callBack) {
            this.path = path;
            this.quality = quality;
            this.maxSize = maxSize;
            this.callBack = callBack;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs on a background thread, so decoding and writing do not block the screen.
            return compressToFile(path, quality, maxSize);
        }

        @Override
        protected void onPostExecute(String compressedPath) {
            // Runs on the main thread; the callback gets the original path whenever compression
            // was skipped or failed.
            callBack.returnCompressedImg(compressedPath);
        }
    }

    /** The images to upload: one per non-empty path (the "add image" tile has none). */
    public static ArrayList<Images> makeImageArrayList(Activity activity, ArrayList<String> paths) {
        ArrayList<Images> images = new ArrayList<>();
        if (paths == null) {
            return images;
        }
        for (String path : paths) {
            // Empty or null paths are skipped, so ["", "/a.jpg"] gives one image.
            if (!TextUtils.isEmpty(path)) {
                Images image = new Images();
                image.setImagePath(path);
                images.add(image);
            }
        }
        return images;
    }

    /** A file as Base64 JPEG (as the server takes images); a web address is sent as it is. */
    static String imageToBase64(String path) {
        // A path that is not a local file, such as an image already on the server, is returned
        // unchanged and goes as the comment text.
        if (path == null || !new File(path).isFile()) {
            return path;
        }
        Bitmap bitmap = scaleBitmap(path);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, bytes);
        // NO_WRAP gives a single line with no newline characters.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Sends the images one after the other as image comments on the order (to the agent, for the
     * offer), then tells the callback; the first failure stops it.
     */
    public static void addImages(String message, int offerId, int isImage, ArrayList<Images> images, Activity activity,
                                 String serviceId, String agentId, ProgressBar progressBar, ResultCallBack callBack) {
        // Starts the chain at index 0; an empty list hides the progress bar and reports success at
        // once, with no request.
        sendImage(0, offerId, isImage, images, activity, serviceId, agentId, progressBar, callBack);
    }

    /**
     * Each call sends images[index], and its success handler calls again with index + 1, so only
     * one upload is in flight and the order is kept; reaching images.size() ends the chain.
     */
    private static void sendImage(final int index, final int offerId, final int isImage, final ArrayList<Images> images, final Activity activity,
                                  final String serviceId, final String agentId, final ProgressBar progressBar, final ResultCallBack callBack) {
        if (index >= images.size()) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            callBack.returnResultSuccess();
            return;
        }
        // Checked before every image, so a network lost mid-way stops at the next image, with the
        // earlier ones already sent.
        if (!isInternetConnected(activity)) {
            Toast.makeText(activity, activity.getString(R.string.internet_connection_error_text), Toast.LENGTH_LONG).show();
            callBack.returnResultFailed();
            return;
        }
        // The image is read, scaled and Base64-encoded here, on the calling thread, before the
        // request starts.
        ServerManager.sendNewComment(R.string.internet_connection_error_text, activity, serviceId,
                imageToBase64(images.get(index).getImagePath()), isImage, agentId, offerId, new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        Response result = ResponseParser.parseResponse(response);
                        if (result.getSuccess() == 0) {
                            // The next image is sent only after the server accepts this one.
                            sendImage(index + 1, offerId, isImage, images, activity, serviceId, agentId, progressBar, callBack);
                        } else {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            // The server's error text is shown, and the remaining images are not
                            // sent.
                            Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
                            callBack.returnResultFailed();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // A network or HTTP failure ends the chain without a toast; the callback's
                        // owner decides what to show.
                        callBack.returnResultFailed();
                    }
                });
    }

    // ---- screens and intents ----

    public static int getHeight(Context context, int parts) {
        // Integer division of the screen height in pixels: 2400 with parts 3 gives 800, and parts
        // 0 throws ArithmeticException.
        return context.getResources().getDisplayMetrics().heightPixels / parts;
    }

    /** 3 columns on a phone, 4 on a screen at least 600dp wide. */
    public static int getCategoryGridColumnCount(Activity activity) {
        // smallestScreenWidthDp does not change with rotation, so a phone keeps 3 columns in
        // landscape.
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 4 : 3;
    }

    public static Float convertDpToPixel(Float dp, Activity activity) {
        // dp is unboxed, so null throws; 8 dp at density 2.75 gives 22 pixels.
        return dp * activity.getResources().getDisplayMetrics().density;
    }

    public static void performCall(Activity activity, String number, String userId) {
        // ACTION_CALL dials at once and needs CALL_PHONE granted; without it, startActivity throws
        // SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        activity.startActivity(intent);
    }

    public static void sendEmail(Activity activity) {
        // ACTION_SENDTO with a mailto: URI lists only e-mail apps; the chooser has no title.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Opens the route through the points (first to last) in the maps app. */
    public static void openMyMap(Activity activity, ArrayList<LatLng> points) {
        // Only the first and last points go into the URL; an empty list throws
        // IndexOutOfBoundsException, and one point gives the same origin and destination.
        LatLng origin = points.get(0);
        LatLng destination = points.get(points.size() - 1);
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + origin.latitude + "," + origin.longitude
                + "&destination=" + destination.latitude + "," + destination.longitude);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** A small dialog with the given layout that any tap closes (e.g. "your reply was sent"). */
    public static void defineMessageReplayDialog(Activity activity, int layout) {
        final Dialog dialog = new Dialog(activity);
        View view = activity.getLayoutInflater().inflate(layout, null);
        // A tap on the content closes the dialog, and setCanceledOnTouchOutside closes it on taps
        // outside, so any tap ends it.
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /** A company's type label is shown green, an individual's grey. */
    public static void updateCompanyTypeColor(Activity activity, CustomTextView textView, boolean isCompany) {
        textView.setTextColor(ContextCompat.getColor(activity, isCompany ? R.color.color_new_green : R.color.text_color_gray));
    }

    public static Intent getCommentIntentWithId(Activity activity, String senderId, String receiverId, String clientId, String agentId,
                                                String offerId, String serviceId, boolean isFromOfferDetails, Class<?> screen) {
        // All ids go as strings under the EXTRA_ keys, and the receiving screen must read them
        // with the same keys.
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_SENDER_ID, senderId);
        intent.putExtra(EXTRA_RECEIVER_ID, receiverId);
        intent.putExtra(EXTRA_CLIENT_ID, clientId);
        intent.putExtra(EXTRA_AGENT_ID, agentId);
        intent.putExtra(EXTRA_OFFER_ID, offerId);
        intent.putExtra(EXTRA_SERVICE_ID, serviceId);
        intent.putExtra(EXTRA_IS_FROM_OFFER_DETAILS, isFromOfferDetails);
        return intent;
    }

    public static Intent getCommentIntent(Activity activity, String senderId, String receiverId, String clientId, String agentId,
                                          String offerId, ServiceOrder serviceOrder, boolean isFromOfferDetails, Class<?> screen) {
        // A null order gives "" as the service id and puts a null serviceOrder extra.
        Intent intent = getCommentIntentWithId(activity, senderId, receiverId, clientId, agentId, offerId,
                serviceOrder != null ? serviceOrder.getService_id() : "", isFromOfferDetails, screen);
        intent.putExtra(EXTRA_SERVICE_ORDER, serviceOrder);
        return intent;
    }

    // ---- notifications ----

    public static void createChannel(NotificationManager manager, String channelId, String channelName) {
        // Channels exist from Android 8 (API 26); before that there is nothing to create, and
        // repeating the call with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public static int returnPendingIntentFlag() {
        // FLAG_IMMUTABLE exists from API 23, and Android 12 requires a mutability flag on every
        // PendingIntent; FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /** Shows the unread count (hidden when 0) on the badge. */
    public static void updateNotificationCount(TextView badge, Activity activity) {
        if (badge == null) {
            return;
        }
        // Reads only the stored count; updateNotificationCountServer refreshes it from the server.
        int count = SharedPreferencesHelper.getInstance(activity).getInt(KEY_NOTIFICATION_COUNT, 0);
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The one preference key both badge methods share; renaming it loses the stored count.
     */
    public static final String KEY_NOTIFICATION_COUNT = "notification_count";

    /** Asks the server for the unread count (key "count"), stores it and shows it on the badge. */
    public static void updateNotificationCountServer(final TextView badge, final Activity activity) {
        // Guests and offline devices skip the request, and the badge keeps its stored value.
        if (!UserHelper.isRegistered(activity) || !isInternetConnected(activity)) {
            return;
        }
        ServerManager.getNotificationCount(R.string.internet_connection_error_text, activity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A reply without success counts as failure, because the default is 1.
                if (response.optInt("success", 1) == 0) {
                    // Reads "count" when present, otherwise an int under "data":
                    // {"success":0,"data":3} stores 3.
                    int count = response.has("count") ? response.optInt("count", 0) : response.optInt("data", 0);
                    SharedPreferencesHelper.getInstance(activity).setInt(KEY_NOTIFICATION_COUNT, count);
                    updateNotificationCount(badge, activity);
                }
            }

            // A failure leaves the stored count and the badge as they were.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /** Counts app starts and keeps the time of the last one (the rate-the-app prompt reads them). */
    public static void setOpenTime(Activity activity) {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(activity);
        // Read, add one, write: the fifth start stores 5; the stored time is this start's, in
        // milliseconds since the epoch.
        prefs.setInt("app_open_count", prefs.getInt("app_open_count", 0) + 1);
        prefs.setLong("app_open_time", System.currentTimeMillis());
    }

    // ---- support chat (Intercom) ----

    public static UserAttributes getUserAttributesInterComm(Activity activity, String phone, String email, String name) {
        // Phone and name are set even when empty, email only when non-empty, and the stored app
        // language goes as the custom attribute "language".
        UserAttributes.Builder builder = new UserAttributes.Builder().withPhone(phone).withName(name);
        if (!TextUtils.isEmpty(email)) {
            builder.withEmail(email);
        }
        builder.withCustomAttribute("language", LocaleHelperClient.getLanguage(activity));
        return builder.build();
    }

    public static void registerIntercommUser(String userId, UserAttributes attributes) {
        Intercom.client().registerIdentifiedUser(Registration.create().withUserId(userId).withUserAttributes(attributes));
    }

    /** Hands the stored push token to Intercom, so support replies arrive as pushes. */
    public static void registerPushTokenToInterComm(Activity activity, Application application) {
        // The token is read under USER_FIREBASE_TOKEN; until one has been stored, nothing is sent.
        String token = SharedPreferencesHelper.getInstance(activity).getString("USER_FIREBASE_TOKEN", "");
        if (!token.isEmpty()) {
            new IntercomPushClient().sendTokenToIntercom(application, token);
        }
    }

    public static void openZendeskClientChatScreen(Activity activity) {
        // The client and company variants both open the same Intercom messenger, so nothing here
        // tells the two apart.
        Intercom.client().displayMessenger();
    }

    public static void openZendeskCompanyChatScreen(Activity activity) {
        Intercom.client().displayMessenger();
    }

    // ---- server calls several screens share ----

    /** Fetches the countries, stores them (SharedPreferencesHelper.getCountriesData) and reports. */
    public static void getAllCountries(int toastMessageId, final Activity activity, final ReturnResultDataListner listener) {
        ServerManager.getAllCountries(toastMessageId, activity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Both success 0 and a "data" array are required; the array is stored as its JSON
                // text, replacing any earlier list.
                Response result = ResponseParser.parseResponse(response);
                JSONArray data = response.optJSONArray("data");
                if (result.getSuccess() == 0 && data != null) {
                    SharedPreferencesHelper.getInstance(activity).setCountriesData(data.toString());
                    if (listener != null) {
                        // The listener gets the whole reply; the parsed list is read back through
                        // SharedPreferencesHelper.getCountriesData.
                        listener.returnSuccess(response);
                    }
                } else if (listener != null) {
                    listener.returnFailed(result.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The splash loads the countries only to store them, with no listener.
                if (listener != null) {
                    // responseString can be null when no body arrived, for example on a connection
                    // error.
                    listener.returnFailed(responseString);
                }
            }
        });
    }

    /** The stored chosen country, else the only or first stored one (then stored as chosen). */
    public static ResponseCountries setCountryDefault(Activity activity) {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(activity);
        ResponseCountries selected = prefs.getSelectedCountry();
        // -1 is ResponseCountries' initial id, so any other value means a country was chosen.
        if (selected.getId() != -1) {
            return selected;
        }
        ArrayList<ResponseCountries> countries = prefs.getCountriesData();
        if (countries.isEmpty()) {
            // With no stored list, the unchosen entry with id -1 is returned, so callers must
            // handle that case.
            return selected;
        }
        // Stores the first country's id as text, so the next call returns it straight away; an id
        // of 4 is stored as "4".
        prefs.setSelectedCountry(String.valueOf(countries.get(0).getId()));
        return countries.get(0);
    }

    /** Fetches the order form definitions and stores the reply under DYNAMIC_DATA_NEW. */
    public static void getDynamicOrderData(final Activity activity, final ProgressBar progressBar, final ReturnResultListner listener) {
        ServerManager.getDynamicOrdersNew(R.string.internet_connection_error_text, activity, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // The whole reply, not only "data", is stored under DYNAMIC_DATA_NEW and parsed
                // again by whoever reads it; a reply without "data" fails even with success 0.
                if (ResponseParser.parseResponse(response).getSuccess() == 0 && response.has("data")) {
                    SharedPreferencesHelper.getInstance(activity).setString("DYNAMIC_DATA_NEW", response.toString());
                    // listener is called without a null check here, unlike in getAllCountries, so
                    // it must not be null.
                    listener.returnSuccess();
                } else {
                    listener.returnFailed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                listener.returnFailed();
            }
        });
    }

    /**
     * Asks the server whether a user deleted their account; says so in a toast and answers true
     * then. A failed check answers false, so the screen goes on.
     */
    public static void checkDeleteAccountStatus(final Activity activity, String userId, final DeleteAccountStatusListener listener) {
        ServerManager.getUserStatus(R.string.internet_connection_error_text, userId, activity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                DeleteUserResponse status = ResponseParser.parseDeleteResponse(response);
                // Only is_deleted 1 counts; a reply the parser cannot read gives false.
                boolean deleted = status != null && status.getIs_deleted() == 1;
                if (deleted && !TextUtils.isEmpty(status.getMessage())) {
                    Toast.makeText(activity, status.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Called exactly once per check, from whichever handler runs.
                listener.onStatus(deleted);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request counts as not deleted.
                listener.onStatus(false);
            }
        });
    }

    public static void updateClientInfo(int toastMessageId, Activity activity, String name, String about, String image,
                                        JsonHttpResponseHandler handler) {
        // Passes straight through; the caller's handler receives the raw reply.
        ServerManager.updateInfoClient(toastMessageId, activity, name, about, image, handler);
    }

    public static void updateServiceProviderInfo(int toastMessageId, Activity activity, int userId, String name, String nameAr,
                                                 String about, String image, JsonHttpResponseHandler handler) {
        ServerManager.updateInfoServiceProvider(toastMessageId, activity, userId, name, nameAr, about, image, handler);
    }

    // ---- registration encryption ----

    /**
     * The text encrypted with AES/CBC/PKCS5Padding under ENCRYPTION_KEY and ENCRYPTION_IV, as
     * Base64: on one line when noWrap, else in 76-character lines.
     */
    public static String getEncryptedValue(Context context, String plainText, boolean noWrap) throws Exception {
        // A new Cipher on each call, so no cipher state is shared between calls; any failure is
        // thrown to the caller.
        Cipher cipher = Cipher.getInstance(ENCRYPTION_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(ENCRYPTION_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(ENCRYPTION_IV.getBytes(StandardCharsets.UTF_8)));
        // PKCS5 padding rounds the length up to the next multiple of 16 bytes and always adds at
        // least one byte: 20 bytes of text give 32, and so do 16.
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // 32 encrypted bytes give 44 Base64 characters; DEFAULT also ends the text with a newline,
        // while NO_WRAP adds none.
        return Base64.encodeToString(encrypted, noWrap ? Base64.NO_WRAP : Base64.DEFAULT);
    }
}
