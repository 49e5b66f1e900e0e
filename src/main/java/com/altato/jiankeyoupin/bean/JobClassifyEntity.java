/*
 * First-level job category with its id, name, type, display status and a list of
 * JobClassifySecondEntity children.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobClassifyEntity extends BaseEntity implements Serializable {
    public int first_level_job_classify_id;
    public String first_level_job_classify_name;
    public List<JobClassifySecondEntity> second_level_job_classify_list;
    //1-专员回访 2-直接展示 3-加精
    public int first_level_job_classify_type;
    //1：全部展示 2：只能展示前5位
    public int first_level_job_classify_status;
}
