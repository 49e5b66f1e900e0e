/*
 * Pairs a JobWelfareEntity tag list with an md5_hash string that nothing here computes or checks.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobWelfareListEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -4250763689066642138L;
    public List<JobWelfareEntity> job_tag_list;
    public String md5_hash;


}
