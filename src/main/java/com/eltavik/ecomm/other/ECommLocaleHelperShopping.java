/*
 * Keeps the shop language as either "ar" or "en" in its own preferences file and builds
 * configurations in that language. getLanguage reads the stored value and falls back to the device
 * language. setLocale normalises, saves and applies a new choice to the given context and to the
 * JVM default locale. onAttach wraps a screen's base context, and a static copy of the last value
 * serves callers that pass no context.
 */
package com.eltavik.ecomm.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The shop's language ("en" or "ar"), kept in AppConstants.APP_LANGUAGE_PREFS and applied to the
 * shop screens' contexts.
 */
public class ECommLocaleHelperShopping {
    private static final String KEY_LANGUAGE = "shop_language";
    // Last language read or set, for callers without a context
    private static String currentLanguage;

    public static String getLanguage(Context context) {
        // With a context, the stored value always wins and refreshes the cached copy; with null,
        // the cached copy is returned, or the device default on first use.
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(AppConstants.APP_LANGUAGE_PREFS, Context.MODE_PRIVATE);
            currentLanguage = preferences.getString(KEY_LANGUAGE, defaultLanguage());
        } else if (currentLanguage == null) {
            currentLanguage = defaultLanguage();
        }
        return currentLanguage;
    }

    public static void setLocale(Context context, String language) {
        // Anything other than "ar" in any case, null included, becomes "en", so only these two
        // values are ever stored.
        currentLanguage = "ar".equalsIgnoreCase(language) ? "ar" : "en";
        context.getSharedPreferences(AppConstants.APP_LANGUAGE_PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY_LANGUAGE, currentLanguage).apply();
        Locale locale = new Locale(currentLanguage);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, so "ar" switches the screens to right-to-left.
        configuration.setLayoutDirection(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /**
     * The base context of a shop screen, in the shop's language.
     */
    public static Context onAttach(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    private static String defaultLanguage() {
        return "ar".equals(Locale.getDefault().getLanguage()) ? "ar" : "en";
    }
}
