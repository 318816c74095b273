// Stand-in for the AMap SDK's MapView, which can't be had here: the AMap map renderer is not served.
// It draws only a plain background and one text line with the centre coordinates.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;

import java.util.Locale;

/**
 * A map view. Its owner forwards onCreate, onResume, onPause, onDestroy and onSaveInstanceState to
 * it; the centre is saved and restored through the Bundle.
 */
public class MapView extends FrameLayout {
    private static final String KEY_LAT = "com.amap.api.maps.MapView.latitude";
    private static final String KEY_LNG = "com.amap.api.maps.MapView.longitude";

    private final AMap map = new AMap(this);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE6, 0xEC, 0xE2));
        setWillNotDraw(false);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores a centre saved by onSaveInstanceState, if savedInstanceState holds one. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            map.restoreCentre(new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG)));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** After this the map reports no more camera changes. */
    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        LatLng centre = map.getCameraPosition().target;
        outState.putDouble(KEY_LAT, centre.latitude);
        outState.putDouble(KEY_LNG, centre.longitude);
    }

    /** The text line drawn on the map: the centre as "latitude, longitude". */
    public String getCentreText() {
        LatLng centre = map.getCameraPosition().target;
        return String.format(Locale.US, "%.6f, %.6f", centre.latitude, centre.longitude);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(getCentreText(), getPaddingLeft() + 8, getPaddingTop() + textPaint.getTextSize() + 8, textPaint);
    }
}
