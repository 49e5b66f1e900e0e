/*
 * Pairs a school_list of SchoolEntity records with an md5_hash string.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolsEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 4346389267824642755L;

    public String md5_hash;
    public List<SchoolEntity> school_list;

}
