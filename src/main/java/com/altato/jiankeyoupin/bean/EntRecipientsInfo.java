/*
 * Holds only a ResumeInfoV200 list of recipients, with no paging query_param.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 接收人简历列表的实体类
 */
public class EntRecipientsInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -6991888763572487974L;
    public List<ResumeInfoV200> resume_list;
}
