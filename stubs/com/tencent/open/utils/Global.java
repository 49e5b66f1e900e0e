// Stand-in for the QQ SDK: the SDK's saved context, which only Tencent.createInstance sets; the app never
// calls it, so there is none.
package com.tencent.open.utils;

import android.content.Context;

public final class Global {
    public static Context getContext() {
        return null;
    }
}
