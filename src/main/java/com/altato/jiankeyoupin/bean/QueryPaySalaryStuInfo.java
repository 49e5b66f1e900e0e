/*
 * One worker's salary row: clock-in days, resume info, payment dialog entries, paid and waiting
 * day counts, IDs and a selection flag.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：获取学生员工发放工资里面列表
 */
public class QueryPaySalaryStuInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1680848154169653223L;

    public List<OnBoardTimeInfo> on_board_time_list;
    public ResumeInfoV200 resume_info;
    /**
     * payDayStatusEnum 在支付界面操作变化
     */
    public List<PayDlgInfo> payDayStatusList;
    public int appPaySuccDay;
    public int appWaitPayDay;
    public int apply_job_id;
    public int ent_pay_salary;

    public int stu_unPunck_num; // 当前相关学生未打卡人数
    public int app_client_salary_num; // 修改这个参数，更新学生人数

    public boolean isSel;
}
