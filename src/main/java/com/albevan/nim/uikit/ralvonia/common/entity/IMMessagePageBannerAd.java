/*
 * Holds a banner ad's type, detail URL, detail id and name. Each field has a setter but no getter
 * in this class.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

public class IMMessagePageBannerAd {
    private int ad_type;
    private String ad_detail_url;
    private int ad_detail_id;
    private String ad_name;

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public void setAd_detail_url(String ad_detail_url) {
        this.ad_detail_url = ad_detail_url;
    }

    public void setAd_detail_id(int ad_detail_id) {
        this.ad_detail_id = ad_detail_id;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }
}
