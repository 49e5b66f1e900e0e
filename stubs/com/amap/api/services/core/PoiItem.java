// Stand-in for the AMap search SDK: a point of interest (the stand-in searches find none).
package com.amap.api.services.core;

public class PoiItem {
    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;
    private String adName;
    private String adCode;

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
}
