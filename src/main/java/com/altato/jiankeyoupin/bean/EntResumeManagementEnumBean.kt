package com.altato.jiankeyoupin.bean

/**
 * Reply of shijianke_entResumeManagementEnum: the reasons offered when marking resumes suitable
 * or unsuitable, and the enterprise's jobs for the job filter.
 */
class EntResumeManagementEnumBean : BaseEntity() {
    var resumeQualified: List<Reason>? = null
    var resumeUnQualified: List<Reason>? = null
    var parttimeJobList: List<JobClassEntity> = emptyList()

    class Reason {
        var content: String = ""
    }
}
