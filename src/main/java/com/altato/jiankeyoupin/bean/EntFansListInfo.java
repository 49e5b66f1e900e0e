/*
 * Paged list of ResumeInfoV200 entries under focus_fans_list, with query_param for paging.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取企业粉丝
 */
public class EntFansListInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 2724301787524977885L;
    public QueryParamEntity query_param;
    public List<ResumeInfoV200> focus_fans_list;
}
