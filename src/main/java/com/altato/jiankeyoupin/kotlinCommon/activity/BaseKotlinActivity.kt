/*
 * Base activity that is also a main-thread coroutine scope tied to its own life. onCreate sets the
 * status bar, registers with Router, makes a fresh Job, then runs initView, initEvent and initData
 * in that order. onDestroy cancels the Job.
 */
package com.altato.jiankeyoupin.kotlinCommon.activity

import android.os.Bundle
import com.altato.jiankeyoupin.Router
import com.altato.jiankeyoupin.activity.BaseActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Activity的基类
 */
abstract class BaseKotlinActivity : BaseActivity(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    protected lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        Router.getInstance().register(this)
        // This is created before the hooks because any coroutine they launch reads job through
        // coroutineContext, and an uninitialised lateinit would throw.
        job = Job()
        initView()
        initEvent()
        initData()
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun refreshMet() {
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化事件
     */
    abstract fun initEvent()

    /**
     * 初始化数据
     */
    abstract fun initData()
}
