/*
 * Global configuration: an int advance_salary_entry_enable flag, which reads 0 when never set,
 * plus a description string.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 全局Config相关的实体类
 */

public class GlobalConfigInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -7143091964295418756L;
    public int advance_salary_entry_enable;
    public String desc;// 描述
}
