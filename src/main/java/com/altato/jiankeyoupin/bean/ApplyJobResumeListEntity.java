/*
 * Serializable page of applicant resumes: the total count, the query parameters used and the
 * ResumeDetailEntity list.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyJobResumeListEntity extends BaseEntity implements Serializable {
	
	private static final long serialVersionUID = -8408368050573356471L;
	
	public int apply_job_resume_count;
	
	public QueryParamEntity query_param;
	
	public List<ResumeDetailEntity> apply_job_resume_list;

}
