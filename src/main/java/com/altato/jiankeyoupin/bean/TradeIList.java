/*
 * Trade summary with a page of detail rows: the advance amount, the amount after the fee, the
 * platform fee total, the frozen amount, and whether a red-packet password is set.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class TradeIList extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 276417145339778448L;

    public QueryParamEntity query_param;

    public int advance_amount;//奖励预收的总金额

    public int acct_amount;//奖励预计扣除比例后收到的总金额  ==接单人赚了

    public int recruitment_amount;//平台手续费总额  ==企业交了

    /**
     * 1 means not set and 2 means set. 0, which a new instance holds, is neither value.
     */
    public int has_set_bag_pwd;//红包密码  1未设置  2已设置

    public int recruitment_frozen_amount;//已冻结的奖励金额

    public List<TradeItem> detail_list;
}
