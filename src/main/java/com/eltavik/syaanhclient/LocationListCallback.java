/*
 * A callback that passes one chosen Places autocomplete prediction to whoever implements it.
 */
package com.eltavik.syaanhclient;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

/**
 * Called by PlaceAutocompleteAdapter when the user picks one of the suggested places.
 */
public interface LocationListCallback {
    void onLocationCall(AutocompletePrediction prediction);
}
