/*
 * Sends the prepared parameters to the "shijianke_entUseJobVipSpread" endpoint through ApiRequest
 * and returns the reply parsed as a ReturnEntity.
 */
package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.bean.ReturnEntity
import org.json.JSONObject

internal suspend fun entUseJobVipSpreadData(
    context: AppCompatActivity,
    handler: MainThreadExecutor,
    mainParam: JSONObject
): ReturnEntity {
    return ApiRequest.request (context, handler,  "shijianke_entUseJobVipSpread", mainParam,
        ReturnEntity::class.java)
}
