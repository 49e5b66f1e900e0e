package com.altato.jiankeyoupin;

/** Status tab of the job list: pending review, recruiting, ended. */
public enum JobReleaseStatus {
    PendingAuditJob,
    ReleaseInJob,
    completedJob
}
