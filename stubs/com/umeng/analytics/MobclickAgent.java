// Stand-in for the UMeng analytics SDK: the analytics server can't be reached, so page views are not recorded.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
