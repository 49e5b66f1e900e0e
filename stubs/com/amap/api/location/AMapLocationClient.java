// Stand-in for the AMap location SDK: there is no location device, so each start reports a failed fix,
// unless the system property "amap.location" gives one as "lat,lng,cityCode,city,district,address".
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /**
     * Options are ignored here. The SDK keeps reporting at an interval unless once-location is
     * set, but this stub reports exactly one result per start.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(currentFix());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty("amap.location");
        String[] parts = setting == null ? new String[0] : setting.split(",", 6);
        if (parts.length < 6) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION;
            location.errorInfo = "no location source available";
            return location;
        }
        location.setLatitude(Double.parseDouble(parts[0]));
        location.setLongitude(Double.parseDouble(parts[1]));
        location.cityCode = parts[2];
        location.city = parts[3];
        location.district = parts[4];
        location.address = parts[5];
        return location;
    }
}
