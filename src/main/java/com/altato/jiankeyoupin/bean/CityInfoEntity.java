/*
 * Wraps a list of CityChildAreaEntity cities under child_area; the list is null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取城市ID和NAME的MODEL
 */
public class CityInfoEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 628248692969390118L;
    public List<CityChildAreaEntity> child_area;
}
