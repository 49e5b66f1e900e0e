package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class TradeItem extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -3652917405195980840L;

    /**
     * Boxed Long, unlike job_id, so a missing task id stays null instead of 0. Unboxing it throws
     * NullPointerException.
     */
    public Long task_id; // 任务ID

    public long account_money_id;// 账号的进出账管理ID

    public long job_id;// 职位ID

    public long account_money_detail_list_id;// 交易ID

    public String money_detail_title;// 明细名称

    public int money_detail_type;//1-平台发放 2-工资发放 3-平台扣款

    public long detail_list_id;// 交易明细表ID

    public String virtual_money_detail_title;// 虚拟收支名称

    public int virtual_money_detail_type;// 1-平台发放 2-工资发放

    public int job_type;// 活动（职位）类型 1-积分项目(积分商城) 2-挂单任务 3-报名任务 4-职位奖励

    public int small_red_point;// 是否显示红点 1-显示 0-不显示

    public int aggregation_number;// 金额聚合数量

    public int actual_amount;//金额

    public long create_time;// 此笔奖励的产生时间

    public long update_time;// 更新时间（仅预收金额增加有效）
}
