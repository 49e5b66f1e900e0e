// Stand-in for the JPush SDK: the push service can't be reached, so nothing is registered or counted.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
