/*
 * Carries a friends list of QueryStudentMainEntity records; the field starts null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class QueryStudentEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1029777592710253824L;

    public List<QueryStudentMainEntity> friends;

}
