/*
 * Page of job applicants: resume list and query parameters, page counts for the undealt, hired and
 * full lists, completion totals and social activist reward figures.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ResumeApplyList extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1680848154169653223L;

    public List<ResumeInfoV200> apply_job_resume_list;
    public QueryParamEntity query_param;
    public int apply_job_list_count;
    public int undeal_list_page_num;
    public int hire_list_page_count;
    public int apply_list_page_count;//简历列表所有页数
    public int all_complete_num;//所有的完成单数
    public int all_complete_day_num;//该公司一个月未完成单数
    public String job_title;
    /**
     * Per-unit reward settings, kept beside the all_social_activist_reward total.
     */
    public int social_activist_reward_unit;
    public int social_activist_reward;
    public int all_social_activist_reward;

}
