/*
 * Holds one grab-order category: id and name, a linked job classify id, label strings and a salary
 * lower limit.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
*  抢单数据
*/
public class GrabJobClassifierItem extends BaseEntity implements Serializable{

    private static final long serialVersionUID = -2689557059511701827L;

    public int grab_single_job_classfier_id;
    public String grab_single_job_classfier_name;
    public long normal_job_classify_id;
    /**
     * The array stays null until assigned.
     */
    public String[] labels;
    public int salary_lower_limit;

}
