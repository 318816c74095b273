// Stand-in for the AMap SDK's LatLonPoint, which can't be had here: the AMap search (geocoding) SDK is not served.
package com.amap.api.services.core;

/** A point as the search services take and give it: latitude and longitude in degrees. */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
