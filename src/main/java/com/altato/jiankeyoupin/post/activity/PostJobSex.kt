/*
 * Sends the given parameters as the shijianke_updateJobSex request through executeReq and returns
 * the parsed BaseEntity.
 */
package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.BaseEntity
import org.json.JSONObject

fun NewJobDetailActivity.postJobSex(param: JSONObject): BaseEntity {
    return executeReq("shijianke_updateJobSex", param, BaseEntity::class.java)
}
