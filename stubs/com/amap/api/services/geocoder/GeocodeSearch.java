// Stand-in for the AMap search SDK: the geocoding service. A coordinate is answered from the known places (Places):
// the district of the nearest one and those within the query's radius, nearest first; an address query finds
// nothing. Answers come on the main thread with code 0 (success, as the callers read it).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) {
                List<PoiItem> near = Places.nearest(query.getPoint());
                List<PoiItem> around = new ArrayList<>();
                for (PoiItem p : near)
                    if (Places.metres(query.getPoint(), p.getLatLonPoint()) <= query.getRadius())
                        around.add(p);
                PoiItem area = near.get(0);
                listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(area.getCityName() + area.getAdName(),
                        area.getCityCode(), area.getAdCode(), around)), 0);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(query, new ArrayList<>()), 0);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
