/*
 * One page of clock-in records: query_param holds the paging values and punch_the_clock_list holds
 * the PunchClockDetailEntity rows.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：老板查看我的约定打卡记录
 */
public class PunchClockListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -8408368050573356471L;

    public QueryParamEntity query_param;
    public List<PunchClockDetailEntity> punch_the_clock_list;
}
