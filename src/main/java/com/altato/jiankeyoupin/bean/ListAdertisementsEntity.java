/*
 * Two lists of advertisement entries, one for ad positions and one for recommended ads; both stay
 * null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 返回列表为如何推广->广告
 */
public class ListAdertisementsEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -7801253730179157178L;
    public List<AdvertisementListEntity> adPositionList;
    public List<AdvertisementsBeanListEntity> recommendAdList;

}
