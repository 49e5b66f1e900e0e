// Stand-in for the JPush (Jiguang) SDK: the user's consent to data collection; the stand-in collects nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
