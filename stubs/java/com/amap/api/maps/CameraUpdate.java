// Stand-in for the AMap SDK's CameraUpdate, which can't be had here: the AMap map SDK is not served. Made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera move for AMap.moveCamera: the new centre. */
public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
