package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：商家查看学生是否结束打卡
 * punch_the_clock_status
 * 0 - 没有打卡，企业异常
 * 1 - 成功打卡
 * 3 - 正在打卡（老板端出现滚动条）
 * 4 - 缺卡
 * 5 - 小于时间（在下班时间打了下班卡，然后在下班时间打了上班卡）
 * 6 - 地点异常（打卡和下班卡，同时为错误）
 * 7 - 地点、时间异常，打卡或者下班卡，1个满足
 * 8 - 等待学生打下班卡（学生已经打了工作开始卡，但是还没有打工作结束卡）
 */
public class PunckEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3184704267038500802L;

    /**
     * 打卡详情信息
     * 当前接口只有，打工作开始卡的时候，才会返回
     */
    public int punch_the_clock_status;
    /**
     * Outside a start-of-work punch this stays 0, because the note above says it is only returned
     * then.
     */
    public long punch_the_clock_time;


}
