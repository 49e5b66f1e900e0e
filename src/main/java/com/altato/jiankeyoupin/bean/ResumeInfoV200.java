/*
 * Carries one resume with its nested subscription and work-experience types. The Parcelable side
 * writes the whole object with Java serialization and CREATOR reads it back as a new copy.
 * Transient fields are left out of that copy. That covers the two CharSequence fields and
 * BaseEntity's error and raw-reply fields, so a copied bean reports isSucc() true and has a null
 * raw reply.
 */
package com.altato.jiankeyoupin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.altato.jiankeyoupin.ApplyJobSource;
import com.altato.jiankeyoupin.LifePhotoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A resume as the server sends it in applicant, talent and contact lists and in the resume detail.
 * stu_work_time holds seconds, the single times milliseconds. The fields from isSel down are set
 * by the screens.
 * It travels in intents as a Parcelable holding its serialized form.
 */
public class ResumeInfoV200 extends BaseEntity implements Serializable, Parcelable {
    public static final Creator<ResumeInfoV200> CREATOR = new Creator<ResumeInfoV200>() {
        @Override
        public ResumeInfoV200 createFromParcel(Parcel in) {
            // readSerializable rebuilds the full object graph written by writeToParcel, and the
            // cast restores the type.
            return (ResumeInfoV200) in.readSerializable();
        }

        @Override
        public ResumeInfoV200[] newArray(int size) {
            return new ResumeInfoV200[size];
        }
    };

    public long resume_id;
    public String account_id;
    public long apply_job_id;
    public String true_name;
    public String name_first_letter;
    public String telphone;
    public String account_telphone;
    public String profile_url;
    public String user_profile_url;
    public Integer sex;
    public String sex_str;
    public Integer age;
    public int height;
    public int weight;
    public Integer user_type;
    public String user_type_desc;
    public Integer education;
    public String education_str;
    public String education_max;
    public String school_name;
    public String profession;
    public String specialty;
    public String work_year;
    public String desc;
    public String city_name;
    public String address_area_name;
    public String id_card_no;
    public String stu_id_card_no;
    public String health_cer_no;
    public int id_card_verify_status;
    public int ent_id_card_verify_status;
    public int ent_verifiy_status;
    public int stu_account_status;
    public String last_login_time_str;
    public String parttime_title;
    public int apply_job_source;
    public boolean is_from_recommend;
    public boolean isZhiMaAuthorization;
    public boolean is_apply_job;
    public int is_double_apply;
    public int accurate_resume_type;
    public List<String> resume_accurat_classify_list;
    public long stu_apply_resume_time;
    public long stu_confirm_work_time;
    public int stu_work_time_type;
    /**
     * These are seconds, unlike the single millisecond times such as stu_apply_resume_time.
     */
    public List<Long> stu_work_time;
    public List<Long> apply_date_list;
    public List<Long> insurance_date_list;
    public int trade_loop_status;
    public int trade_loop_finish_type;
    public int on_board_status;
    public int stu_absent_type;
    public int day_stu_absent_type;
    public int ent_evalu_level;
    public String ent_evalu_content;
    public int is_can_evaluate;
    public float evalu_byent_level_avg;
    public int complete_work_num;
    public int break_promise_count;
    public int work_experice_count;
    public int social_activist_complete_day_count;
    public int social_activist_reward;
    public int client_grant_salary;
    public boolean is_app_add_user;
    public long ent_read_resume_time;
    public int ent_big_red_point_status;
    public int enterprise_collect_status;
    public int is_collect;
    public int is_public;
    public int ent_contact_status;
    public long ent_contact_resume_log_id;
    public long ent_download_resume_status;
    public int ent_left_resume_num;
    public int ent_get_free_resume_num;
    public int resume_view_num;
    public int bind_wechat_public_num_status;
    public String subscribe_job_classify_str;
    public String subscribe_address_area_str;
    public SubscribeJobInfo subscribe_job_info;
    /**
     * These two have getters but no setters, so other classes can only read them.
     */
    private String expectJobStatusStr;
    private String expectJobTypeStr;
    public List<LifePhotoEntity> life_photo;
    public List<ResumeExperienceInfo> resume_experience_list;

    /**
     * The screen-state flags are not transient, so they go with the bean when it is parcelled.
     */
    public boolean isSel;
    public boolean isSelected;
    public boolean isReadJob;
    public boolean isSelAge;
    public boolean isSelSex;
    public boolean isSelArea;
    public Integer find_list_type;
    public String my_stu_work_time_str;
    public ApplyJobSource applyJobSourceEnum;
    /**
     * Transient, so this screen text comes back null from a parcel.
     */
    public transient CharSequence txtSelArea;
    public transient CharSequence txtSeljobClassify;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes in as one serializable value. Any field that is not transient and
        // holds a value that cannot be serialized would make this call throw.
        dest.writeSerializable(this);
    }

    public String getExpectJobStatusStr() {
        return expectJobStatusStr;
    }

    public String getExpectJobTypeStr() {
        return expectJobTypeStr;
    }

    /** The job classes, areas and city the student subscribed to. */
    public static class SubscribeJobInfo implements Serializable {
        public List<KeyValueEntity> subscribe_job_classify_arr;
        public List<KeyValueEntity> subscribe_address_area_arr;
        public KeyValueEntity subscribe_city_id_obj;
    }

    /** One past job of the student; times in milliseconds. */
    public static class ResumeExperienceInfo implements Serializable {
        public String job_title;
        public String job_classify_name;
        public String job_content;
        public long job_begin_time;
        public long job_end_time;
    }
}
