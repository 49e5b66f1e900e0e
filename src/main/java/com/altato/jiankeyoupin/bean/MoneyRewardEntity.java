/*
 * One commission record: the payer's avatar URL, a masked title, the amount as an int and a
 * create_time in 13-digit millisecond form.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：查询F1，F2账号提成记录
 */
public class MoneyRewardEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 29050210439015627L;
    /**
     * // 缴费员工的头像地址
     */
    public String user_profile_url;
    /**
     * // 第一个字不显示，其他替换成*号
     */
    public String item_title;
    /**
     * // 收到提成金额
     */
    public int actual_amount;
    /**
     * // 收到提成时间，13位时间戳格式
     */
    public long create_time;

}
