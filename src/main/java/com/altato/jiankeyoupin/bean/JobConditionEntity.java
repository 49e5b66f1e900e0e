/*
 * Result of one application condition check: a code, a conform flag, text, and a boolean marking a
 * work-date conflict.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class JobConditionEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -9187373232833568027L;
    /**
     * 条件代码 1没有照片 2未绑定电话 3未绑定家长电话 4工作经历
     */
    public Integer code;
    public Integer isConform; //0不符合，1符合
    public String content;
	//是否时间段不符合,不能报名
    public boolean isWorkdateLimit;
}
