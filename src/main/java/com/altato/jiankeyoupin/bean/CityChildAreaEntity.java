/*
 * City entry whose id and name come from its only constructor; the area strings and the isSel flag
 * stay null or false until callers assign them.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 城市
 */
public class CityChildAreaEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -4949349103697652178L;
    //城市ID
    public int id;
    //城市NAME
    public String name;
    public String areaId;
    public String areaCode;
    public String adminCode;
    public boolean isSel;

    /**
     * Declaring this constructor removes the implicit no-argument one.
     */
    public CityChildAreaEntity(int cityId, String cityName) {
        id = cityId;
        name = cityName;
    }
}
