/*
 * Holds one page of StationV2 jobs with the paging query and several counts kept apart from the
 * lists. The counts cover remaining applies, self job totals split by kind, and history. job_list
 * and parttime_job_list are two separate lists of the same type.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class StationV2List extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 997183233459715351L;

    public QueryParamEntity query_param;
    public List<StationV2> job_list;
    public int sum_left_can_apply_num;
    public int self_job_list_count;
    public int normal_self_job_list_count;
    public int accurate_self_job_list_count;
    public int total_self_job_list_count;
    public int history_job_list_count;
    public List<StationV2> parttime_job_list;


}
