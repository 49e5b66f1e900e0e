package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学生的工作记录列表--Item
 */
public class WorkHistoryItem extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 8984805466555530826L;

    public int stu_work_history_type;// 學生到职记录类型（-1-错误 1-普通工作经历 2-违约）
 
    public String ent_name; // 公司名称

    public String job_title;// 职位名称

    public String working_place; // 到岗地点要求
    
    /**
     * Several times are packed into one string; split on "," to get each time.
     */
    public String work_time; // 到岗时间--时间之间用,分割

    public int job_type; // 职位所属类型 1-积分项目(积分商城) 2-挂单任务 3-报名任务

    public int apply_job_id; // 该实习记录对应的职位ID

    public int ent_evalu_level; // 企业评价学生等级信息

    public String ent_evalu_content; // 评价内容

    public int resume_id;

    public int history_id;
    
    public String stu_work_time;// 学生填写的工作时间
    
    /**
     * A list of Long, null until filled. It is kept apart from the free-text stu_work_time above.
     */
    public List<Long> stu_work_time_arr;// 管理后台的工作时间

    public int stu_work_time_type;// 是否到岗时间符合要求 1-符合 2不符合
    public long create_time; // 此条记录的创建时间
    
    public long work_start_time; // 该简历的(实际/预期)到岗时间
    
    public long work_end_time; // 该简历的(实际/预期)到岗时间

    public long ent_evalu_time; // 企业评价时间
}
