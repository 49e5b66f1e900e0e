// Stand-in for the AMap search SDK: an address-to-coordinate query.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    // The stand-in search finds nothing, so the terms are not kept.
    public GeocodeQuery(String locationName, String city) {
    }
}
