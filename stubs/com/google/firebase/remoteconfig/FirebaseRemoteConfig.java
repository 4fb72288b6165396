// Stand-in for com.google.firebase:firebase-config (not served): no server values; a test may set some.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Every key reads "" (the real default for a missing string) unless setValueForTest gave it a value. */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final Map<String, String> testValues = new ConcurrentHashMap<>();
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** For tests only: the value getString(key) returns; null removes it. */
    public static void setValueForTest(String key, String value) {
        if (value == null) {
            testValues.remove(key);
        } else {
            testValues.put(key, value);
        }
    }

    /** For tests only: forgets every value set. */
    public static void clearValuesForTest() {
        testValues.clear();
    }

    /**
     * The settings are dropped, so the fetch interval changes nothing.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes at once; true, as the values (if any) are active from now. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String value = testValues.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
