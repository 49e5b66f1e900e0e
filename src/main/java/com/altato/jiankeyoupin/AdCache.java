package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.AdvertisementListEntity;

/**
 * Ad lists kept in memory for the run, per page they belong to.
 */
public class AdCache {
    public static AdvertisementListEntity startPageAd;
    public static AdvertisementListEntity popWindowAd;
    public static AdvertisementListEntity bannerAd;
    public static AdvertisementListEntity jobManageAd;
    public static AdvertisementListEntity adList;
}
