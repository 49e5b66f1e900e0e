// Stand-in for the AMap search SDK: a route result type the app receives but never reads.
package com.amap.api.services.route;

public class WalkRouteResult {
}
