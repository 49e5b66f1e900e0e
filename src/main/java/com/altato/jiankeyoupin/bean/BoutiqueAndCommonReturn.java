/*
 * Serializable counts of accurate resumes and accurate jobs for a user: used, left and total for
 * each, plus free accurate jobs. All counts are plain ints that default to zero when absent.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class BoutiqueAndCommonReturn extends BaseEntity implements Serializable {
	
	private static final long serialVersionUID = -5074606411337032434L;
	
	// 用户已使用的精准简历数
	public int userd_accurate_resume_num;
	
	// 用户已使用的精准职位数
	public int userd_accurate_job_num;

	// 免费的精准职位数
	public int free_accurate_job_num;
	
	// 用户剩余的精准简历数
	public int left_accurate_resume_num;
	
	// 用户剩余的精准职位数
	public int left_accurate_job_num;
	
	// 用户总的精准简历数
	public int all_accurate_resume_num;
	
	// 用户总的精准职位数
	public int all_accurate_job_num;

}
