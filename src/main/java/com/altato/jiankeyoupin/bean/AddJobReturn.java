/*
 * Serializable result of adding a job: the new job id, personal and team service job ids, the
 * is_need_recommend and idCardVerifyStatus flags, platform job state, the deposit amount, and a
 * status code with its description.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class AddJobReturn extends BaseEntity implements Serializable {
	
	private static final long serialVersionUID = -5074606411337032434L;

	public int job_id;
	
	public long service_personal_job_id;
	
	public long service_team_job_id;
	
	public int is_need_recommend;
	
	public int idCardVerifyStatus;

	// 是否是平台职位
	public int character_id;

	// 平台职位状态id
	public int job_status;

	// 平台职位状态描述
	public String character_id_desc;

	// 保证金金额（人事推荐默认0）
	public int guarante_amount_pay_money;

	// 请求响应过程中的返回状态
	public int status;

	// 请求响应过程中的返回的状态描述
	public String status_desc;

}
