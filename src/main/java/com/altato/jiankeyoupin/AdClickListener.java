package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.AdvertisementEntity;

/** Told which ad of an ad dialog was tapped. */
public interface AdClickListener {
    void onAdClick(AdvertisementEntity ad);
}
