// Stand-in for the AMap SDK's PoiItem, which can't be had here: the AMap search (geocoding) SDK is not served.
// Items are rows of the place table /stubdata/places.json, read by GeocodeSearch.
package com.amap.api.services.core;

/** A named place with its address, region names, county adcode and position. */
public class PoiItem {
    // Field names are the keys of places.json (read with Gson).
    private String name;
    private String address;
    private String province;
    private String city;
    private String district;
    private String adcode;
    private double latitude;
    private double longitude;

    /** The place's name, e.g. "山西大学". */
    public String getTitle() {
        return name;
    }

    /** The address line within the county, e.g. "坞城路92号". */
    public String getSnippet() {
        return address;
    }

    public String getProvinceName() {
        return province;
    }

    public String getCityName() {
        return city;
    }

    /** The county (district) name, e.g. "小店区". */
    public String getAdName() {
        return district;
    }

    /** The 6-digit county code, e.g. "140105". */
    public String getAdCode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(latitude, longitude);
    }

    @Override
    public String toString() {
        return name;
    }
}
