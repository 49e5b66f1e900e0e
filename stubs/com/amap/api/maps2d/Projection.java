// Stand-in for the AMap 2D map SDK: screen projection type, only named in the app's map interface.
package com.amap.api.maps2d;

public final class Projection {
}
