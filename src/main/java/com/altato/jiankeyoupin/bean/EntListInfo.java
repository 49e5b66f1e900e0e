/*
 * Enterprise search result: paging query_param, an ent_count total and the EnterpriseInfoV2 list;
 * nothing ties ent_count to the list size.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索企业的LIST类
 */

public class EntListInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 140496578380888317L;
    public QueryParamEntity query_param;
    public int ent_count;
    public List<EnterpriseInfoV2> ent_list;

}
