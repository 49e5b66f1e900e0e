/*
 * Describes one time tab for a job. It holds the job id and title, a calendar day, a title, flags
 * for enrol, employment, completion and confirmation, and start and end times. Each of the three
 * constructors fills a different subset of fields and leaves the rest at their defaults.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.Calendar;

public class TabTimeEntity extends BaseEntity implements Serializable {

    public TabTimeEntity(boolean isAccurateJob, int jobId, String jobTitle, Calendar
            calc, String title, boolean isEnrol, boolean isEmployment, boolean isShowDay, long jobStartTime, long jobEntTime) {
        // Clones the given Calendar so later changes by the caller do not move this tab's date; a
        // null calc leaves the field null.
        if (calc != null)
            this.calc = (Calendar) calc.clone();
        this.title = title;
        this.isEnrol = isEnrol;
        this.isEmployment = isEmployment;
        this.jobId = jobId;
        this.jobTitle = jobTitle;
        this.isShowDay = isShowDay;
        this.isAccurateJob = isAccurateJob;
        this.jobStartTime = jobStartTime;
        this.jobEntTime = jobEntTime;
    }

    /**
     * Sets only jobId and isConfirmed; calc and title stay null, and the other flags stay false.
     */
    public TabTimeEntity(int jobId, boolean isConfirmed) {
        this.jobId = jobId;
        this.isConfirmed = isConfirmed;
    }

    /**
     * Sets jobId and the enrol, employment and completion flags; isConfirmed stays false and calc
     * stays null.
     */
    public TabTimeEntity(int jobId, boolean isEnrol, boolean isEmployment, boolean
            isComplete) {
        this.jobId = jobId;
        this.isEnrol = isEnrol;
        this.isEmployment = isEmployment;
        this.isComplete = isComplete;
    }

    private static final long serialVersionUID = -8159681084879869032L;
    public boolean isEnrol;
    public boolean isEmployment;
    public boolean isComplete;
    public boolean isConfirmed;
    public Calendar calc;
    public String title;
    public int jobId;
    public String jobTitle;
    public boolean isShowDay;
    public boolean isAccurateJob;
    public long jobStartTime;
    public long jobEntTime;

}
