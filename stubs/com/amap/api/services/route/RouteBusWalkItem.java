// Stand-in for the AMap search SDK: the walk of a step.
package com.amap.api.services.route;

public class RouteBusWalkItem {
    float distance;

    public float getDistance() {
        return distance;
    }
}
