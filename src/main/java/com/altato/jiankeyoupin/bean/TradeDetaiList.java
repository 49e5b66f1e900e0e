/*
 * One page of trade-detail rows with its query parameters, and the total record count held
 * separately from the page list.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 交易明细
 */
public class TradeDetaiList extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1782122214985785223L;

    public QueryParamEntity query_param;

    public int detail_item_count;//明细总记录数

    public List<TradeDetailtem> stu_list;

}
