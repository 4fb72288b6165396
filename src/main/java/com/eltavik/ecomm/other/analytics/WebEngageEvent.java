/*
 * Forwards a named event and its Bundle to WebEngage as a property map, converting values on the
 * way. Digit-only strings become Long, arrays of Bundles become lists of maps, and other values
 * pass through. checkIsallEnglishDigits decides which strings count as numbers, after
 * removeSpecialChat strips punctuation, whitespace and symbols from a copy of the value.
 */
package com.eltavik.ecomm.other.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.webengage.sdk.android.WebEngage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WebEngageEvent {
    public static void logFbEvent(Activity activity, String event, Bundle bundle) {
        Map<String, Object> properties = new HashMap();
        for (String key : bundle.keySet()) {
            // A string counts as numeric when only ASCII digits remain after stripping and it
            // holds no "#", so ids like "#42" stay text. Parsing uses the unstripped value, so
            // "+974 555" passes the check but fails to parse and is kept as a string, as is a
            // value beyond the long range.
            if (bundle.get(key) instanceof String && checkIsallEnglishDigits(bundle.getString(key)) && !bundle.get(key).toString().contains("#")) {
                try {
                    properties.put(key, Long.parseLong(bundle.getString(key)));
                } catch (Exception e) {
                    properties.put(key, bundle.getString(key));
                }
            } else if (bundle.get(key) instanceof Parcelable[]) {
                // Each element is cast to a Bundle and its entries are copied one level deep into
                // a map. If any element is not a Bundle, the cast throws and the whole key is left
                // out.
                Parcelable[] parcelable = bundle.getParcelableArray(key);
                try {
                    ArrayList<Map<String, Object>> inputs = new ArrayList<>();
                    for (Parcelable parcel : parcelable) {
                        Bundle bundle1 = (Bundle) parcel;
                        Map<String, Object> mapInput = new HashMap<>();
                        for (String k : bundle1.keySet()) {
                            mapInput.put(k, bundle1.get(k));
                        }
                        inputs.add(mapInput);
                    }
                    properties.put(key, inputs);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Any other value, including null, is passed on unchanged.
                properties.put(key, bundle.get(key));
            }
        }
        Log.e("log_log", event + ">" + properties);
        WebEngage.get().analytics().track(event, properties);
    }

    /**
     * Null or empty input returns false. The stripped string is walked by code point and its ASCII
     * digits are counted against its length in UTF-16 units, so a two-unit supplementary character
     * makes the result false. A value made only of stripped characters, such as "---", becomes
     * empty and returns true, and the caller then fails to parse it and keeps it as text.
     */
    public static boolean checkIsallEnglishDigits(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        userId = removeSpecialChat(userId);
        int digitCount = 0;
        for (int charCount = 0, i = 0; i < userId.length(); i += charCount) {
            int codePoint = userId.codePointAt(i);
            char c = userId.charAt(i);
            if (codePoint >= 0x30 && codePoint <= 0x39) {
                digitCount++;
            }
            charCount = Character.charCount(codePoint);
        }
        // true only when every remaining character is an ASCII digit
        if (digitCount == userId.length()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes every character in the bracketed set, including whitespace, quotes, brackets and
     * currency symbols, so "12-34" becomes "1234".
     */
    public static String removeSpecialChat(String fullname) {
        return fullname.replaceAll("[\n" +
                "\r" +
                "\t" +
                "<" +
                ">" +
                "@" +
                "’" +
                "'" +
                "\"" +
                "~" +
                "`" +
                "_" +
                "|" +
                "!" +
                "@" +
                "#" +
                "$" +
                "%" +
                "^" +
                "&\\*" +
                "(" +
                ")" +
                "+" +
                "=" +
                "\\-" +
                "/" +
                ";" +
                ":" +
                "\"" +
                "'" +
                "\\{" +
                "\\}" +
                "\\[" +
                "\\]" +
                "<" +
                ">" +
                "^" +
                "?" +
                "," +
                "." +
                "¿" +
                "§" +
                "«" +
                "»" +
                "ω" +
                "⊙" +
                "¤" +
                "°" +
                "℃" +
                "℉" +
                "€" +
                "¥" +
                "£" +
                "¢" +
                "¡" +
                "®" +
                "©" +
                "•" +
                " ]", "");
    }
}
