/*
 * Base fragment that is also a main-thread coroutine scope. It holds its view binding only between
 * onCreateView and onDestroyView. The Job lives from onCreate to onDestroy. Once the activity is
 * created, the optional hooks initView, initEvent and initData run in that order against the
 * inflated binding.
 */
package com.altato.jiankeyoupin.kotlinCommon.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.altato.jiankeyoupin.activity.BaseFragment
import com.altato.jiankeyoupin.util.BindingUtil
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Fragment
 */
abstract class BaseKotlinFragment<VB : ViewBinding>(contentLayoutId: Int) : BaseFragment(contentLayoutId),
    CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    protected lateinit var job: Job
    private var _binding: VB? = null //viewBinding
    /**
     * This throws when read before onCreateView or after onDestroyView, because _binding is null
     * there.
     */
    protected val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Job is set before super.onCreate so the scope already works during the parent's
        // onCreate and every later callback.
        job = Job()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BindingUtil.createBinding<VB>(this)
        Objects.requireNonNull(binding, "binding is null")
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initEvent()
        initData()
    }

    override fun initView() {}

    override fun initEvent() {}

    open fun initData() {}

    override fun useEventBus(): Boolean {
        return false
    }

    override fun refreshMet() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment holds no view references once its view is gone,
        // while the fragment itself may still exist.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops every coroutine launched in this scope that has not finished.
        job.cancel()
    }
}
