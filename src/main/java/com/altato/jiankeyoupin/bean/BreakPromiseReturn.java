/*
 * Serializable page of BreakPromise complaint records, together with the query parameters used to
 * fetch them.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class BreakPromiseReturn extends BaseEntity implements Serializable {
	
	private static final long serialVersionUID = 1016332475973599578L;
	
	public QueryParamEntity query_param;
	
	public List<BreakPromise> break_promise_list;

}
