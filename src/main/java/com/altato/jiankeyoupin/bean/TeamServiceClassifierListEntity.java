/*
 * Wraps the list of service categories in one field, so a payload holding that list maps onto it.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class TeamServiceClassifierListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 3565602981543823249L;

    public List<TeamServiceClassifierEntity> service_classifier_list;
}
