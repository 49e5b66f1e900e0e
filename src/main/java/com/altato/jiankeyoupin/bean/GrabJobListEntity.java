/*
 * Holds a list of StationV2 jobs, a separate self_job_count and the QueryParamEntity attached to
 * the result.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class GrabJobListEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3797115452841378516L;
    public List<StationV2> self_job_list;
    public int self_job_count;
    public QueryParamEntity query_param;
}
