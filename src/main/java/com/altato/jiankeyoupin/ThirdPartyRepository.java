package com.altato.jiankeyoupin;

import android.content.Context;

import com.altato.jiankeyoupin.bean.ThirdPartyInfo;
import com.altato.jiankeyoupin.bean.ThirdPartyInfoList;

import org.json.JSONObject;

import java.util.List;
import java.util.Locale;

/** The third-party platform apps the server registers (app id and key), fetched once per run. */
public final class ThirdPartyRepository {
    private static List<ThirdPartyInfo> cache;

    private ThirdPartyRepository() {
    }

    /** The list from the server, or null when it can't be had. Blocks: call off the main thread. */
    public static synchronized List<ThirdPartyInfo> getThirdPartyList(Context context) {
        if (cache == null) {
            ThirdPartyInfoList list = new ApiRequest().request(context, "shijianke_getThirdPartyInfoList",
                    new JSONObject(), ThirdPartyInfoList.class, null);
            if (list != null) {
                cache = list.third_party_info;
            }
        }
        return cache;
    }

    /** The WeChat app entry, or null when the list has none. */
    public static ThirdPartyInfo pickAppInfo(List<ThirdPartyInfo> list) {
        for (ThirdPartyInfo info : list) {
            String name = info.name == null ? "" : info.name.toLowerCase(Locale.ROOT);
            if (name.contains("微信") || name.contains("weixin") || name.contains("wechat")) {
                return info;
            }
        }
        return null;
    }
}
