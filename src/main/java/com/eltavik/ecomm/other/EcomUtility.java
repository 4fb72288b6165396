/*
 * Static helpers for the shop screens, plus process-wide state those screens share. Server amounts
 * arrive as strings; they are parsed leniently, with empty or invalid values counting as 0, and
 * formatted with English digits. Catalog replies are flattened by resolving each catalog's text
 * and media references into valueData. Images load through Glide only while the activity is alive,
 * and the Payfort request map is built from preferences and the current language. The static
 * fields live for the whole process and must be set before the screens that read them; nothing
 * here resets them.
 */
package com.eltavik.ecomm.other;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.eltavik.ecomm.R;
import com.eltavik.ecomm.callback.HomePageCategorySuccess;
import com.eltavik.ecomm.model.AppCartDetailModel;
import com.eltavik.ecomm.model.AppCatalogDetailModel;
import com.eltavik.ecomm.model.AppUserAddressesModel;
import com.eltavik.ecomm.model.Attributes;
import com.eltavik.ecomm.model.Data;
import com.eltavik.ecomm.model.EcommerceHomePageItems;
import com.eltavik.ecomm.model.Included;
import com.eltavik.ecomm.model.IncludedSelf;
import com.eltavik.ecomm.model.ServicePaymentModel;
import com.eltavik.ecomm.network.NetworkManager;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import cz.msebera.android.httpclient.Header;

/**
 * The shop's shared helpers: prices, catalog config values, image paths and loading, screen sizes,
 * keyboard, permissions, Payfort request maps, and state shared between the shop screens
 * (checkout addresses and services, the app's screen class names).
 */
public class EcomUtility {

    public enum FONT_TYPE {REGULAR}

    /**
     * Keys of the remote "app_settings" JSON (read with getStringFromSettingPage).
     */
    public enum RemoteConfigStrings {
        DELIVERY_DURATION("delivery_duration"),
        ENABLE_LOGIC_PREVIOUS_WORK("enable_logic_previous_work"),
        HOME_PAGE_CATEGORY_TITLE("home_page_category_title"),
        SETTING_PAGE_SHOP_ORDERS("setting_page_shop_orders"),
        SHOP_PAGE_CATEGORY_TITLE("shop_page_category_title"),
        SHOP_TAB("shop_tab");

        /**
         * The JSON key passed to getStringFromSettingPage; the constant's own name is never used
         * as a key.
         */
        private final String value;

