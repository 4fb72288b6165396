// Stand-in for com.google.android.libraries.places (not served): a search area between two corners.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds {
    private RectangularBounds() {
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        // Both corners are dropped; the real class keeps them for getSouthwest and getNortheast.
        return new RectangularBounds();
    }
}
