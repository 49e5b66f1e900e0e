/*
 * Holds the dates on which a job accepts sign-ups, as a list of Long values.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：获取职位报名时间区间
 */
public class QueryJobCanApplyDateInfo extends BaseEntity implements Serializable {

    public List<Long> job_can_apply_date;
}
