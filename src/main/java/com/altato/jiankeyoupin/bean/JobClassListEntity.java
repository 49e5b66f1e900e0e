/*
 * Wraps a list of JobClassEntity; the getter returns the stored reference, so changes to it alter
 * this entity's list.
 */
package com.altato.jiankeyoupin.bean;

import java.util.List;

public class JobClassListEntity extends BaseEntity {

    private List<JobClassEntity> parttimeJobList;

    public List<JobClassEntity> getParttimeJobList() {
        return parttimeJobList;
    }
}
