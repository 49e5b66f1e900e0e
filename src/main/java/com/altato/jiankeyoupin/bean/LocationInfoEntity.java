/*
 * A city list paired with an md5_hash string; the hash is stored as given, and nothing here checks
 * it against the cities.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * App:获取地址信息（app没有广告城市
 */

public class LocationInfoEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1202042717255699870L;
    /**
     * md5_hash : ae618629be607d0ad217478b7be6b416
     */
    public String md5_hash;
    public List<LocationInfoCitiesEntity> cities;

}
