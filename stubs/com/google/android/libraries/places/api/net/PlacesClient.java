// Stand-in for com.google.android.libraries.places (not served): place search and details.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/**
 * Declares fewer calls than the real client, which also has findCurrentPlace and fetchPhoto.
 */
public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
