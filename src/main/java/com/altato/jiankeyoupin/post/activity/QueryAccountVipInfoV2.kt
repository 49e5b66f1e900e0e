/*
 * Sends the shijianke_queryAccountVipInfoV2 request with an empty JSON body through executeReq and
 * parses the reply into AccountVipInfoV2.
 */
package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.AccountVipInfoV2
import org.json.JSONObject

fun NewJobDetailActivity.queryAccountVipInfoV2(): AccountVipInfoV2 {
    val requestDataN = JSONObject()
    return executeReq("shijianke_queryAccountVipInfoV2", requestDataN, AccountVipInfoV2::class.java)
}
