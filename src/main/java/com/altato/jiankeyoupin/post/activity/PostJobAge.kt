/*
 * Sends the given parameters as the shijianke_updateJobAge request through executeReq and returns
 * the parsed BaseEntity.
 */
package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.BaseEntity
import org.json.JSONObject

fun NewJobDetailActivity.postJobAge(param: JSONObject): BaseEntity {
    return executeReq("shijianke_updateJobAge", param, BaseEntity::class.java)
}
