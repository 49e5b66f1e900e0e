/*
 * Converts an AMap services LatLonPoint into a 2D map LatLng by copying its latitude and
 * longitude.
 */
package com.altato.jiankeyoupin.utils;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class LatLngConverter {
    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
