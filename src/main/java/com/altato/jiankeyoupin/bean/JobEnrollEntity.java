/*
 * Records one student's enrolment in a job: ids, title and type, trade-loop status and times,
 * enterprise evaluation, IM and red-point flags, plus a list of WantedProcedureEntity steps.
 * isClick and isShowHistory sit among the data fields and are false unless assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobEnrollEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -1735398366821571746L;

    //兼职服务报名ID
    public int apply_job_id;
    //兼职ID
    public int job_id;
    public long trade_loop_status_update_time;
    public long trade_loop_finish_time;
    //兼职名称
    public String job_title;
    //企业信息ID
    public int enterprise_info_id;
    //兼职类型 0-不招学生兼职 1-圈子兼职 2-派单兼职 3-服务学生兼职
    public int job_type;
    /**
     * trade_loop_status and trade_loop_finish_type are plain ints kept next to their update and
     * finish times, and nothing here keeps them in step.
     */
    public int trade_loop_status;
    public long stu_apply_resume_time;
    public String city_name;
    public long deadline_time;
    public long job_refresh_time;

    public String ent_evalu_content;
    public long deadline_time_start;
    public String stu_reciv_apply_reason;
    public int ent_evalu_level;
    public int trade_loop_finish_type;

    /**
     * Null until assigned, so check it before iterating.
     */
    public List<WantedProcedureEntity> list;

    public long ent_read_resume_time;
    public long ent_account_id;
    public String job_uuid;

    public int is_complainted;
    public int ent_big_red_point_status;
    public int stu_open_im_status;
    public int stu_absent_type;
    public int job_close_type;
    public int ent_open_im_status;
    public String contact_phone_num;
    //兼职领域名称
    public String job_classify_name;
    //工作地点（工作地所在省市区的汇总）
    public String job_working_place;
    public int stu_big_red_point_status;
    public int job_classif_id;
    //1-确认上岗
    public int confirm_on_board;

    //是否选中
    public boolean isClick;
    //是否显示历史记录
    public boolean isShowHistory;
    //兼职地址区县ID
    public int job_address_area_id;
    public String job_address_area_name;

}
