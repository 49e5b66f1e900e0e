/*
 * Serializable record of one job application: ids, applicant profile picture, name and phone,
 * contact time, verify status and an unread red-dot count.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ApplyJobDetail extends BaseEntity implements Serializable {
	
	private static final long serialVersionUID = -659304208668236745L;
	
	public int apply_job_id;
	
	public long account_id;
	
	public int resume_id;
	
	public String user_profile_url;
	
	public String true_name;
	
	public String stu_telephone;
	
	public long contact_time;
	
	public int verify_status;
	
	// 如果不为0则说明该学生有未读投递
	public int hiring_page_stu_small_red_point;
}
