/*
 * Page showing the result of a payment. The base class runs initView first, which inflates the
 * layout and wires the title bar. It then runs initEvent, which posts a refresh event for the
 * workbench each time the page is created. The back arrow sends the user to a page chosen by the
 * stored "source" value and then closes. A first hardware back press is not passed on.
 */
package com.altato.jiankeyoupin.pay.activity

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.altato.jiankeyoupin.ChangeTabEvent
import com.altato.jiankeyoupin.MyApplication
import com.altato.jiankeyoupin.PageChangeEvent
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.databinding.ActivityPayResultBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.utils.KeyValueStore
import com.altato.jiankeyoupin.workbench.event.RefreshWorkBenchEvent
import android.view.LayoutInflater
import org.greenrobot.eventbus.EventBus

@Route(path = "/order/PayResultActivity")
class PayResultActivity : BaseKotlinActivity() { //支付成功失败详情
    // 通过反射调用 inflate 创建视图并设置为内容视图
    val binding: ActivityPayResultBinding by lazy {
        // The static inflate(LayoutInflater) method is called through reflection. Because the
        // property is lazy, the first read of binding, in initView, also sets the content view.
        val result = ActivityPayResultBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPayResultBinding
        setContentView(result.root)
        result
    }

    override fun initEvent() {
        EventBus.getDefault().post(RefreshWorkBenchEvent())
    }

    override fun initView() {
        //禁止右滑返回
        setEnableGesture(false)
        binding.titleBar.setLeftImage(R.drawable.ic_back)
        binding.titleBar.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                // When "source" is missing it defaults to 0. A value of 0 posts ChangeTabEvent(2)
                // and a value of 1 posts PageChangeEvent(1). Any other value posts nothing, but
                // the page still finishes.
                val from = KeyValueStore.get(MyApplication.getInstance(), "source", 0)
                when (from) {
                    0
                    -> {
                        EventBus.getDefault().post(ChangeTabEvent(2))
                    }
                    1
                    -> {
                        EventBus.getDefault().post(PageChangeEvent(1))
                    }
                }
                finish()
            }

            override fun rightClick() {
            }
        })
    }

    override fun initData() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A first back press returns false without calling super, so the default back handling
        // does not start. Other keys and repeated back events go to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
