// Stand-in for the AMap 2D map SDK: an icon handle; nothing is drawn with it.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
