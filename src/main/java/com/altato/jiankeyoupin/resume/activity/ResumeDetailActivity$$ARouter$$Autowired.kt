/*
 * Copies the launch intent's extras into a ResumeDetailActivity's injectable fields. Each field's
 * current value is the fallback, so an extra that is absent leaves that field's default untouched.
 */
package com.altato.jiankeyoupin.resume.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.altato.jiankeyoupin.Router

class `ResumeDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val activity:ResumeDetailActivity= o as ResumeDetailActivity
        val intent = activity.intent
        activity.resumeId = intent.getLongExtra("resumeId", activity.resumeId)
        activity.readResumePage = intent.getLongExtra("readResumePage", activity.readResumePage)
        activity.applyJobId = intent.getLongExtra("applyJobId", activity.applyJobId)

        // getString returns the current accountId when the key is missing. When the intent carries
        // no extras bundle at all, accountId is not assigned.
        intent.extras?.getString("accountId", activity.accountId)?.let {
            activity.accountId = it
        }
        activity.isOpenThroughTrain = intent.getBooleanExtra("isOpenThroughTrain", activity.isOpenThroughTrain)
    }
}
