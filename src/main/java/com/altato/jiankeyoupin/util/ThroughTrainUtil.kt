package com.altato.jiankeyoupin.util

import android.content.Context
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil

/**
 * 开启直通车
 */
object ThroughTrainUtil {
    /**
     * Writes 666 under "OpenThroughTrainPage"; code reading this key must expect that value.
     */
    fun toOpenThroughTrain(mContext: Context) {
        //打开直通车
        FlutterPrefsUtil.openPage(
            mContext, "OpenThroughTrainPage", 666
        )
    }
}
