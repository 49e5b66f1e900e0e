/*
 * One clock-in record with its location, time and status, plus the worker's profile and IDs;
 * isExpired is a separate boolean.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：老板查看我的约定打卡记录
 */
public class PunchClockDetailEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -7974676355627558079L;
    /**
     * Longitude and latitude are strings, so they must be parsed before any numeric use.
     */
    public String punch_the_clock_lng;
    public String punch_the_clock_lat;
    public String punch_the_clock_location;
    public long punch_the_clock_time;
    public int punch_the_clock_status;
    public String true_name;
    public String profile_url;
    public int sex;
    public String obode;
    public int apply_job_id;//	报名单ID
    public int accont_id;//	接口返回	学生员工的账号ID
    public int resume_id;//	接口返回	学生的简历编号

    public boolean isExpired;//是否过期

}
