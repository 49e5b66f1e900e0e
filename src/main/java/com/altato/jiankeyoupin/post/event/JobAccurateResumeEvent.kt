/*
 * Carries a list of RightBean items as an event payload, read back through getList.
 */
package com.altato.jiankeyoupin.post.event

import com.altato.jiankeyoupin.adapter.sort.RightBean

class JobAccurateResumeEvent(private val list: List<RightBean>) {
    fun getList(): List<RightBean> {
        return list
    }
}
