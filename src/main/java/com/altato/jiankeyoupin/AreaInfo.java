package com.altato.jiankeyoupin;

/**
 * Event posted by the city picker: the chosen city and district (area id 0 is the whole city),
 * with the key of the view that asked for it.
 */
public class AreaInfo {
    private final String key;
    private final int cityId;
    private final String cityName;
    private final int areaId;
    private final String areaName;

    public AreaInfo(String key, int cityId, String cityName, int areaId, String areaName) {
        this.key = key;
        this.cityId = cityId;
        this.cityName = cityName;
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getKey() {
        return key;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
