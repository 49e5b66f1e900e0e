/*
 * One page of a student's work history, with counts of work experiences and broken promises kept
 * as separate ints.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学生的工作记录列表
 */
public class WorkHistory extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -6698399331611105215L;

    public QueryParamEntity query_param;

    public int work_experice_count;

    public int break_promise_count;

    public List<WorkHistoryItem> work_history_list; // 实习记录列表
}
