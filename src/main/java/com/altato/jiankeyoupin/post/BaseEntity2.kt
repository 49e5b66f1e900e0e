package com.altato.jiankeyoupin.post

/** The reply bean type ApiRequest.executeReq2 returns. */
typealias BaseEntity2 = com.altato.jiankeyoupin.bean.BaseEntity
