/*
 * One page of subscribed jobs: JobEntity items in job_list, with the paging query in query_param.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class SubscribeJobEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -5619556048552681454L;

    public QueryParamEntity query_param;

    public List<JobEntity> job_list;

}
