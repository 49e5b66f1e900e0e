/*
 * Holds the first-level categories plus the chosen category ids and names as two separate lists
 * that nothing here keeps aligned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobClassifyListEntity extends BaseEntity implements Serializable {
    public ArrayList<JobClassifyEntity> first_level_job_classify_list;
    //0：未改进；1：已改进
    public int is_improve;
    public List<Integer> choose_job_classify_id_list;
    public List<String> choose_job_classify_name_list;
}
