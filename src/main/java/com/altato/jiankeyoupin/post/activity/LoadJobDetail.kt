/*
 * Fetches the job detail for the activity's mJobId through getJobData, passing the id again as a
 * string.
 */
package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.StationDetailV2
import org.json.JSONObject

fun NewJobDetailActivity.loadJobDetail(): StationDetailV2 {
    val data = JSONObject()
    data.put("service_team_job_apply_id", mJobId)
    return getJobData(mJobId,mJobId.toString())
}
