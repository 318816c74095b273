// Stand-in for the AMap SDK's CameraUpdateFactory, which can't be had here: the AMap map SDK is not served. Only centre moves.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Moves the centre to latLng. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latLng is null");
        return new CameraUpdate(latLng);
    }
}
