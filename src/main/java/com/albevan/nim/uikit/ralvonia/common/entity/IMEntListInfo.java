/*
 * Holds one page of enterprise entries with the total and page record counts, the paging
 * parameters, and a link.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

import com.altato.jiankeyoupin.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class IMEntListInfo extends BaseEntity implements Serializable {
    public int ent_count;//总记录条数
    public int list_count;//页面记录条数
    public IMQueryParamEntity query_param;
    public List<IMEnterpriseInfoV2> ent_list;
    public String resume_qa_list_url;//求职者答疑列表链接
    private static final long serialVersionUID = 140496578380888317L;
}
