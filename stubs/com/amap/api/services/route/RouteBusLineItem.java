// Stand-in for the AMap search SDK: the bus ride of a step.
package com.amap.api.services.route;

public class RouteBusLineItem {
    String busLineName;
    BusStationItem departureBusStation;
    BusStationItem arrivalBusStation;
    int passStationNum;

    public String getBusLineName() {
        return busLineName;
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    public int getPassStationNum() {
        return passStationNum;
    }
}
