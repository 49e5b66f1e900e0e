/*
 * One work time slot: start and end timestamps with display text.
 */
package com.altato.jiankeyoupin.workbench.bean

class WorkHourBean(
    var id: Int = 0,
    var startTime: Long,
    var endTime: Long,
    var text: String
)
