/*
 * Lists usage records for accurate resumes. Each nested record names the job and its title, the
 * time of use and how many were used then.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class UsedDetailEntity extends BaseEntity implements Serializable {

    /**
     * Static nested class, so instances need no enclosing UsedDetailEntity.
     */
    public static class ResumeUsedDetail extends BaseEntity implements Serializable {

        public int curr_used_accurate_resume_num;
        public long job_id;
        public String job_title;
        public long use_time;
    }

    private static final long serialVersionUID = -9002626384044755255L;
    
    public List<ResumeUsedDetail> accurate_resume_use_detail_list;
}
