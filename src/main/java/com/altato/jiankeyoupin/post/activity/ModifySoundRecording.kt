package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.event.JobPostRefreshEvent
import org.greenrobot.eventbus.EventBus

/**
 * The recording dialog saves the voice message itself; afterwards the job pages reload to show it.
 */
fun NewJobDetailActivity.modifySoundRecording(stationV2: StationV2, state: Int) {
    EventBus.getDefault().post(JobPostRefreshEvent())
}
