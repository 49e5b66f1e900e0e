/*
 * Wraps a school_list of QuerySchoolEntity records; the field has no initializer, so it starts
 * null.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class QuerySchoolsEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 4391856172653587624L;

    public List<QuerySchoolEntity> school_list;

}
