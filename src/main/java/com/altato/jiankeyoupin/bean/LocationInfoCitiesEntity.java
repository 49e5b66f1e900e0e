/*
 * A city entry; isSel is transient, so this screen selection flag is left out when the object is
 * serialized.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/** One city of shijianke_getCityList. */
public class LocationInfoCitiesEntity extends BaseEntity implements Serializable {
    public int id;
    public String name;
    public String code;
    public String areaCode;
    public String pinyinFirstLetter;
    public int level;
    public int enableVipService;
    public int enableTeamService;
    public int enablePersonalService;
    public String contactQQ;
    public transient boolean isSel;
}
