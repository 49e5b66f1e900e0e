package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.os.Handler;

import com.altato.jiankeyoupin.ResultCallback5;

/** A short tip dialog that runs the callback once it closes (LoadingDialogUtils.showTipDialog). */
public class TipUtils extends LoadingDialogUtils {
    public static void showTip(Context context, boolean cancelable, String msg, Handler handler, ResultCallback5 callback) {
        showTipDialog(context, cancelable, msg, handler, callback == null ? null : callback::callback);
    }
}
