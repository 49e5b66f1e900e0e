/*
 * Holds a subscription filter as ints plus arrays of area and classify ids, which stay null until
 * assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 兼职查询的信息
 */
public class JobViewsubEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 7076687358634853877L;
    public int work_time;
    public int is_push;
    public int[] address_area_id_list;
    public int[] job_classify_id_list;

}
