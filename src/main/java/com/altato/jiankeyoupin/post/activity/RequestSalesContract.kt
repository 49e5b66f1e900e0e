package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.ContractEntity
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Only the ObjectRef's element at call time is sent; later reassignment has no effect on this
 * request.
 */
fun NewJobDetailActivity.requestSalesContract(param: Ref.ObjectRef<JSONObject>): ContractEntity {
    return executeReq(
        "shijianke_getSalesContract", param.element,
        ContractEntity::class.java
    )
}
