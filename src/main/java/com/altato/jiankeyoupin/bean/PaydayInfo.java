package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * Pairs a display date string with a long time value; the constructor stores both without checking
 * that they agree.
 */
public class PaydayInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -4149258199126080417L;

    public String date;
    public long time;

    public PaydayInfo(String _date, long _time) {
        date = _date;
        time = _time;
    }
}
