/*
 * Serializable place record built either from an AMap PoiItem plus its reverse-geocode address, or
 * from explicit values. Unlike the other beans here, it does not extend BaseEntity.
 */
package com.altato.jiankeyoupin.bean;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;

import java.io.Serializable;

public class ReturnPoiItem implements Serializable {
    private static final long serialVersionUID = -9090656378439005649L;

    public String mTitle;
    public String mSnippet;
    public double mLongitude;
    public double mLatitude;
    public String citycode;// 城市编码
    public String adcode;// 地区编码

    /**
     * Copies the title, snippet and coordinates from the POI, and the city and area codes from the
     * geocode result; both arguments must be non-null.
     */
    public ReturnPoiItem(PoiItem mPoiItem, RegeocodeAddress regeocodeAddress) {
        this.mTitle = mPoiItem.getTitle();
        this.mSnippet = mPoiItem.getSnippet();
        this.mLatitude = mPoiItem.getLatLonPoint().getLatitude();
        this.mLongitude = mPoiItem.getLatLonPoint().getLongitude();
        this.citycode = regeocodeAddress.getCityCode();
        this.adcode = regeocodeAddress.getAdCode();
    }

    /**
     * Leaves mSnippet null; note that latitude comes before longitude in the parameter order.
     */
    public ReturnPoiItem(String mTitle, String citycode, String adcode,
                         double mLatitude, double mLongitude) {
        super();
        this.mTitle = mTitle;
        this.citycode = citycode;
        this.adcode = adcode;
        this.mLatitude = mLatitude;
        this.mLongitude = mLongitude;

    }
}
