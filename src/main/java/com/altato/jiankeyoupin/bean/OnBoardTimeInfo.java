package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 打卡状态结构体
 * on_board_status  //打卡当前的状态
    0 - 待打卡
    1 - 已打卡
 * stu_absent_type //当前员工的请假操作状态（申请：1）
    0-  无请假操作
    1-  请假申请中
    2-  请假成功
    3-  旷工

 *
 */

public class OnBoardTimeInfo extends BaseEntity implements Serializable {

    /**
     * Status codes are plain ints. on_board_status uses 0 and 1, and stu_absent_type uses 0
     * through 3, as listed above.
     */
    private static final long serialVersionUID = 1680848154169653223L;

    /**
     * //当前打卡日期的ID
     */
    public int on_board_time_id;
    /**
     * // 工作日期，时间戳格式，精确到天
     */
    public long on_board_time;
    /**
     * // 当前的打卡状态：0-待打卡，1-已打卡
     */
    public int on_board_status;
    /**
     * //当前员工的请假操作状态（申请：1）
     */
    public int stu_absent_type;
    /**
     * // 企业是否已缴费给平台
     */
    public int is_be_pay_salary;
    /**
     * 审核：//企业是否打卡
     */
    public int is_be_verify;

}
