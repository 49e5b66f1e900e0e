/*
 * Bottom popup that is also a coroutine scope on the main dispatcher: onCreate makes a fresh Job
 * and onDismiss cancels it, so coroutines launched here end when the popup is dismissed.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseBottomPopupView(context: Context) : BottomPopupView(context), CoroutineScope {
    lateinit var job: Job

    /**
     * Reading this before onCreate has run throws, because job is not yet initialized.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate() {
        job = Job()
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
        job.cancel()
    }
}
