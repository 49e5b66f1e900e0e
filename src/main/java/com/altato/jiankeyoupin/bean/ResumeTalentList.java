/*
 * Pairs query params with telent_list, a list of ResumeInfoV200 records.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业端人才列表用这个类取值
 */
public class ResumeTalentList extends BaseEntity implements Serializable {

    public QueryParamEntity query_param;
    public List<ResumeInfoV200> telent_list;
}
