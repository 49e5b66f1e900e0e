// Stand-in for the AMap 2D map SDK: overlay type, only named in the app's map interface; no overlay is drawn.
package com.amap.api.maps2d.model;

public final class Circle {
}
