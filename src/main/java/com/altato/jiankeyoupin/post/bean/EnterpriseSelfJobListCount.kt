/*
 * Holds three job counts by status; each stays zero until assigned.
 */
package com.altato.jiankeyoupin.post.bean

import com.altato.jiankeyoupin.bean.BaseEntity

class EnterpriseSelfJobListCount : BaseEntity() {
    var end_job_num: Int = 0
    var pending_job_num: Int = 0
    var published_job_num: Int = 0
}
