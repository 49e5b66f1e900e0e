/*
 * Describes one job subscription setting: classification, city and area, each as an id and a name,
 * plus an image URL, working time, salary and a push type.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class SubscribeConfigEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -9024248051149620358L;
    public int job_subscribe_account_id;
    public String job_classify_name;
    public String city_name;
    public String address_area_name;
    public String img_url;
    public int working_time;
    public Salary salary;

    public int job_classify_id;
    public int city_id;
    public int address_area_id;
    public int subscribe_push_type;

}
