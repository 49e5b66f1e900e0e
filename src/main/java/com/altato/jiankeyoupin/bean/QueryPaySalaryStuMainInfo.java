/*
 * Salary page for one job: the daily salary, start and end times, job title, missed clock-in
 * count, paging values and the list of QueryPaySalaryStuInfo rows.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：获取学生员工发放工资里面列表
 */
public class QueryPaySalaryStuMainInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1680848154169653223L;

    /**
     * resume_list_count : 7
     */
    /**
     * // 职位日薪资
     */
    public int job_day_salary;
    /**
     * // 实习开始时间
     */
    public long job_start_time;
    /**
     * // 实习结束时间
     */
    public long job_end_time;
    public int stu_unPunck_num;//实习生缺卡数量

    public QueryParamEntity query_param;
    public String job_title;
    /**
     * // 学生员工列表数量
     */
    public int resume_list_count;

    /**
     * resume_list_count is a separate total, so it can differ from the size of this page's list.
     */
    public List<QueryPaySalaryStuInfo> resume_list;
}
