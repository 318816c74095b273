// Stand-in for the AMap SDK's CameraPosition, which can't be had here: the AMap map SDK is not served. Only the centre is kept.
package com.amap.api.maps.model;

/** Where the map looks: its centre (target). */
public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
