/*
 * Describes one job classifier with its id, name, price, status, image, limit mode and label list,
 * plus the UI flags isSel and isTurnGray, which default to false.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobClassifierEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -7844772808663864161L;
    public int job_classfier_id;
    public boolean isSel;
    public String job_classfier_name;
    public int job_classfier_market_price;
    public boolean isTurnGray;
    //0：未启用；1：启用
    public int job_classfier_status;
    public String job_classfier_img_url;
    //兼职是4条斜线，工厂是管理费 0：兼职(斜线)，1：工厂（管理费）
    public int enable_limit_job;
    public List<JobClassifierLableEntity> job_classifier_label_list;
    //0-不支持 1-支持
    public int enable_recruitment_service;

    public JobClassifierEntity() {
    }

    /**
     * Sets only the name and id; every other field keeps its default of 0, false or null,
     * including the label list.
     */
    public JobClassifierEntity(String job_classfier_name, int job_classfier_id) {
        this.job_classfier_name = job_classfier_name;
        this.job_classfier_id = job_classfier_id;
    }

}
