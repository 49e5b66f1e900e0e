// Stand-in for the AMap search SDK: one step of a bus route.
package com.amap.api.services.route;

public class BusStep {
    RouteBusLineItem busLine;
    RouteBusWalkItem walk;

    public RouteBusLineItem getBusLine() {
        return busLine;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }
}
