// Stand-in for the AMap location SDK: a location result, a fix or an error.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    /**
     * Left at 0, the SDK's success code, unless code in this package sets it.
     */
    int errorCode;
    String errorInfo = "success";
    String address;
    String city;
    String cityCode;
    String district;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }
}
