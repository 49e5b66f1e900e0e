/*
 * Read-only job card: id, title, salary, classify type, settlement value, enterprise, working time
 * fields, apply date, place, requirements and location. It serves as the job payload of
 * IMQuickApplyStatusEntity and IMQuickCommunicationEntity.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

import java.io.Serializable;

public class PostCardBean implements Serializable {
    private long job_id;
    private String job_title;
    private String job_salary;
    private int job_classify_type;
    private String job_settlement_value;
    private String enterprise_name;
    /**
     * working_time is kept beside separate start, end and period strings, and the class derives
     * none of them from another.
     */
    private String working_time;
    private String working_time_start;
    private String working_time_end;
    private String working_time_period;
    private int apply_job_date;
    private String working_place;
    private String job_age_limit;
    private String job_academic_certificate;
    private String job_work_experience;
    private String job_city_name;
    private String job_address_area_name;

    public long getJob_id() {
        return job_id;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getJob_salary() {
        return job_salary;
    }

    public int getJob_classify_type() {
        return job_classify_type;
    }

    public String getJob_settlement_value() {
        return job_settlement_value;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public String getWorking_time() {
        return working_time;
    }

    public String getWorking_time_start() {
        return working_time_start;
    }

    public String getWorking_time_end() {
        return working_time_end;
    }

    public String getWorking_time_period() {
        return working_time_period;
    }

    public int getApply_job_date() {
        return apply_job_date;
    }

    public String getWorking_place() {
        return working_place;
    }

    public String getJob_age_limit() {
        return job_age_limit;
    }

    public String getJob_academic_certificate() {
        return job_academic_certificate;
    }

    public String getJob_work_experience() {
        return job_work_experience;
    }

    public String getJob_city_name() {
        return job_city_name;
    }

    public String getJob_address_area_name() {
        return job_address_area_name;
    }

    /**
     * Code 1 means online. Any other value, including 0 when unset, gives false.
     */
    public boolean isOnlineJobType() {
        return job_classify_type == 1;
    }

    /**
     * Code 2 means part-time. No value satisfies both checks, and codes other than 1 or 2 satisfy
     * neither.
     */
    public boolean isPartTimeJobType() {
        return job_classify_type == 2;
    }
}
