// Stand-in for the AMap search SDK: a bus route search is answered from the known bus lines (BusLines), on the
// main thread, with code 0 (success, as the callers read it).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

public class RouteSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        handler.post(() -> {
            if (listener != null) {
                BusRouteResult result = new BusRouteResult(query.fromAndTo.from, query.fromAndTo.to);
                result.getPaths().addAll(BusLines.paths(query.fromAndTo.from, query.fromAndTo.to));
                // The SDK itself signals a successful search with code 1000.
                listener.onBusRouteSearched(result, 0);
            }
        });
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * mode, city and nightFlag are ignored here; the SDK uses them for the routing strategy,
         * the city and night buses.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
