/*
 * Calling the object sends the stored JSON parameters to the shijianke_updateAccurateResume action
 * through ApiRequest.executeReq and returns the reply as a ReturnEntity.
 */
package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.bean.ReturnEntity
import org.json.JSONObject

/**
 * 精品岗位切换
 */
 internal class ChangeBoutiqueJobEntity(
    private val mContext: AppCompatActivity,
    private val mHandler: MainThreadExecutor,
    private val mMainParam: JSONObject
) {
    operator fun invoke(): ReturnEntity {
        // The cast throws if executeReq returns null or another type, so callers get either a
        // ReturnEntity or an exception.
        return ApiRequest.executeReq(
            mContext,
            mHandler,
            "shijianke_updateAccurateResume",
            mMainParam,
            ReturnEntity::class.java
        ) as ReturnEntity
    }
}
