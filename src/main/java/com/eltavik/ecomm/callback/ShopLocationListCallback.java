/*
 * Hands the tapped autocomplete prediction, with its place id and text, to the screen that owns
 * the list.
 */
package com.eltavik.ecomm.callback;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

/**
 * A place picked from the address search list.
 */
public interface ShopLocationListCallback {
    void onLocationCall(AutocompletePrediction prediction);
}
