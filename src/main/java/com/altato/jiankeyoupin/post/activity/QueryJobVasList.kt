/*
 * Delegates to JobPostUtil.queryJobVasList with this activity and its handler, returning the
 * LeftResourcesNumEntity result.
 */
package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.post.JobPostUtil

fun NewJobDetailActivity.queryJobVasList(): LeftResourcesNumEntity {
    return JobPostUtil.queryJobVasList(this,handler)
}
