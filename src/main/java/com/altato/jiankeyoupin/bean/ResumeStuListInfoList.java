/*
 * Wraps a student resume_list of ResumeInfoV200 records; the field starts null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学生求职信息列表
 */
public class ResumeStuListInfoList extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3552158024092205627L;

    public List<ResumeInfoV200> resume_list;

}
