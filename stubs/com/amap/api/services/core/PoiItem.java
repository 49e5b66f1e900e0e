// Stand-in for the AMap search SDK: a point of interest (the search stand-ins find them in Places).
package com.amap.api.services.core;

public class PoiItem {
    private final String id;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    /**
     * Places in this package fills these fields, since this stub has no public setters, unlike the
     * SDK's PoiItem.
     */
    String adName;
    String adCode;
    String cityName;
    String cityCode;

    public PoiItem(String id, LatLonPoint latLonPoint, String title, String snippet) {
        this.id = id;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return id;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
