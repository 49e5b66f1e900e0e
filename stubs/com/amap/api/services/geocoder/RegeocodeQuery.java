// Stand-in for the AMap search SDK: a coordinate-to-address query.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    // The stand-in search finds nothing, so the terms are not kept.
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
    }
}
