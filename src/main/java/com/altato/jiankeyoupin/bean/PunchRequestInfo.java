/*
 * One clock-pause request with today's done and needed counts, a 0/1/2 status, its create time and
 * its ID.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：获取企业所有打卡暂停请求
 */
public class PunchRequestInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 6710718461270070713L;

    public int has_punch_count;  //今日已打暂停自己卡数量
    public int need_punch_count; //今日需要打暂停自己卡数量
    public int request_status;   //	请求状态（0：未确认，1：同意，2：驳回）
    public long create_time;     //	创建时间
    public long punch_the_clock_request_id; //打卡暂停请求ID
    /**
     * Both history flags start false, and nothing in this class sets them.
     */
    public boolean isHistory;

    public boolean isFirstHistory;
}
