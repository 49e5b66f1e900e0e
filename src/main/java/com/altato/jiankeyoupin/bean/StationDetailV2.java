/*
 * Detail of one job: the StationV2 posting, an account id, applicant resumes and contacted resumes
 * each with its own count, a complaint flag and an IM open status.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class StationDetailV2 extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -643236115012649921L;

    public StationV2 parttime_job;
    public long account_id;
    public List<ApplyJobDetail> apply_job_resumes;
    /**
     * Counts are held apart from the lists, so they can differ from the list sizes.
     */
    public int apply_job_resumes_count;
    public List<ApplyJobDetail> contact_apply_job_resumes;
    public int contact_apply_job_resumes_count;
    public int is_complainted;
    public int im_open_status;


}
