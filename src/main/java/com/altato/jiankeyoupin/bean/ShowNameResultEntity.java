/*
 * Wraps a List of ShowNameEntity items in showNameTypeEnum; despite the field name, it holds a
 * list, not an enum.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ShowNameResultEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 8793244066516796317L;

    public List<ShowNameEntity> showNameTypeEnum;


}
