/*
 * Second-level job category with id, name, sort order and flags; with no declared
 * serialVersionUID, Java derives one from the fields, so editing them changes it.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class JobClassifySecondEntity extends BaseEntity implements Serializable {
    //岗位分类ID
    public int id;
    //岗位分类名称
    public String job_classify_name;
    //排序
    public int job_classify_order;
    //正常岗位
    public int enable_limit_job;
    //0-不支持 1-支持
    public int enable_recruitment_service;
    //岗位分类类型(1-普通岗位; 2-佣金岗;3-专场班岗)。当为0时不做限制
    public int job_classify_type;

}
