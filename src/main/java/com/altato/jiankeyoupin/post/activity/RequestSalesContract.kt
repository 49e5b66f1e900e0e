/*
 * Passes the request name and parameters to executeReq and returns a ContractEntity.
 */
package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.ContractEntity
import org.json.JSONObject

fun NewJobDetailActivity.requestSalesContract(param: JSONObject): ContractEntity {
    return executeReq(
        "shijianke_getSalesContract", param,
        ContractEntity::class.java
    )
}
