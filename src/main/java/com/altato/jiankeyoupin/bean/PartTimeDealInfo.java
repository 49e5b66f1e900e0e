/*
 * Menu tile combining a FeatureType, an image resource int and a pending-application count.
 */
package com.altato.jiankeyoupin.bean;

import com.altato.jiankeyoupin.FeatureType;

import java.io.Serializable;

//成人兼职  待处理数
public class PartTimeDealInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 5912031033512324864L;
    /**
     * //待处理报名数
     */
    public int undeal_apply_num;
    public FeatureType partTimeDealEnum;
    public String title;
    public int img_source;

    /**
     * title is copied from getDesc() once, so reassigning partTimeDealEnum later leaves it stale;
     * passing a null type throws NullPointerException here.
     */
    public PartTimeDealInfo(FeatureType _partTimeDealEnum, int _img_source) {
        partTimeDealEnum = _partTimeDealEnum;
        img_source = _img_source;
        title = partTimeDealEnum.getDesc();
    }
}
