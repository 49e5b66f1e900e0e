/*
 * One school entry with id, status, area and city ids, and the school name, as listed in
 * QuerySchoolsEntity.school_list.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class QuerySchoolEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 6377330151976015215L;

    public int id;
    public int status;
    public int addressAreaId;
    public int cityId;
    public String schoolName;

}
