/*
 * Flat record for a job as it appears in listings and application records, mixing job details,
 * application and evaluation statuses, student and enterprise read flags, and distance and refresh
 * text. It reuses Salary, Contact, EnterpriseInfoV2 and ApplyJobDetail, and takes its deadline
 * type from JobDetailEntity.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3279229873141765326L;
    public int job_close_reason;
    public int ent_evalu_status;
    public int hot;
    public int job_type_id;
    public String user_profile_url;
    public long stu_evalu_time;
    public int stu_evalu_status;
    public String stu_evalu_content;
    public long apply_time;
    public String job_desc;
    public String[] job_label;
    public EnterpriseInfoV2 enterprise_info;
    public long refresh_time;
    public Contact contact;
    public String icon_url;
    /**
     * job_classify_img_url and job_classfie_img_url are two distinct fields; setting one leaves
     * the other unchanged.
     */
    public String job_classify_img_url;

    public String job_classfie_img_url;
    public String resume_city_name;
    public int my_app_apply_sturead_status;
    public String ent_evalu_content;
    public int sturefuse_entread_status;
    public int bothagree_entread_status;
    public int student_collect_status;
    /**
     * DeadTime is an inner class of the inner JobDetail, so building one needs a JobDetailEntity
     * and then a JobDetail instance.
     */
    public JobDetailEntity.JobDetail.DeadTime dead_time;
    public List<ApplyJobDetail> apply_job_resumes;
    public String ent_employ_memo;
    public int ent_employ_status;
    public int stuapply_entread_status;
    public int app_succ_apply_sturead_status;
    public int job_id;
    public int topic_id;
    public int has_been_filled;
    public long ent_evalu_time;

    public int resume_num;
    public int entagree_sturead_status;
    public String ent_contact_tel;
    public int position;
    public String job_city_name;
    public int recruitment_num;
    public int app_fail_apply_sturead_status;
    //学生申请状态 0-都不差 1-已报名
    public int student_applay_status;
    /**
     * Kept apart from stu_default_refused_time; no code here derives one value from the other.
     */
    public long stu_default_refused_time_left;
    public String job_title;
    public String stu_agree_memo;
    public int stu_complaint_status;
    public int ent_complaint_status;
    public int status;
    public String job_address_area_name;
    public long job_refresh_time;
    public int bothagree_sturead_status;
    public int apply_job_id;
    /**
     * An int here, while JobEnrollEntity declares a field of the same name as long, so copying
     * between them needs a cast.
     */
    public int ent_account_id;
    public int ent_open_im_status;
    public int stu_evalu_level;
    public long stu_default_refused_time;
    // 置顶时间
    public int stick;
    public int address_area_id;
    public String address_area_name;
    // 用于报名列表排序使用
    public int mposition;
    /**
     * A String rather than a number, so sorting by distance needs parsing first.
     */
    public String distance;
    public int ent_evalu_level;
    public String refresh_time_desc;
    public String city_name;
    //企业是否通过了实名认证
    public int enterprise_verified;
    //学生同意的状态 1 同意 0 拒绝
    public int stu_agree_status;
    public int trade_loop_status;
    public String working_place;
    // 0 兼职 1 圈子,,2,派单
    public int job_type;
    public int entrefuse_sturead_status;
    public int city_id;

    public long create_time;
    public int view_count;
    public long ent_default_refused_time_left;
    //来源：0-学生主管群 1-主管分享转发
    public int source;
    public Salary salary;

}
