/*
 * Sends the given parameters as the same shijianke_updateJobSex request through executeReq,
 * returning the parsed BaseEntity.
 */
package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.BaseEntity
import org.json.JSONObject

fun NewJobDetailActivity.postJobSexAlt(param: JSONObject): BaseEntity {
    return executeReq("shijianke_updateJobSex", param, BaseEntity::class.java)
}
