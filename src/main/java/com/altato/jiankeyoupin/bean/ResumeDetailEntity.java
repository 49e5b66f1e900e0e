/*
 * Full resume profile for one student: identity and school fields, a nested contact block,
 * work-time slots, verification and WeChat binding codes, and many per-account counters and
 * red-point badges. Status codes are documented inline beside their fields, and
 * ResumeByContactEntity reads contact.phone_num from these records when it matches a number.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ResumeDetailEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -1835815610618030881L;

    /**
     * The phone lookup in ResumeByContactEntity reads contact.phone_num, so this must be set for
     * that lookup to work.
     */
    public ResumeContactEntity contact;
    public long ent_read_resume_time;
    /**
     * Kept beside stu_work_time_type; this class does not interpret either field.
     */
    public List<Long> stu_work_time;
    public String nick_name;
    public String true_name;
    public String idcard;
    public String birthday;
    public String grade;
    public String school_name;
    public String address_area_name;
    public String city_name;
    public String profile_url;
    public String desc;

    public int Weight;
    public int height;
    public int account_id;
    public int resume_id;
    public int sex;
    public int work_experice_count;
    public int work_history_count;
    public int wanted_job_count;
    public int address_area_id;
    public int city_id;
    public int verify_status;//1学籍证明 2学生证 3荣誉证书 0未验证
    public int view_count;
    public int user_type;
    public int enterprise_collect_status;
    public int enterprise_collect_count;
    public int stu_work_time_type;
    public int account_im_open_status;
    public int complaint_for_sturead_count;
    public int entrefuse_for_sturead_count;
    public int break_promise_count;
    public int bind_wechat_status;//1已绑定允许企业发公众号推送消息 2未绑定允许企业发公众号推送消息 3已绑定不允许
    public int break_promise_small_red_point;//企业爽约数字徽章
    public int entagree_for_sturead_count;
    public int tostu_evalu_for_sturead_count;
    public int bothagree_for_sturead_count;
    public int both_evalu_for_sturead_count;
    public int working_experience_small_red_point;
    public int job_collect_count;//学生求职收藏数
    public int my_apply_job_big_red_point;//理由:学生求职我申请大红点 0:没有小红点 1:已查看小红点 2:未查看小红点
    public int trade_loop_status;//退换货处理状态 1:未处理 2:企业已同意 3:企业已拒绝
    public int trade_loop_finish_type;//完成发起 0:未发起 1:已发起
    public int evalu_byent_count;//所有我给多少个企业做了评价
    /**
     * Stored separately from evalu_byent_level_sum and evalu_byent_count, so nothing here keeps
     * the average in step with them.
     */
    public float evalu_byent_level_avg;//平均评价等级
    public int evalu_byent_level_sum;//总的评价分数
    public int complaint_byent_count;//举报次数
    public int school_id;//学校id

}
