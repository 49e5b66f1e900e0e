/*
 * Wraps a list of phone number strings, null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobHireStuTelphoneInfo extends BaseEntity implements Serializable {
    //电话号码集合
    public List<String> telphone_list;
}
