/*
 * Wraps a single JobEntity as apply_job_detail, which is null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：查询报名单详情
 */
public class QueryApplyJobDetail extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -1397472059151110765L;

    /**
     * apply_job_detail : {}
     */

    public JobEntity apply_job_detail;
}
