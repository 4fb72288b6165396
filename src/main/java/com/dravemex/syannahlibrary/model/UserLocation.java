/*
 * Adds coordinates to an Areas entry. They are doubles, unlike RateDetailsClass's string
 * coordinates, so they can go straight into a LatLng. Both stay 0.0 until set.
 */
package com.dravemex.syannahlibrary.model;

/**
 * A place the user ordered at before: its address (the name) and coordinates. It is an Areas so
 * that ChooseMapAreasAdapter lists it with its check mark.
 */
public class UserLocation extends Areas {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
