/*
 * Page of StuPolicyInfo entries in stu_list, with the paging query in query_param.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class StuPolicyListInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1267385044476213389L;

    public QueryParamEntity query_param;
    public List<StuPolicyInfo> stu_list;

}
