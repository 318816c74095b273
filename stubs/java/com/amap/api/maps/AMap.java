// Stand-in for the AMap SDK's AMap (the map controller), which can't be had here: the AMap map SDK is not served.
// It only keeps the camera centre and reports moves; nothing is rendered.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/** The map of one MapView. Get it from MapView.getMap(). */
public final class AMap {

    /** Told about camera moves, always on the main thread. */
    public interface OnCameraChangeListener {
        /** The camera moves (reported once per move, just before onCameraChangeFinish). */
        void onCameraChange(CameraPosition position);

        /** The camera has settled at position. */
        void onCameraChangeFinish(CameraPosition position);
    }

    /** AMap's own start: Tian'anmen, Beijing. */
    private static final LatLng DEFAULT_CENTRE = new LatLng(39.90923, 116.397428);

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraPosition position = new CameraPosition(DEFAULT_CENTRE);
    private OnCameraChangeListener listener;
    private boolean destroyed;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public CameraPosition getCameraPosition() {
        return position;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the centre at once; the listener hears of it later, posted on the main thread. A map
     * whose MapView was destroyed reports nothing.
     */
    public void moveCamera(CameraUpdate update) {
        final CameraPosition moved = new CameraPosition(update.target);
        position = moved;
        mapView.invalidate();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnCameraChangeListener l = listener;
                if (destroyed || l == null) return;
                l.onCameraChange(moved);
                l.onCameraChangeFinish(moved);
            }
        });
    }

    /** Sets the centre without telling the listener (used when the view restores its state). */
    void restoreCentre(LatLng centre) {
        position = new CameraPosition(centre);
    }

    void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
