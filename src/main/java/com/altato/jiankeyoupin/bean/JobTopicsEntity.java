/*
 * Pairs a list of JobTopicEntity with an md5_hash string that nothing here computes or checks.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobTopicsEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -651233291017557773L;
    public String md5_hash;
    public List<JobTopicEntity> job_topic_list;
}
