/*
 * Models one part-time job posting with its requirements, pay, location, contact, counters and
 * many status flags. It also serves as an item for a multi-type list adapter (MultiItemEntity).
 * getItemType and getType both work from the int status through four predicates: 1 is pending
 * audit, 2 released, 3 completed, and 4 the isThroughTrainAdStatus case. getItemType maps status 4
 * to a raw view type of 1000. getType has no case for 4, so status 4, like any unmatched status,
 * returns ReleaseInJob.
 */
package com.altato.jiankeyoupin.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altato.jiankeyoupin.JobStatus;
import com.altato.jiankeyoupin.VerifyStatus2;

import java.io.Serializable;
import java.util.List;

public class StationV2 extends BaseEntity implements Serializable, MultiItemEntity {

    private static final long serialVersionUID = -9057126098680350533L;

    /**
     * Sets only the job type, classification name, area, city, sex and age; every other field
     * keeps its default of zero, false or null. sex and age are boxed and may be passed as null.
     */
    public StationV2(int job_type_id, String job_classfie_name, int address_area_id,
                     String address_area_name, Integer sex, Integer age, int city_id) {
        this.job_type_id = job_type_id;
        this.job_classfie_name = job_classfie_name;
        this.address_area_id = address_area_id;
        this.city_id = city_id;
        this.address_area_name = address_area_name;
        this.sex = sex;
        this.age = age;
    }

