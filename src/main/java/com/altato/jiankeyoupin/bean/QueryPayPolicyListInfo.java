/*
 * One page of insured worker rows, with the total row count and two unit prices held as ints.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：获取已参保人员信息列表
 */
public class QueryPayPolicyListInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3872564283825686531L;

    /**
     * resume_list_count : 7
     */
    public int insurance_unit_payment_price;
    public int insurance_unit_price;

    public int resume_list_count;//  学生总数量
    public QueryParamEntity query_param;
    public List<QueryPayPolicyInfo> resume_list;
}
