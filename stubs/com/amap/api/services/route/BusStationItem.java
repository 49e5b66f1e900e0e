// Stand-in for the AMap search SDK: a bus station.
package com.amap.api.services.route;

public class BusStationItem {
    String busStationName;

    public String getBusStationName() {
        return busStationName;
    }
}