    /**
     * Non-static inner class, so each label needs an enclosing StationV2 instance.
     */
    public class JobTypeLabelInfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = 8460240815561570597L;
        public String label_name;
        public int label_add_price;
    }

    public boolean isHistory;

    public boolean isFirstHistory;


    public boolean isReadJob;

    /**
     * distance is a String, so any number it holds is already formatted text.
     */
    public String distance;

    public String revoke_reason;// (string)撤销原因

    public int student_applay_status; // (int)岗位与该学生的报名状态

    public boolean isSelPoint;

    public int icon_status;// (int)岗位图标修饰状态

    public boolean isSel;

    /**
     * Declaring the other constructor removes Java's implicit no-arg one, so this explicit
     * constructor keeps empty creation possible; every field stays at its default.
     */
    public StationV2() {
    }


    public String[] job_label;

    public int hot; //(int)岗位推荐热度

    public Salary salary;// (object)岗位工资

    public long create_time;// 发布时间

    public long update_time;// 更新时间

    public String workTimeStr; // 工作时间段

    public int all_hired_resume_count;

    public String job_voice_message; // 语音message

    public String refresh_time_desc;

    public long apply_dead_time;

    public int hired_resume_count;

    public int shelf_mode; // (int)职位上下架模式

    public Contact contact;

    public String job_vas_effect_str;// (string)职位效果表述

    public String ageStr; // "招聘年龄"

    public String job_comment; // "工作点评"

    public String job_title;
    /**
     * A boxed Integer, like the check_ and requirement fields further down, so null stays distinct
     * from zero; unboxing a null value throws NullPointerException.
     */
    public Integer age_low;

    public Integer age_unlimited;

    public int contact_apply_num;
    public int contact_apply_job_resumes_count;

    public List<ApplyJobDetail> apply_job_contact_resumes;


    public Integer age_high;

    public long working_time_end_date;

    public int recruitment_num; // 招聘

    public int address_area_id; // 所属区域

    public int work_experience;

    public long work_time_start;

    public long working_time_start_date;

    public Integer apply_job_date;

    public int job_type;

    public List<ApplyJobDetail> apply_job_resumes;

    /**
     * day_salary is a double, unlike the int money fields elsewhere, so it can carry fractions.
     */
    public double day_salary;
    public String addressStr;

    public Integer check_age;
    public Integer check_life_photo;
    public Integer check_height;
    public Integer check_health_cer;
    public Integer check_stu_id_card;
    public Integer check_sex;

    public String qq_group;
    public String qq_number;

    public String LocationStr;// 地址

    public int job_post_ent_verify_status;

    public int job_id;

    public String soft_content;
    public int trade_loop_status;
    public Integer sex;//（int）岗位要求性别
    public int student_collect_status;

    public int student_contact_status;//（int）岗位与该学生的联系状态
    public int ent_big_red_point; // 商家大红点
    public int exposure_count;//  岗位曝光量
    public int enterprise_info_id; //工商信息Id
    public EnterpriseInfoV2 enterprise_info;
    public int deliver_count;
    public String admin_code; // 行政区域code
    public int undeal_apply_num;//（int）未处理的报名数量
    public int canEditContact;

    public String wechat_number;
    public String job_desc;

    public int trade_loop_finish_type;
    public String area_code;//（string）区域编号
    public ShareInfo share_info_not_sms;
    public int job_employ_big_red_point;
    public int view_count;

    public String working_place;

    public String guarantee_amount;
    public int guarantee_amount_status;

    public int is_accurate_job;
    public int source;
    public String city_name;
    public int guarante_amount_pay_money;
    public int display_status;

    public Integer stu_id_card;
    public Integer drive_license;

    public List<JobWelfareEntity> job_tags; // (array)标签

    public int is_suspend_power;

    public int job_vas_exposure_num; // (int)总曝光量

    public String wechat_public;
    public long guarantee_amount_refund_time;
    public int job_first_classify_type;
    public Integer rel_name_verify;
    public int job_recruitment_process_num;

    public String address_area_name;
    public Integer check_rel_name_verify;

    public Integer age;

    public String map_coordinates;
    public Integer life_photo;
    public String topic_id;
    public int point;
    public int job_type_id;

    public int job_classify_type;
    public int identity_type;
    public int click_confirm_work_status;
    public String share_info;

    public int city_id;

    public JobDetailEntity.JobDetail.DeadTime dead_time;

    public int status;
    public int has_been_filled;

    public int job_close_reason;
    public String job_close_reason_str;

    public Integer health_cer;

    public int is_close_power;

    public int is_vip_job;

    public int is_left_job_vas_intelligent_refresh;

    public int is_update_sex;
    public int is_update_age;

    public WorkingTimePeriod working_time_period;

    public long work_time_end;

    public int job_vas_view_count; // (int)查看量

    public String job_classfie_name;

    public int stick;

    public String job_classify_id_list;

    public String job_classfie_img_url;//（string）岗位工种图片

    public int is_show_vas_count;

    public List<ExpectPostEntity> expect_on_board_stu_counts;//（array）岗位职位期望人数

    public String job_last_vas_push_str; //（string）职位最后一次推送的str

    /**
     * A typed VerifyStatus2 value, held apart from the int status that getItemType and getType
     * read.
     */
    public VerifyStatus2 statusEnum;// 审核状态

    public int is_social_activist_job;
    public int social_activist_reward;
    public int social_activist_reward_unit;

    public String salaryUnitStr;

    public String txtSettlementMethodStr;

    public String work_start_end_hours_str;

    public Integer height;

    public List<String> apply_limit_arr; // 招聘条件

    public int academic_certificate;
    public int auto_reply_voice;
    public String icon_url;
    public int version;
    public int weight;

    /**
     * Picks the list view type from status: 2 gives the code of ReleaseInJob, 1 of
     * PendingAuditJob, 3 of completedJob, and 4 the literal 1000; any other value falls back to
     * the code of ReleaseInJob. For example, status 4 yields 1000 and status 0 yields the code of
     * ReleaseInJob. Each check tests the same single value, so their order does not change the
     * result. Code that switches on this value needs a case for 1000 as well as for the JobStatus
     * codes.
     */
    @Override
    public int getItemType() {
        if (isReleaseInJobtatus()) {
            return JobStatus.ReleaseInJob.getCode();
        } else if (isPendingAuditStatus()) {
            return JobStatus.PendingAuditJob.getCode();
        } else if (isCompletedJobStatus()) {
            return JobStatus.completedJob.getCode();
        } else if (isThroughTrainAdStatus()) {
            return 1000;
        }
        return JobStatus.ReleaseInJob.getCode();
    }

    /**
     * Same mapping as getItemType, returned as a JobStatus, but without the status 4 case: status
     * 4 gives ReleaseInJob here, while getItemType gives 1000. Any status outside 1 to 3 yields
     * ReleaseInJob.
     */
    public JobStatus getType() {
        if (isReleaseInJobtatus()) {
            return JobStatus.ReleaseInJob;
        } else if (isPendingAuditStatus()) {
            return JobStatus.PendingAuditJob;
        } else if (isCompletedJobStatus()) {
            return JobStatus.completedJob;
        }
        return JobStatus.ReleaseInJob;
    }


    /**
     * Each predicate compares status with one fixed number, so at most one of the four is true for
     * any status.
     */
    public boolean isCompletedJobStatus() {
        return status == 3;
    }

    public boolean isPendingAuditStatus() {
        return status == 1;
    }

    public boolean isReleaseInJobtatus() {
        return status == 2;
    }

    /**
     * Of the two mappers, only getItemType consults this check; getType ignores it.
     */
    public boolean isThroughTrainAdStatus() {
        return status == 4;
    }
}
