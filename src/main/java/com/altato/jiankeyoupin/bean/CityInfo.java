package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 城市
 */
public class CityInfo extends BaseEntity implements Serializable {

    //城市ID
    public int cityId;

    //城市NAME
    public String cityName;

}
