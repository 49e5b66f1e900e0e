package com.altato.jiankeyoupin;

/** A district picked in DistrictPicker, with the indexes of its province, city and district. */
public class SelectResultItem {
    private final String provinceName;
    private final String cityName;
    private final String name;
    private final String code;
    private final int provinceIndex;
    private final int cityIndex;
    private final int districtIndex;

    public SelectResultItem(String provinceName, String cityName, String name, String code,
                            int provinceIndex, int cityIndex, int districtIndex) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.name = name;
        this.code = code;
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        this.districtIndex = districtIndex;
    }

    public String getCityName() {
        return cityName;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /** City shown first in the result strip. */
    public String getPrimaryText() {
        return cityName;
    }

    /** District shown after the city. */
    public String getSecondaryText() {
        return name;
    }
}
