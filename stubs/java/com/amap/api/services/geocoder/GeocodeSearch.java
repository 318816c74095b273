// Stand-in for the AMap SDK's GeocodeSearch, which can't be had here: AMap's online geocoding service is not reachable.
// It answers from the place table /stubdata/places.json instead, always on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reverse geocoding (the table's nearest place to a point) and keyword search (places whose name or
 * address contains the keyword). Each call is answered once, posted on the main thread, with
 * rCode CODE_SUCCESS.
 */
public class GeocodeSearch {
    /** rCode of an answered query (AMap's AMapException.CODE_AMAP_SUCCESS). */
    public static final int CODE_SUCCESS = 1000;

    public interface OnGeocodeSearchListener {
        /** nearest is the table's place closest to point (null only when the table is empty). */
        void onRegeocodeSearched(LatLonPoint point, PoiItem nearest, int rCode);

        /** places are the matches for keyword in table order, empty when none match. */
        void onGeocodeSearched(String keyword, List<PoiItem> places, int rCode);
    }

    private static List<PoiItem> table;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Reverse geocoding: finds the place nearest to point. */
    public void getFromLocationAsyn(final LatLonPoint point) {
        PoiItem best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiItem place : places()) {
            double d = distanceSquared(point, place.getLatLonPoint());
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        final PoiItem nearest = best;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(point, nearest, CODE_SUCCESS);
            }
        });
    }

    /** Keyword search: places whose name or address contains keyword (trimmed; blank finds nothing). */
    public void getFromLocationNameAsyn(final String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        final List<PoiItem> found = new ArrayList<>();
        if (!k.isEmpty()) {
            for (PoiItem place : places()) {
                if (place.getTitle().contains(k) || place.getSnippet().contains(k)) found.add(place);
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGeocodeSearched(keyword, found, CODE_SUCCESS);
            }
        });
    }

    /** Squared distance in degrees, with longitude shrunk by the cosine of the latitude. */
    private static double distanceSquared(LatLonPoint a, LatLonPoint b) {
        double dLat = a.getLatitude() - b.getLatitude();
        double dLng = (a.getLongitude() - b.getLongitude())
                * Math.cos(Math.toRadians((a.getLatitude() + b.getLatitude()) / 2));
        return dLat * dLat + dLng * dLng;
    }

    private static synchronized List<PoiItem> places() {
        if (table == null) {
            try (InputStream in = GeocodeSearch.class.getResourceAsStream("/stubdata/places.json")) {
                if (in == null) throw new IllegalStateException("/stubdata/places.json is not on the class path");
                List<PoiItem> read = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<List<PoiItem>>() { }.getType());
                table = Collections.unmodifiableList(read);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read /stubdata/places.json", e);
            }
        }
        return table;
    }
}
