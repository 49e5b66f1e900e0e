/*
 * Screen of tiles that each open another screen: the VIP image opens VipCenterActivity, and the
 * tool image and four rows open ExposureEnhancementActivity with a type and, for the rows, an
 * ExposureType code. The view binding does double duty: its first read also calls setContentView.
 * That means initView, through its binding.apply, is what attaches the layout. Data and event
 * setup are empty, and the back image just finishes the activity.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.databinding.ActivitySourceGasStationBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity

// 流量加油站
@Route(path = "/other/PaidPromotionActivity")
class SourceGasStationActivity : BaseKotlinActivity() {
    /**
     * The lazy block runs once, so setContentView is called on the first read of binding only;
     * later reads reuse the same inflated views.
     */
    val binding by lazy { ActivitySourceGasStationBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    override fun initView() {
        binding.apply {
            ivVip.setOnClickListener {
                startActivity(Intent(mContext, VipCenterActivity::class.java))
            }
            ivUpTools.setOnClickListener {
                // This entry passes TYPE_EXPOSURE with no exposure type, while the four rows below
                // pass TYPE_SERVICE together with an ExposureType code.
                ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_EXPOSURE)
            }
            // Each of the four rows sends a different ExposureType code under the same
            // TYPE_SERVICE.
            llManPush.setOnClickListener {
                ExposureEnhancementActivity.startActivity(
                    ExposureEnhancementActivity.TYPE_SERVICE,
                    ExposureType.PUSH.code,
                )
            }
            llChat.setOnClickListener {
                ExposureEnhancementActivity.startActivity(
                    ExposureEnhancementActivity.TYPE_SERVICE,
                    ExposureType.RESUME.code,
                )
            }
            llJobCount.setOnClickListener {
                ExposureEnhancementActivity.startActivity(
                    ExposureEnhancementActivity.TYPE_SERVICE,
                    ExposureType.ORDINARY_JOB.code,
                )
            }
            llResume.setOnClickListener {
                ExposureEnhancementActivity.startActivity(
                    ExposureEnhancementActivity.TYPE_SERVICE,
                    ExposureType.ACCURATE_RESUME.code,
                )
            }
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
    }
}
