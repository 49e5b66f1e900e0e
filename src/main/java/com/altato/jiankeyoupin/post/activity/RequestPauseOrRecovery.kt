/*
 * Passes the request name and parameters to executeReq and returns the result as a ReturnEntity.
 */
package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.ReturnEntity
import org.json.JSONObject

fun NewJobDetailActivity.requestPauseOrRecovery(mainParam: JSONObject): ReturnEntity {
    return executeReq(
        "shijianke_setParttimeJobShowHide", mainParam,
        ReturnEntity::class.java
    )
}
