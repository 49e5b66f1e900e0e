/*
 * One enrollment-form usage record: time, title, description, and a used_num held as a string.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class UsedEnrollFormInfo extends BaseEntity implements Serializable {

    public long used_time;
    public String used_title;
    public String used_num;
    public String used_desc;
}
