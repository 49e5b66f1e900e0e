// Stand-in for the AMap search SDK: one bus route.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusPath {
    float distance;
    long duration;
    final List<BusStep> steps = new ArrayList<>();

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public List<BusStep> getSteps() {
        return steps;
    }
}
