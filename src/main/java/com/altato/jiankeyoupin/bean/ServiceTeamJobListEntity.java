/*
 * One page of service team jobs with the paging query and two counts, one for current records and
 * one for history. The counts are stored apart from service_team_job_list, so they can differ from
 * its size.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceTeamJobListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 7497167279243826062L;

    public QueryParamEntity query_param;

    public List<ServiceTeamJobEntity> service_team_job_list;

    public int service_team_job_list_count; //   (int)邀约接单数量

    public int history_service_team_job_list_count; //   (int)邀约接单历史记录数量

}
