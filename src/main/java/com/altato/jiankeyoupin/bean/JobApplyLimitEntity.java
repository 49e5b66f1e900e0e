/*
 * Holds a job's application limits as boxed Integer fields, each of which may be null, so reading
 * one into an int without a null check throws NullPointerException.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class JobApplyLimitEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -1428399470153171062L;
    public Integer drive_license;
    public Integer age_unlimited;
    public Integer age_low;
    public Integer age_high;
    public Integer rel_name_verify;
    public Integer stu_id_card;
    public Integer health_cer;
    public Integer life_photo;
    public Integer apply_job_date;
    public Integer height;
    public Integer sex;
    public String ageStr;
    public boolean isSelSex;


}
