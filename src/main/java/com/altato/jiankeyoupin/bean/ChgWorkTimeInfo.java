/*
 * Builds one row of a work-day picker for an applied job. The public constructor works out from
 * two timestamp lists whether the given day is already checked in and whether it is missing from
 * the signup days. It then passes the flags to a private void method that has the class's name and
 * assigns every field.
 */
package com.altato.jiankeyoupin.bean;

import com.ralvonia.utillibrary.DateUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * 修改工作时间LISTVIEW,的数据源封装类
 */
public class ChgWorkTimeInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -2732118518638835058L;

    /**
     * Entries in check_in_date_list are multiplied by 1000 before being compared with time, so a
     * check-in value of 1700000000 is compared as 1700000000000. Entries in days_can_signup are
     * compared unscaled. isEnroll and isSel are always set to the same value.
     */
    public ChgWorkTimeInfo(long apply_job_id, long time, List<Long> check_in_date_list, List<Long> days_can_signup) {
        if (check_in_date_list != null) {
            boolean isFull = getIsEnrollFull(days_can_signup, time);
            boolean isEnroll = false;
            boolean isSel = false;
            for (Long tempTime : check_in_date_list) {
                // Stops at the first matching day, so duplicate entries change nothing; an empty
                // list leaves both flags false.
                if (DateUtils.isSameDay(tempTime * 1000, time)) {
                    isEnroll = true;
                    isSel = true;
                    break;
                }
            }

            // Calls the private void helper below, not another constructor; it is an ordinary
            // method that shares the class name.
            ChgWorkTimeInfo(apply_job_id, time, isEnroll, isSel, isFull);
        } else {
            // With no check-in list the day counts as full, even if days_can_signup contains it.
            ChgWorkTimeInfo(apply_job_id, time, false, false, true);
        }
    }

    // 获取该天的报名人数是否已经报满
    private boolean getIsEnrollFull(List<Long> days_can_signup, long time) {
        // A null or empty list means no day matches, so every day reports full.
        if (days_can_signup == null || days_can_signup.size() < 1) {
            return true;
        }

        for (Long tempTime : days_can_signup) {
            // Returns false at the first matching day; unlike the check-in loop, entries here are
            // not multiplied by 1000.
            if (DateUtils.isSameDay(tempTime, time)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Assigns all six fields; time is timeLong formatted as yyyy-MM-dd by DateUtils.formatDate.
     */
    private void ChgWorkTimeInfo(long apply_job_id, long time, boolean isEnroll, boolean isSel, boolean isEnrollFull) {
        this.timeLong = time;
        this.time = DateUtils.formatDate(this.timeLong, "yyyy-MM-dd");
        this.isEnroll = isEnroll;
        this.isSel = isSel;
        this.isEnrollFull = isEnrollFull;
        this.apply_job_id = apply_job_id;
    }

    // 时间戳
    public long timeLong;
    // 返回时间年月日部分
    public String time;
    // 是否该天已报名
    public boolean isEnroll;
    // 是否该天已被选中
    public boolean isSel;
    // 是否该天的报名人数已经报满
    public boolean isEnrollFull;
    // 申请的兼职职位的id
    public long apply_job_id;
}
