/*
 * Wraps a list of JobBillBaseInfo bills; the list stays null until something assigns it.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobBillEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -3069880467676035022L;
    //账单列表
    public List<JobBillBaseInfo> job_bill_list;
}
