/*
 * Keeps the agent's language under its own preference key, falls back to the client helper's
 * default "en", and applies it through the client helper's in-place resource update.
 */
package com.dravemex.syannahlibrary.shared;

import android.content.Context;

/**
 * The language the agent app shows, stored apart from the client's.
 */
public class LocaleHelperAgent {
    static final String KEY_LANGUAGE = "AGENT_LANGUAGE";

    public static String getLanguage(Context context) {
        return SharedPreferencesHelper.getInstance(context).getString(KEY_LANGUAGE, LocaleHelperClient.DEFAULT_LANGUAGE);
    }

    public static void setLocale(Context context, String language) {
        SharedPreferencesHelper.getInstance(context).setString(KEY_LANGUAGE, language);
        LocaleHelperClient.apply(context, language);
    }
}
