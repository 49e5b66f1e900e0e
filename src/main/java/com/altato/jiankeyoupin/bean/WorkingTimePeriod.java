/*
 * Three start and end pairs held as boxed Long values, so any bound can be null rather than 0.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 工作时间段实体类
 */
public class WorkingTimePeriod extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 5530255549075738116L;

    public Long s_start;
    public Long s_end;
    public Long t_start;
    public Long t_end;
    public Long f_start;
    public Long f_end;
}
