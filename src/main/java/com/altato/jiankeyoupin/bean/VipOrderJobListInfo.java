/*
 * One page of jobs under a VIP order, with the order id as a long and the query parameters.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class VipOrderJobListInfo extends BaseEntity implements Serializable {

	public long vip_order_id;
	public QueryParamEntity query_param;
	public List<VipOrderJobInfo> job_list;
	
}
