// Stand-in for the AMap route service: the bus lines it knows (buslines.json beside this class: a line's name and
// its stops in order, with coordinates; buses run both ways). A line with a stop within walking distance of both
// ends of a search is a route: walk to the stop nearest the start, ride to the stop nearest the end.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BusLines {
    private static final double NEAR = 1000; // metres, the farthest walk to or from a stop
    private static final double WALK_SPEED = 1.2, BUS_SPEED = 5; // metres a second
    private static JsonArray all;

    private BusLines() {
    }

    private static synchronized JsonArray all() {
        if (all == null)
            all = JsonParser.parseReader(new InputStreamReader(
                    BusLines.class.getResourceAsStream("buslines.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        return all;
    }

    /** The routes from one point to another, quickest first. */
    static List<BusPath> paths(LatLonPoint from, LatLonPoint to) {
        List<BusPath> paths = new ArrayList<>();
        for (int l = 0; l < all().size(); l++) {
            JsonObject line = all().get(l).getAsJsonObject();
            JsonArray stops = line.getAsJsonArray("stops");
            int on = nearest(stops, from), off = nearest(stops, to);
            if (on < 0 || off < 0 || on == off)
                continue;
            double ride = 0;
            for (int i = Math.min(on, off); i < Math.max(on, off); i++)
                ride += Places.metres(point(stops, i), point(stops, i + 1));
            RouteBusLineItem bus = new RouteBusLineItem();
            bus.busLineName = line.get("name").getAsString() + "(" + name(stops, on < off ? 0 : stops.size() - 1)
                    + "--" + name(stops, on < off ? stops.size() - 1 : 0) + ")";
            bus.departureBusStation = station(stops, on);
            bus.arrivalBusStation = station(stops, off);
            bus.passStationNum = Math.abs(off - on);
            BusStep step = new BusStep();
            step.busLine = bus;
            step.walk = new RouteBusWalkItem();
            step.walk.distance = (float) Places.metres(from, point(stops, on));
            double walkEnd = Places.metres(point(stops, off), to);
            BusPath path = new BusPath();
            path.steps.add(step);
            path.distance = Math.round(step.walk.distance + ride + walkEnd);
            path.duration = Math.round((step.walk.distance + walkEnd) / WALK_SPEED + ride / BUS_SPEED);
            paths.add(path);
        }
        paths.sort(Comparator.comparingLong(BusPath::getDuration));
        return paths;
    }

    /** The index of the line's stop nearest the point, or -1 if none is within walking distance. */
    private static int nearest(JsonArray stops, LatLonPoint point) {
        int best = -1;
        double bestMetres = NEAR;
        for (int i = 0; i < stops.size(); i++) {
            double metres = Places.metres(point, point(stops, i));
            if (metres <= bestMetres) {
                best = i;
                bestMetres = metres;
            }
        }
        return best;
    }

    private static LatLonPoint point(JsonArray stops, int i) {
        JsonObject stop = stops.get(i).getAsJsonObject();
        return new LatLonPoint(stop.get("lat").getAsDouble(), stop.get("lng").getAsDouble());
    }

    private static String name(JsonArray stops, int i) {
        return stops.get(i).getAsJsonObject().get("name").getAsString();
    }

    private static BusStationItem station(JsonArray stops, int i) {
        BusStationItem station = new BusStationItem();
        station.busStationName = name(stops, i);
        return station;
    }
}
