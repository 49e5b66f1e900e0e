package com.albevan.nim.uikit.ralvonia.common.util;

import com.albevan.nim.uikit.ralvonia.common.entity.IMMessagePageBannerAd;
import com.google.gson.Gson;

public class AdUtil {

    /** The banner as the JSON the app's ad click handler reads. */
    public static String toAdDisplay(IMMessagePageBannerAd bannerAd) {
        return new Gson().toJson(bannerAd);
    }
}
