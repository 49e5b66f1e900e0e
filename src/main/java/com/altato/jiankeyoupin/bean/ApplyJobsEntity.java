/*
 * Serializable enrolment list page holding a historical count, a list count, the query parameters
 * and the JobEnrollEntity entries.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报名列表返回结果
 */
public class ApplyJobsEntity extends BaseEntity implements Serializable {
	
	private static final long serialVersionUID = 828627173485162452L;
	
	public int apply_job_count_in_history;
	
	public int apply_job_list_count;
	
	public QueryParamEntity query_param;
	
	public List<JobEnrollEntity> apply_job_list;
	
}