        RemoteConfigStrings(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Always sent to Payfort as the currency, whatever the language; getCurrency only changes what
     * is shown on screen.
     */
    public static final String CURRENCY_CODE = "QAR";

    // Checkout state shared by the address, checkout and payment screens
    public static AppUserAddressesModel appUserAddressesModel;
    /**
     * Public and mutable: any screen may replace or clear these, and later screens see whatever
     * was assigned last; they stay null until assigned.
     */
    public static ServicePaymentModel servicePaymentModel;
    public static Data anyAreaDeliveryMethod;

    /**
     * Holds only the application context, so keeping it statically does not keep an activity
     * alive; getCurrency and resizeBitmapReturnpath depend on it.
     */
    private static Context mainApplicationContext;
    // The shop's top categories as last read from /catalog (initCategoryData)
    // null until loaded: the category list screen then asks the server
    private static List<Included> rawCategory;
    // Catalog whose children are the shop home groups
    private static String homePageCategoryId = "";

    // Screens of the app that the shop opens by class name (set by the app's main screen)
    private static String attrGetUserRegisterScreen = "";
    /**
     * Empty until the app's main screen sets them, so callers get "" back, never null, before
     * that.
     */
    private static String attrSyaanhMainScreen = "";
    private static String attrStartOrderScreen = "";
    private static String attrStartSyaanhCatIntroScreen = "";

    public static void setAttrGetUserRegisterScreen(String name) {
        attrGetUserRegisterScreen = name;
    }

    public static String getAttrGetUserRegisterScreen() {
        return attrGetUserRegisterScreen;
    }

    public static void setAttrSyaanhMainScreen(String name) {
        attrSyaanhMainScreen = name;
    }

    public static String getAttrSyaanhMainScreen() {
        return attrSyaanhMainScreen;
    }

    public static void setAttrStartOrderScreen(String name) {
        attrStartOrderScreen = name;
    }

    public static String getAttrStartOrderScreen() {
        return attrStartOrderScreen;
    }

    public static void setAttrStartSyaanhCatIntroScreen(String name) {
        attrStartSyaanhCatIntroScreen = name;
    }

    public static String getAttrStartSyaanhCatIntroScreen() {
        return attrStartSyaanhCatIntroScreen;
    }

    /**
     * Set by the application at start; while it is unset, Attributes keep the server's currency.
     */
    public static void setMainApplicationContext(Context context) {
        // getApplicationContext lets callers pass an activity without the activity itself being
        // kept.
        mainApplicationContext = context.getApplicationContext();
    }

    public static Context getMainApplicationContext() {
        return mainApplicationContext;
    }

    /**
     * The currency shown with prices, in the shop's language.
     */
    public static String getCurrency() {
        // Looks up the language through the stored application context; before
        // setMainApplicationContext runs, getLanguage(null) gives the cached or device language
        // instead. Arabic gives the Arabic currency text, and anything else gives the code.
        return "ar".equals(ECommLocaleHelperShopping.getLanguage(mainApplicationContext)) ? "ر.ق" : CURRENCY_CODE;
    }

    public static void setLoginUserId(Activity activity, String userId) {
        // Stored in the shop preferences file under the same key that logoutUser removes.
        ECommSharedPreferencesHelper.getInstance(activity).setString("loginUserId", userId);
    }

    public static void setUserToken(Activity activity, String token) {
        ECommSharedPreferencesHelper.getInstance(activity).setString("userToken", token);
    }

    // ---- messages, network, keyboard ----

    public static void showToast(Context context, String message) {
        // A null context or an empty message shows nothing, so server errors without text are
        // dropped.
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int messageId) {
        // Unlike the String overload, any resource id is shown; only a null context is skipped.
        if (context != null) {
            Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isInternetConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected only when an active network exists and reports itself connected; a missing
        // manager counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyBoardIfItOpened(Activity activity) {
        // The focused view's window token is needed; with nothing focused, the keyboard is left as
        // it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    // ---- prices ----

    private static double parseAmount(String value) {
        // Empty, null or unparsable amounts become 0 instead of throwing, so every price helper
        // below always yields a number.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // trim allows surrounding spaces, so " 12.5 " parses as 12.5.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A server amount ("12.5", null) as shown and parsed back by the screens: two decimals, English
     * digits ("12.50", "0.00").
     */
    public static String getPriceValue(String value) {
        return getPriceInformat(parseAmount(value));
    }

    public static String getPriceInformat(double value) {
        // Locale.ENGLISH keeps '.' as the separator and Latin digits even after setLocale makes
        // Arabic the default locale; 12.5 becomes "12.50".
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    // Counts (stock left) in English digits
    public static String getPriceInformat(int value) {
        return String.format(Locale.ENGLISH, "%d", value);
    }

    /**
     * The price before the rebate: price + rebate.
     */
    public static String calculateOldAmt(String price, String rebate) {
        // Price "75" and rebate "25" give "100.00"; an unparsable rebate counts as 0 and leaves
        // the price alone.
        return getPriceInformat(parseAmount(price) + parseAmount(rebate));
    }

    /**
     * The rebate as a whole percent of the old price: 25 off 75 gives "25".
     */
    public static String percentageCount(String price, String rebate) {
        double old = parseAmount(price) + parseAmount(rebate);
        // When there is no positive old price, "0" is returned before any division by zero.
        if (old <= 0) {
            return "0";
        }
        // Math.round rounds halves up: a rebate of 1 on a price of 7 is 12.5% and gives "13", and
        // a rebate of 1 on a price of 2 is 33.3% and gives "33".
        return String.valueOf(Math.round(parseAmount(rebate) * 100 / old));
    }

    /**
     * What the basket costs: products plus delivery (order.base.price + order.base.costs).
     */
    public static double getCartTotalPrice(AppCartDetailModel cart) {
        // Any missing level of the model gives 0 instead of throwing.
        if (cart == null || cart.getDataSelf() == null || cart.getDataSelf().getAttributes() == null) {
            return 0;
        }
        Attributes attributes = cart.getDataSelf().getAttributes();
        // Base price "40.00" and costs "10.00" give 50.0; the caller does the formatting.
        return parseAmount(attributes.getOrderBasePrice()) + parseAmount(attributes.getOrderBaseCosts());
    }

    /**
     * Number of lines in the basket: its basket/product entries, whatever their quantities.
     */
    public static int getProductCartCount(AppCartDetailModel cart) {
        int count = 0;
        if (cart == null || cart.getIncludedSelf() == null) {
            return 0;
        }
        for (IncludedSelf item : cart.getIncludedSelf()) {
            // Each basket/product entry counts once, so a line with quantity 3 adds 1; other
            // included types and null entries are skipped.
            if (item != null && "basket/product".equalsIgnoreCase(item.getType())) {
                count++;
            }
        }
        return count;
    }

    // ---- catalogs and home groups ----

    /**
     * A value of the group's catalog config ("group_type", "grid_count", "ratio"...), "" when the
     * config or the key is missing.
     */
    public static String getValueFromTreeMap(EcommerceHomePageItems items, String key) {
        // The config is untyped; any value that is not a Map, null included, gives "".
        if (items == null || !(items.getCatalogConfig() instanceof Map)) {
            return "";
        }
        Object value = ((Map<?, ?>) items.getCatalogConfig()).get(key);
        return value == null ? "" : value.toString();
    }

    /**
     * Whether the home page can show the group: its config names one of the known group types
     * (1 products, 2 categories, 3 products with a title image, 4 category row, 5 images, 6 banner pager).
     */
    public static boolean checkGroupType1(EcommerceHomePageItems items) {
        String groupType = getValueFromTreeMap(items, "group_type");
        // Exactly one character that occurs in "123456": "3" passes, while "7", "12" and "" fail.
        return groupType.length() == 1 && "123456".contains(groupType);
    }

    /**
     * The catalogs of a /catalog reply, each with its texts (by text type) and media (by media
     * type) in valueData. The reply's root catalog (data) is left out. When keepAsRaw, the list
     * is kept as the shop's top categories (getRawCategory) and the root id becomes the home
     * page category id.
     */
    public static List<Included> initCategoryData(AppCatalogDetailModel catalog, boolean keepAsRaw) {
        // Returns null rather than an empty list when there is no reply or no included part, so
        // callers must check for null.
        if (catalog == null || catalog.getIncluded() == null) {
            return null;
        }
        ArrayList<Included> categories = resolveCatalogs(catalog.getIncluded());
        // The shared state changes only with keepAsRaw; otherwise the list is just returned.
        if (keepAsRaw) {
            rawCategory = categories;
            // A reply without a root id keeps the previous home page category id.
            if (catalog.getData() != null && catalog.getData().getId() != null) {
                homePageCategoryId = catalog.getData().getId();
            }
        }
        return categories;
    }

    private static ArrayList<Included> resolveCatalogs(List<Included> included) {
        // Items are indexed by type and id together, so a text and a media item that share an id
        // stay apart; on a repeated key, the later item wins.
        HashMap<String, Included> byKey = new HashMap<>();
        for (Included item : included) {
            byKey.put(item.getType() + "-" + item.getId(), item);
        }
        ArrayList<Included> catalogs = new ArrayList<>();
        for (Included item : included) {
            // Only catalog items are returned; text and media items serve only as lookup targets.
            if (!"catalog".equalsIgnoreCase(item.getType())) {
                continue;
            }
            HashMap<String, Attributes> values = new HashMap<>();
            if (item.getRelationships() != null) {
                if (item.getRelationships().getText() != null && item.getRelationships().getText().getData() != null) {
                    for (Data ref : item.getRelationships().getText().getData()) {
                        Included text = byKey.get(ref.getType() + "-" + ref.getId());
                        if (text != null && text.getAttributes() != null) {
                            // Keyed by text type, so for two texts of the same type the later one
                            // is kept; a reference to an item missing from included is skipped.
                            values.put(text.getAttributes().getTextType(), text.getAttributes());
                        }
                    }
                }
                if (item.getRelationships().getMedia() != null && item.getRelationships().getMedia().getData() != null) {
                    for (Data ref : item.getRelationships().getMedia().getData()) {
                        Included media = byKey.get(ref.getType() + "-" + ref.getId());
                        if (media != null && media.getAttributes() != null) {
                            // Media go into the same map as texts, so a media type equal to a text
                            // type replaces that text.
                            values.put(media.getAttributes().getMediaType(), media.getAttributes());
                        }
                    }
                }
            }
            // valueData is set on the input's own Included objects, so those objects are changed
            // in place and shared with the returned list.
            item.setValueData(values);
            catalogs.add(item);
        }
        return catalogs;
    }

    public static List<Included> getRawCategory() {
        // Returns the stored list itself; it is null until initCategoryData has run with
        // keepAsRaw.
        return rawCategory;
    }

    public static String getGetHomePageCategoryId() {
        return homePageCategoryId;
    }

    // The shop page and the home page show the top category row
    public static boolean isShowTopCategoryViewShopPage() {
        return true;
    }

    public static boolean isShowTopCategoryViewHomePage() {
        return true;
    }

    /**
     * Loads the catalog with its children (GET /catalog?id) and returns the catalogs (its children,
     * then the catalog itself) with their texts and media resolved.
     */
    public static void initGetSubGroups(final Activity activity, String catalogId, boolean showError, final HomePageCategorySuccess callback) {
        // The include value names the related types that the callback then resolves: child
        // catalogs, media and texts.
        NetworkManager.requestAllSubCategoryFromServer(R.string.internet_connection_error_text, activity, catalogId,
                "catalog,media,text", new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        try {
                            AppCatalogDetailModel model = new Gson().fromJson(response.toString(), AppCatalogDetailModel.class);
                            // A reply without an included part still yields a list, so the parent
                            // alone can be returned.
                            ArrayList<Included> included = model.getIncluded() == null ? new ArrayList<>() : model.getIncluded();
                            // The catalog itself comes last, after its children: grids fill their cells
                            // from the front, the in-app message finds its header by id
                            if (model.getData() != null) {
                                // The requested catalog is copied into an Included, so
                                // resolveCatalogs treats it like a child and resolves its texts
                                // and media from the same included list.
                                Included parent = new Included();
                                parent.setType("catalog");
                                parent.setId(model.getData().getId());
                                parent.setAttributes(model.getData().getAttributes());
                                parent.setRelationships(model.getData().getRelationships());
                                included.add(parent);
                            }
                            callback.returnCatalogList(resolveCatalogs(included));
                        } catch (Exception e) {
                            // Any parse failure reaches returnFaild with the exception's message,
                            // which may be null.
                            callback.returnFaild(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // showError only decides the toast; the callback hears of the failure
                        // either way, and an empty responseString shows no toast.
                        if (showError) {
                            showToast(activity, responseString);
                        }
                        callback.returnFaild(responseString);
                    }
                });
    }

    // ---- images ----

    /**
     * A media url of the shop as an absolute url: relative paths are under the shop's host.
     */
    public static String getImageUrlPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = com.lorlerex.utility.Constants.Base.getAPP_ECOMMERCE_URL();
        // Adds "/" only when the path lacks one: with base B, both "img/a.jpg" and "/img/a.jpg"
        // give B + "/img/a.jpg".
        return base + (path.startsWith("/") ? "" : "/") + path;
    }

    private static boolean canLoad(Activity activity) {
        // Glide refuses to start a load for a destroyed activity, so loads are skipped once the
        // activity is finishing or destroyed.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Loads url into imageView, the placeholder meanwhile and on error; progress (may be null) is
     * hidden. size is the width the caller lays the image out at.
     */
    public static void showImageViaPicassoPlaceHolder(Activity activity, int placeHolder, String url, ImageView imageView, View progress, int size) {
        if (progress != null) {
            // The progress view is hidden before any check, so it disappears even when no load
            // starts.
            progress.setVisibility(View.GONE);
        }
        if (!canLoad(activity) || imageView == null) {
            return;
        }
        // The same drawable is shown while loading and when the load fails.
        Glide.with(activity).load(url).placeholder(placeHolder).error(placeHolder).into(imageView);
    }

    public static void showImageViaPicassoPlaceHolderSyaanhService(Activity activity, int placeHolder, String url, ImageView imageView, View progress) {
        showImageViaPicassoPlaceHolder(activity, placeHolder, url, imageView, progress, 0);
    }

    /**
     * A category cell: the image, or its name when it has no image.
     */
    public static void showImageViaPicassoPlaceHolderCategory(Activity activity, int placeHolder, String url, ImageView imageView, TextView title) {
        if (title != null) {
            // The title shows only when url is null or empty; the image load still runs, so the
            // placeholder appears behind it.
            title.setVisibility(TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
        }
        showImageViaPicassoPlaceHolder(activity, placeHolder, url, imageView, null, 0);
    }

    /**
     * The group's colour ("FF0000", no '#') behind its image.
     */
    public static void showImageWithColorBackground(Activity activity, String color, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(color)) {
            try {
                // An invalid colour string is ignored, and the view keeps its current background.
                imageView.setBackgroundColor(Color.parseColor("#" + color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (canLoad(activity)) {
            // No placeholder is set, so the background colour shows until the image arrives.
            Glide.with(activity).load(url).into(imageView);
        }
    }

    /**
     * Decodes a picture file scaled down so its width is about width px.
     */
    public static Bitmap scaleBitmap(String path, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first decode only reads the size into outWidth, without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the halved width still reaches the target: outWidth 4000 and
        // width 1000 give 2, then 4, and stop at 4000 / 8 = 500, so the decode is about 1000 px
        // wide.
        while (options.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Copies a picked picture, scaled to at most 1024 px wide, to a JPEG in the app's files and
     * returns its path ("" when it cannot be read).
     */
    public static String resizeBitmapReturnpath(Uri uri) {
        // Needs setMainApplicationContext to have run first; otherwise "" is returned.
        Context context = mainApplicationContext;
        if (context == null || uri == null) {
            return "";
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return "";
            }
            if (bitmap.getWidth() > 1024) {
                // Height keeps the aspect ratio in integer arithmetic: 3000x2000 becomes 1024x682,
                // since 2000 * 1024 / 3000 = 682.67 truncates to 682.
                bitmap = Bitmap.createScaledBitmap(bitmap, 1024, bitmap.getHeight() * 1024 / bitmap.getWidth(), true);
            }
            File dir = new File(context.getExternalFilesDir(null), "Syaanh");
            dir.mkdirs();
            // Each call writes a new file named after the current time in ms; nothing here deletes
            // older ones.
            File file = new File(dir, "Syannah" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    // ---- sizes and grids ----

    public static int convertPixelToDP(int dp, Activity activity) {
        // Treats the argument as dp and returns truncated px: 8 at density 2.0 gives 16, and 5 at
        // density 1.5 gives 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    public static float convertPixelToSP(int sp, Context context) {
        // scaledDensity / density is the user's font scale, so 14 at font scale 1.3 gives 18.2, a
        // value that is still in dp.
        return sp * context.getResources().getDisplayMetrics().scaledDensity / context.getResources().getDisplayMetrics().density;
    }

    public static int getDeviceWidth(Activity activity) {
        // widthPixels follows the current orientation, so the value changes when the screen
        // rotates.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWidth(Activity activity) {
        return getDeviceWidth(activity);
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    private static boolean isTablet(Activity activity) {
        // Uses the smallest width, so rotating a phone never changes its column counts.
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getShopProductGridColumnCount(Activity activity) {
        return isTablet(activity) ? 3 : 2;
    }

    public static int getShopCategoryGridColumnCount(Activity activity) {
        return isTablet(activity) ? 4 : 3;
    }

    public static int getCategoryGridColumnCountSyaanhService(Activity activity) {
        return isTablet(activity) ? 4 : 3;
    }

    /**
     * Height for a view width px wide with the given ratio "w:h" (or "w/h", or one number w/h);
     * without a usable ratio, half the width.
     */
    public static int getAdjustHeight(Activity activity, int width, String ratio) {
        if (!TextUtils.isEmpty(ratio)) {
            try {
                // Splits on ':', '/' or 'x': "16:9" is 1.78, so a 360 px width gets round(202.5) =
                // 203; a single "2" gives 180.
                String[] parts = ratio.split("[:/x]");
                double value = parts.length == 2
                        ? Double.parseDouble(parts[0].trim()) / Double.parseDouble(parts[1].trim())
                        : Double.parseDouble(ratio.trim());
                // A zero or negative ratio, an unparsable number, or three parts such as "1:2:3"
                // falls through to half the width.
                if (value > 0) {
                    return (int) Math.round(width / value);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return width / 2;
    }

    // Banners are 2:1
    public static int getBannerDynamicHeight(Activity activity) {
        // Full device width halved, so a 1080 px screen gives 540.
        return getDeviceWidth(activity) / 2;
    }

    /**
     * Spacing around a grid cell: 8 dp outside, 4 dp between cells.
     */
    public static void setSubProductItemMargin(Activity activity, View view, int position, int columns) {
        setCellMargins(activity, view, position, columns, 4, 8);
    }

    public static void setSubProductItemMargin1(Activity activity, View view, int position, int columns) {
        setCellMargins(activity, view, position, columns, 2, 4);
    }

    public static void setSubProductItemMarginEqual(Activity activity, LinearLayout view, int position, int columns) {
        setCellMargins(activity, view, position, columns, 4, 4);
    }

    private static void setCellMargins(Activity activity, View view, int position, int columns, int innerDp, int outerDp) {
        // Margin-capable layout params must already be set on the view; otherwise, or with no
        // columns, nothing changes.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) || columns <= 0) {
            return;
        }
        int inner = convertPixelToDP(innerDp, activity);
        int outer = convertPixelToDP(outerDp, activity);
        // Only the first and last columns get the outer margin: with 3 columns, 4 dp inner and 8
        // dp outer, position 4 is column 1 and gets 4 dp on both sides, and position 5 gets 4 dp
        // start and 8 dp end. A single column gets the outer margin on both sides.
        int column = position % columns;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Start and end follow the layout direction, so in right-to-left Arabic, column 0's outer
        // margin is on the right.
        params.setMarginStart(column == 0 ? outer : inner);
        params.setMarginEnd(column == columns - 1 ? outer : inner);
        params.topMargin = inner;
        params.bottomMargin = inner;
        view.setLayoutParams(params);
    }

    // ---- text ----

    public static boolean checkIsNumberic(String text) {
        // isDigitsOnly accepts any Unicode digit, so Arabic-Indic digits pass as well; signs and
        // decimal points fail.
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static int checkIsallArabic(String text) {
        return AppUtility.checkIsallArabic(text);
    }

    public static int checkIsallEnglish(String text) {
        return AppUtility.checkIsallEnglish(text);
    }

    /**
     * The first web link in the text, "" when there is none.
     */
    public static String getLinksFromStr(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * An address on lines: the address type's name (arr_address_type[type], when in range), then
     * every non-empty part, joined with ", ".
     */
    public static String arrangeAddress(Activity activity, int type, String... parts) {
        StringBuilder builder = new StringBuilder();
        String[] types = activity.getResources().getStringArray(R.array.arr_address_type);
        // Index 0 is never shown, and an index outside the array is skipped instead of throwing.
        if (type > 0 && type < types.length) {
            builder.append(types[type]);
        }
        for (String part : parts) {
            // Null or blank parts are dropped and the rest trimmed: with an out-of-range type,
            // parts "A", " ", null and "B" give "A, B".
            if (part != null && !part.trim().isEmpty()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part.trim());
            }
        }
        return builder.toString();
    }

    /**
     * A shop order line's status (Aimeos delivery status: 1 pending, 2 in progress, 3 dispatched,
     * 4 delivered, 5 lost, 6 refused, 7 returned; 0 deleted).
     */
    public static String getProductStatusStr(Activity activity, Integer status) {
        // A null status is treated as 1, and any unknown code also falls through to the pending
        // text.
        int s = status == null ? 1 : status;
        switch (s) {
            case 0:
                return activity.getString(R.string.txt_ecomm_status_canceled);
            case 2:
                return activity.getString(R.string.txt_ecomm_status_progress);
            case 3:
                return activity.getString(R.string.txt_ecomm_status_dispatched);
            case 4:
                return activity.getString(R.string.txt_ecomm_status_delivered);
            case 5:
            case 6:
                return activity.getString(R.string.txt_ecomm_status_refused);
            case 7:
                return activity.getString(R.string.txt_ecomm_status_returned);
            default:
                return activity.getString(R.string.txt_ecomm_status_pending);
        }
    }

    /**
     * The status colour as hex without '#': green delivered, red refused or canceled, orange otherwise.
     */
    public static String getProductStatusColorCode(Activity activity, Integer status) {
        // Uses the same null-as-1 rule as getProductStatusStr, so a missing status is orange.
        int s = status == null ? 1 : status;
        if (s == 4) {
            return "2E7D32";
        }
        if (s == 0 || s == 5 || s == 6 || s == 7) {
            return "C62828";
        }
        return "EF6C00";
    }

    // ---- views ----

    public static Typeface getTypeFaceEcom(Context context, FONT_TYPE type) {
        try {
            // Loads the file named by R.string.font_regular from assets/font/ again on every call.
            return Typeface.createFromAsset(context.getAssets(), "font/" + context.getString(R.string.font_regular));
        } catch (RuntimeException e) {
            // No font in the assets: the system font
            return Typeface.DEFAULT;
        }
    }

    /**
     * A read-only field: shown, not typed into (the value is picked from a list).
     */
    public static void disableCustomOptions(ShopCustomInputTextLayout layout) {
        // Unfocusable in both modes, so tapping it neither focuses the field nor opens the
        // keyboard.
        layout.getInputTextEdittext().setFocusable(false);
        layout.getInputTextEdittext().setFocusableInTouchMode(false);
        layout.getInputTextEdittext().setLongClickable(false);
        layout.getInputTextEdittext().setCursorVisible(false);
    }

    // ---- permissions ----

    private static boolean requestPermissions(Activity activity, String... permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions that are not yet granted are asked for.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Every request uses code 101, which the activity's result callback receives; false tells
        // the caller to wait for that result before going on.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 101);
        return false;
    }

    public static boolean requestCameraStoragePermission(Activity activity) {
        // From API 33, reading shared images no longer goes through READ_EXTERNAL_STORAGE, so only
        // the camera is requested.
        if (Build.VERSION.SDK_INT >= 33) {
            return requestPermissions(activity, Manifest.permission.CAMERA);
        }
        return requestPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean requestGallryPermission(FragmentActivity activity) {
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later, the gallery is treated as available without asking.
            return true;
        }
        return requestPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // ---- payment and sharing ----

    /**
     * The Payfort request for a command (AUTHORIZATION to save a card, PURCHASE to pay):
     * amount in the smallest unit, the order reference, the SDK token, and a saved card's token
     * when one is used.
     */
    public static Map<String, Object> collectRequestMap(Activity activity, long transactionId, String amount, String sdkToken,
                                                        String command, String cardToken) {
        ECommSharedPreferencesHelper preferences = ECommSharedPreferencesHelper.getInstance(activity);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("command", command);
        requestMap.put("customer_email", preferences.getString("userEmail", ""));
        requestMap.put("currency", CURRENCY_CODE);
        // Amount in the smallest unit: "12.50" gives "1250", and rounding turns 0.29 * 100 =
        // 28.999... into "29" instead of "28".
        requestMap.put("amount", String.valueOf(Math.round(parseAmount(amount) * 100)));
        // The language is looked up with this activity, so the stored choice, "en" or "ar", is
        // sent.
        requestMap.put("language", ECommLocaleHelperShopping.getLanguage(activity));
        // -1 means there is no order id, so the current time in ms becomes the reference.
        requestMap.put("merchant_reference", transactionId == -1 ? String.valueOf(System.currentTimeMillis()) : String.valueOf(transactionId));
        requestMap.put("sdk_token", sdkToken);
        // token_name is added only for a non-empty card token; otherwise the key is absent rather
        // than empty.
        if (!TextUtils.isEmpty(cardToken)) {
            requestMap.put("token_name", cardToken);
        }
        return requestMap;
    }

    public static Map<String, Object> collectRequestMap(Activity activity, int transactionId, String amount, String sdkToken,
                                                        String command, String cardToken) {
        // Widens the int id, so -1 still leads to a time-based reference.
        return collectRequestMap(activity, (long) transactionId, amount, sdkToken, command, cardToken);
    }

    /**
     * Shares a link to a product or category page (the web page the link names) with the title
     * and, when given, its image url.
     */
    public static void generateLink(Activity activity, String link, Object unused, String imagePath, boolean isVideo,
                                    Object unused2, String id, String title) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        // Title "Shoes" and link L give the text "Shoes\nL"; a null or empty title leaves the link
        // alone.
        share.putExtra(Intent.EXTRA_TEXT, (TextUtils.isEmpty(title) ? "" : title + "\n") + link);
        // The title also serves as the chooser's heading.
        activity.startActivity(Intent.createChooser(share, title));
    }

    public static void generateLink(Activity activity, ProgressDialog progressDialog, String link, Object unused, String imagePath,
                                    boolean isVideo, Object unused2, String id, String title) {
        // The dialog is dismissed before the chooser opens, and only while it is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        generateLink(activity, link, unused, imagePath, isVideo, unused2, id, title);
    }
}
