/*
 * Wraps a single JobBillBaseInfo bill, which stays null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class JobBillinfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 2034102912648390959L;
    public JobBillBaseInfo job_bill;
}
