/*
 * Pairs paging query_param with a list of JobEntity jobs; both fields stay null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class CollectedJobListEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3544756663899615886L;
    public QueryParamEntity query_param;
    public List<JobEntity> parttime_job_list;
}
