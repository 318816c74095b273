package com.lanvalor.wuche_shipper.home.common_sit;

import java.io.Serializable;

/**
 * A place picked on the map: coordinates, site (address), region name and county adcode (cityCode).
 */
public class MapInfoBean implements Serializable {
    private double latitude;
    private double longitude;
    private String site;
    private String cityName;
    private String cityCode;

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

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
