/*
 * One applicant for a job: the apply id, the student account id, name, phone, sex and avatar URL.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 学生应聘实体类
 */
public class ResumeStuListInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -8964406780895695528L;

    public long apply_job_id;
    public long stu_account_id;// 申请认人
    public String true_name;
    public String telphone;
    public int sex;
    public String user_profile_url;

}
