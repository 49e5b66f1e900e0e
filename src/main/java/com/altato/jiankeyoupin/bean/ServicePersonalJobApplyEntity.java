/*
 * Page of on-call job sign-ups: the sign-up records, the query params and the on-call sign-up fee.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ServicePersonalJobApplyEntity extends BaseEntity implements
		Serializable {

	private static final long serialVersionUID = 1335487811733690570L;

	public List<ServicePersonalJobApplyDtEntity> service_personal_job_apply_list;// 报名列表
	public QueryParamEntity query_param;// 请求参数
	public int service_personal_price;// 随叫随到报名费

	/**
	 * Non-static inner class, so Java needs an enclosing ServicePersonalJobApplyEntity to build
	 * one; each instance holds one applicant's ids, status, name, sex, avatar and phone.
	 */
	public class ServicePersonalJobApplyDtEntity extends BaseEntity implements
			Serializable {

		private static final long serialVersionUID = 336403557872795675L;

		public long id;// 报名表ID
		public long stu_account_id;// 学生ID
		public int service_personal_job_apply_id;// 随叫随到报名表ID
		public int apply_status;// 报名状态
		public String true_name;// 姓名
		public int sex;// 性别
		public String profile_url;// 头像URL
		public String contact_telephone;// 学生电话

	}
}
