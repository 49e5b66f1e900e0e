/*
 * One page of enrollment-form usage records with its query parameters.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class UsedEnrollFormListInfo extends BaseEntity implements Serializable{
	
	public QueryParamEntity query_param;
	public List<UsedEnrollFormInfo> enroll_form_used_list;
}
