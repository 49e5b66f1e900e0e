package com.altato.jiankeyoupin.util

import android.content.Context
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil

/**
 * 开启直通车
 */
object ThroughTrainUtil {
    /**
     * Opens the through-train page ("OpenThroughTrainPage", request code 666), as the ad row does.
     */
    fun toOpenThroughTrain(mContext: Context) {
        //打开直通车
        FlutterPrefsUtil.openPage(
            mContext, "OpenThroughTrainPage", 666
        )
    }
}
