/*
 * One page of talent-pool entries with its query parameters; the counts of normal and deleted
 * entries are separate ints.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class TalentPoolList extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -376404877199219630L;

    public QueryParamEntity query_param;
    
    public List<TalentPoolItem> list;
    
    public int normal_count;
    
    public int deleted_count;
}
