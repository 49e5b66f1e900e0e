// Stand-in for the AMap search SDK: the address found for a coordinate (its district, from the nearest known place)
// and the known places around it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public final class RegeocodeAddress {
    private final String formatAddress;
    private final String cityCode;
    private final String adCode;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String cityCode, String adCode, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
