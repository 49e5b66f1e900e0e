/*
 * Detail of one service team job: the job itself, the page of applications made against it, and
 * the query used for paging.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceTeamJobApplyDetailinfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 5596830506749320974L;

    public ServiceTeamJobEntity service_team_job;
    /**
     * Uses the inner class of ServiceTeamJobApplyListinfo, so both responses share one application
     * shape.
     */
    public List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo> service_team_job_apply_list;
    public QueryParamEntity query_param;
}
