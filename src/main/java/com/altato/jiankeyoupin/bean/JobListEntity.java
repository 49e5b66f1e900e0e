/*
 * Carries query parameters and two StationV2 lists; self_job_count is stored on its own, not
 * computed from self_job_list.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 兼职列表的数据返回
 */
public class JobListEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1157092373993244721L;
    //查询参数相关
    public QueryParamEntity query_param;
    //职位列表
    public List<StationV2> job_list;
    //发布职数量
    public int self_job_count;
    //发布职位列表
    public List<StationV2> self_job_list;


}
