/*
 * Paged list of JobBillBaseInfo bills with its query_param; both fields are null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class EntBillListInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -3670721490151666463L;
    public QueryParamEntity query_param;
    public List<JobBillBaseInfo> job_bill_list;

}
