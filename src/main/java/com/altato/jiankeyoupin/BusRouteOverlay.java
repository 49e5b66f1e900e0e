package com.altato.jiankeyoupin;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

/** Shows one bus route on the map: markers at its start and end. */
public class BusRouteOverlay {
    private final AMap aMap;
    private final LatLng start;
    private final LatLng target;
    private boolean added;

    public BusRouteOverlay(Context context, AMap aMap, BusPath path, LatLonPoint start, LatLonPoint target) {
        this.aMap = aMap;
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.target = new LatLng(target.getLatitude(), target.getLongitude());
    }

    public void addToMap() {
        aMap.addMarker(new MarkerOptions().position(start).title("起点"));
        aMap.addMarker(new MarkerOptions().position(target).title("终点"));
        added = true;
    }

    /** The map can't drop single markers, so an added route goes with everything on the map. */
    public void removeFromMap() {
        if (added) {
            aMap.clear();
            added = false;
        }
    }

    /** Centres the map between start and end, zoomed so both fit. */
    public void zoomToSpan() {
        double span = Math.max(Math.abs(start.latitude - target.latitude), Math.abs(start.longitude - target.longitude));
        float zoom = span <= 0 ? 17f : (float) Math.max(3, Math.min(17, Math.log(360 / span) / Math.log(2)));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng((start.latitude + target.latitude) / 2, (start.longitude + target.longitude) / 2), zoom));
    }
}
