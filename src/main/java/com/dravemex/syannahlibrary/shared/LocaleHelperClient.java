/*
 * Stores the chosen UI language in preferences and pushes it into Android resources in two ways:
 * wrap builds a new configuration context for attachBaseContext, while apply rewrites the existing
 * Resources in place. Both also change the JVM default Locale, so locale-aware formatting follows
 * the choice. Both also set the layout direction from the locale, so "ar" lays out right to left.
 */
package com.dravemex.syannahlibrary.shared;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The language the client app shows ("en" or "ar"), chosen on the language screen and stored.
 */
public class LocaleHelperClient {
    static final String KEY_LANGUAGE = "USER_LANGUAGE";
    static final String DEFAULT_LANGUAGE = "en";

    public static String getLanguage(Context context) {
        return SharedPreferencesHelper.getInstance(context).getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    /** Stores the language and applies it to the process and to this context's resources. */
    public static void setLocale(Context context, String language) {
        SharedPreferencesHelper.getInstance(context).setString(KEY_LANGUAGE, language);
        apply(context, language);
    }

    /** A context whose resources speak the stored language (for attachBaseContext). */
    public static Context onAttach(Context context) {
        return wrap(context, getLanguage(context));
    }

    /**
     * Copies the current configuration instead of editing it, so the base context's own Resources
     * stay as they were and only the returned context uses the new locale.
     */
    static Context wrap(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    static void apply(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
