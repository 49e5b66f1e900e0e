/*
 * Serializable model of an agent-delivery service: account type, the assigned contact's name and
 * phone, company and user name, and a list of ArrangedAgentVasInfo periods with apply counts and
 * start and end times.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ArrangedAgentVasListInfo extends BaseEntity implements Serializable{

	/**
	 * This is a boxed Integer, so it is null when absent, and unboxing it straight into an int
	 * would then throw a NullPointerException.
	 */
	public Integer account_vip_type;//（0普通，1Vip，2代投）

	public String contacter_name;//代投老师的联系人姓名

	public String contacter_tel;//代投老师的电话

	public String enterprise_name;//企业名称

	public String true_name;//姓名

	public List<ArrangedAgentVasInfo> arranged_agent_vas_list;//代投信息

	public class ArrangedAgentVasInfo extends BaseEntity implements Serializable{

		public int apply_num; //总申请数
		public int curr_used_apply_num;//已使用的申请数
		public int left_can_apply_num;//剩余的申请数
		public long start_time; //开始时间
		public long end_time;//结束时间
		public long id;//id（唯一）
	}

}
