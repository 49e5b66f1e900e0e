/*
 * One application under a VIP order: the applicant's real name and apply time.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class VipOrderApplyJobInfo extends BaseEntity implements Serializable{
	
	public String stu_true_name;
	public long stu_apply_time;
}
