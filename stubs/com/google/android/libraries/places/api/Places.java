// Stand-in for com.google.android.libraries.places (not served): entry point of the offline PlacesClient.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * The client answers from places.tsv beside this class, not from Google. Unlike the real SDK,
 * createClient also works before initialize (the app initializes only when it has a key).
 */
public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        // The key is only kept for isInitialized; no request ever sends it.
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        return new LocalPlacesClient();
    }
}
