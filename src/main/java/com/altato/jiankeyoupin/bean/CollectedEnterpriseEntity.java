/*
 * Pairs paging query_param with a list of EnterpriseInfoV2 enterprises; both fields stay null
 * until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class CollectedEnterpriseEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 5326138549611920528L;
    public QueryParamEntity query_param;
    public List<EnterpriseInfoV2> enterprise_info_list;
}
