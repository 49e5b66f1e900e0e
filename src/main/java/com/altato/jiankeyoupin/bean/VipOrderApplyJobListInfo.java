/*
 * One page of applications under a VIP order, with its query parameters.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class VipOrderApplyJobListInfo extends BaseEntity implements Serializable{

	public QueryParamEntity query_param;
	public List<VipOrderApplyJobInfo> vip_order_apply_job_list;
}
