/*
 * Describes one social activist task tied to a job. It holds counts for views, applies, hires and
 * finished work, plus task and job status. It also carries the reward and its unit, the received
 * and expected reward, salary, and share info that excludes SMS.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class SocialActivistTaskEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -1813819396984328348L;
    public long task_id;
    public String job_title;
    public String job_salary;
    public ShareInfo share_info_not_sms;
    public int apply_num;
    public int view_num;
    public int job_id;
    public int hire_num;
    public int job_status;
    public int task_status;
    public int social_activist_reward;
    public int social_activist_reward_unit;

    public String social_unit;
    public int finish_work_num;
    public Salary salary;
    public int receive_reward;
    public int expect_reward;
    public boolean isFirstHistory;
    public boolean isHistory;

}
