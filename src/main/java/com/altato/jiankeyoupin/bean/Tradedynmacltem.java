/*
 * One time bucket of trade activity: its timestamp, a user count and the summed actual amount.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class Tradedynmacltem extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -3977745175492846534L;

    public long create_time;

    public int time_detail_user_count;

    public int time_sum_actual_amount;
}
