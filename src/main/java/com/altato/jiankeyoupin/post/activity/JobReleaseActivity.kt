/*
 * Hosts a TabPostFragment in a container and closes when the top bar's left control is tapped. The
 * binding is created lazily, so the content view is set the first time any method reads binding.
 */
package com.altato.jiankeyoupin.post.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.databinding.ActivityJobPostManagerBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.post.fragment.TabPostFragment

@Route(path = "/other/JobReleaseActivity")
class JobReleaseActivity : BaseKotlinActivity() {

    // Inflates the binding through its static inflate(LayoutInflater) and sets it as the content view
    val binding: ActivityJobPostManagerBinding by lazy {
        val inflated = ActivityJobPostManagerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityJobPostManagerBinding
        setContentView(inflated.root)
        inflated
    }

    override fun initView() {
        setEnableGesture(false)
        val transaction = supportFragmentManager.beginTransaction()
        // Reading binding.flContainer runs the lazy binding if it has not run yet, so the layout
        // is inflated and set as the content view before the fragment is added under that
        // container's id.
        transaction.add(binding.flContainer.id, TabPostFragment.newInstance("", ""))
        transaction.commit()
    }

    override fun initData() {

    }

    override fun initEvent() {
        // Only leftClick acts, by finishing the activity; rightClick has an empty body.
        binding.libTop.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {

            }
        })
    }

}
