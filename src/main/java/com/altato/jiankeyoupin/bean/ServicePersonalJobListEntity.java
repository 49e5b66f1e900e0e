/*
 * Page of on-call job postings with history and current counts, the postings as
 * ServicePersonaJobInfo records, and the query params.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ServicePersonalJobListEntity extends BaseEntity implements
		Serializable {
	private static final long serialVersionUID = 7497167279243826062L;

	public int history_service_personal_job_list_count;// 历史记录数量
	public int service_personal_job_list_count; // 当前/下架
	public List<ServicePersonaJobInfo> service_personal_job_list;// 当前职位列表
	public QueryParamEntity query_param;

}
