package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.KeyValEntity;

/**
 * Asks the tab host to switch: pageType picks the main tab, tabPosition the inner tab; the job
 * list tab may also get a status and a job (title, id) to filter by.
 */
public class ChangeTabEvent {
    private final int pageType;
    private final int tabPosition;
    private final JobStatus2 jobStatus;
    private final KeyValEntity job;

    public ChangeTabEvent(int pageType) {
        this(pageType, 0);
    }

    public ChangeTabEvent(int pageType, int tabPosition) {
        this.pageType = pageType;
        this.tabPosition = tabPosition;
        this.jobStatus = null;
        this.job = null;
    }

    public ChangeTabEvent(int pageType, JobStatus2 jobStatus, KeyValEntity job) {
        this.pageType = pageType;
        this.tabPosition = 0;
        this.jobStatus = jobStatus;
        this.job = job;
    }

    public int pageType() {
        return pageType;
    }

    public int tabPosition() {
        return tabPosition;
    }

    public JobStatus2 jobStatus() {
        return jobStatus;
    }

    public KeyValEntity job() {
        return job;
    }
}
