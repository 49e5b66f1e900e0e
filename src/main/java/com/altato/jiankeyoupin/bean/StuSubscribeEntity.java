/*
 * Holds a student's job subscription: the chosen classifiers and their ids, city, work time, area
 * ids, an is_improve flag, city info and child areas.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class StuSubscribeEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 2167789795003738540L;

    public List<JobClassifierEntity> job_classifier_list;

    public int[] job_classify_id_list;

    /**
     * city_id is a String here, while the other ids in this class are ints.
     */
    public String city_id;

    public int work_time;

    public int[] address_area_id_list;

	public  int is_improve;

    public LocationInfoCitiesEntity city_info;

    public List<CityChildAreaEntity> child_area;

}
