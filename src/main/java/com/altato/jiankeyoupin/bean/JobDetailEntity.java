/*
 * Wraps one job's detail view: JobDetail holds the job itself with its salary, contact, enterprise
 * and deadline, while the outer class adds submitted resumes, an IM flag and the enterprise
 * account id. JobDetail and DeadTime are non-static inner classes, so a DeadTime needs a
 * JobDetail, which in turn needs a JobDetailEntity, and Java serialization of an inner instance
 * also writes its enclosing ones.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobDetailEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 5859518964426671306L;
    public JobDetail parttime_job;
    /**
     * Stored separately from apply_job_resumes rather than computed from its size, so the two can
     * disagree.
     */
    public int apply_job_resumes_count;
    public List<ApplyJobDetail> apply_job_resumes;

    //1-开启 0-关闭 0时前端不弹IM大红点
    public int im_open_status;
    //当前企业账号的ID
    public long account_id;

    public class JobDetail extends BaseEntity implements Serializable {
        private static final long serialVersionUID = 6752551854411793669L;
        public int job_close_reason;
        public String map_coordinates;
        public int hired_resume_count;
        public long work_time_end;
        public int topic_id;
        public String working_place;
        public int sms_apply_allowed;
        public int student_collect_status;
        public String enterprise_name;
        public String job_desc;
        public int address_area_id;
        public int source;
        public long work_time_start;
        public Salary salary;
        public String job_comment;
        public int city_id;
        public String address_area_name;
        public long create_time;
        public int deliver_count;
        public String job_title;
        public String city_name;
        public int job_id;
        public int student_applay_status;
        //0 待招聘 1可报名
        public int status;
        public String share_info;
        public int job_type;
        //0-未招满 1-已招满
        public int has_been_filled;
        public int view_count;
        public ShareInfo share_info_not_sms;
        public String revoke_reason;
        public int job_type_id;
        public int hot;
        public EnterpriseInfoV2 enterprise_info;
        public int enterprise_info_id;
        public String job_classfie_name;
        public int recruitment_num;

        public Contact contact;

        public DeadTime dead_time;
        public long refresh_time;
        public String icon_url;
        public String job_close_reason_str;
        public int working_time;

        /**
         * Also the type of JobEntity.dead_time, so changing its fields affects both entities.
         */
        public class DeadTime extends BaseEntity implements Serializable {
            private static final long serialVersionUID = -2311822013781425725L;
            public long start;
            // 0 null 1 表示具体时间, 2 表示长期有效
            public int type;
            // 具体时间的时间戳
            public long value;
        }

    }//end JobDetail

}
