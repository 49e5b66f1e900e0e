/*
 * One page of commission records: query_param carries the paging values and stu_list holds the
 * MoneyRewardEntity rows for that page.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：查询F1，F2账号提成记录
 */
public class MoneyRewardListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -5668218804581870156L;
    /**
     * //  查询"query_param"参数
     */
    public QueryParamEntity query_param;
    /**
     * //  查询"stu_list"参数
     */
    public List<MoneyRewardEntity> stu_list;

}
