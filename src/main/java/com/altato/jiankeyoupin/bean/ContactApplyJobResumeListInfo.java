/*
 * Paged list result: query_param for paging, an int count and the ApplyJobDetail records. The
 * count is a separate field, so nothing makes it match the list size.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

// 索要电话的记录

public class ContactApplyJobResumeListInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -7351996489807716559L;
    public QueryParamEntity query_param;
    public int contact_apply_job_resume_count;
    public List<ApplyJobDetail> contact_apply_job_resume_list;

}
