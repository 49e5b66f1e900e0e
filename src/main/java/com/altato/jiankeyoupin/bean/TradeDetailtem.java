package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 交易明细--item
 */
public class TradeDetailtem extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -2166373687324216544L;

    /**
     * Boxed Integer, so a missing value stays null; unboxing it into an int throws
     * NullPointerException.
     */
    public Integer sex;

    public long account_id;

    public long item_id;

    public String user_profile_url; // 该学生的头像

    public String true_name; // 学生真实姓名

    public int actual_amount;//金额

    public long create_time; // 此笔奖励的产生时间

    public int is_cancel_pay_salary;//是否被取消发放工资

    public int payroll_check_status;//工资回款状态 1-未回款 2-编辑中 3-校验中 4-校验成功 5-校验失败

    public String payroll_check_name;//校验不成功的时返回校验不成功结果

    public String payroll_check_sms;//短信发送的信息

    public String telphone;//手机号
}
