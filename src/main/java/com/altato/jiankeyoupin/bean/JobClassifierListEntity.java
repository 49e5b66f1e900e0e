/*
 * Pairs a JobClassifierEntity list with an md5_hash string that nothing here computes or checks.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobClassifierListEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 4534724345512261304L;
    public String md5_hash;
    public List<JobClassifierEntity> job_classifier_list;

}
