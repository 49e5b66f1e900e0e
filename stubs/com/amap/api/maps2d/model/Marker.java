// Stand-in for the AMap 2D map SDK: a marker added to the map.
package com.amap.api.maps2d.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    // No map is drawn, so there is no info window to open.
    public void showInfoWindow() {
    }
}
