/*
 * One page of PunchRequestInfo items, with paging values in query_param and a separate history
 * count.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：获取企业所有打卡暂停请求
 */
public class PunchRequestListInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 4279566819894394198L;

    public QueryParamEntity query_param;
    public List<PunchRequestInfo> punch_request_list;
    public int punch_request_list_history_count;//等于未读取项目数

}
