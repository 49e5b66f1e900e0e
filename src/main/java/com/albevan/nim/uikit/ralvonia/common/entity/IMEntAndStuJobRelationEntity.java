package com.albevan.nim.uikit.ralvonia.common.entity;

public class IMEntAndStuJobRelationEntity {
    private boolean haveRelation;
    private long job_id;
    private int is_recommend_job;

    public boolean isHaveRelation() {
        return haveRelation;
    }

    public long getJob_id() {
        return job_id;
    }

    public void setIs_recommend_job(int is_recommend_job) {
        this.is_recommend_job = is_recommend_job;
    }

    /** The user still has to apply when the relation names a recommended job. */
    public boolean isNeedUserApplyJob() {
        return is_recommend_job == 1;
    }
}
