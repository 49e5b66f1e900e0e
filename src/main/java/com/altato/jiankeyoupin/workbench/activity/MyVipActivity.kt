/*
 * Shows the account's VIP packages, one swipeable banner card per city, with a table of that
 * city's resource quotas below it. initData, and any RefreshWorkBenchEvent, call getData, which
 * requests the VIP info on the IO dispatcher and then updates the views on Main. On success it
 * stores the response in mData, loads the cards into cardAdapter and fills infoAdapter for the
 * first card through getNationalList(0). As the banner scrolls, getNationalList rebuilds the table
 * for the card in view, so it depends on mData having been set first. The upgrade button makes its
 * own request for the advisor's phone before it opens a dialog.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil
import com.to.aboomy.pager2banner.IndicatorView
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.VipResourceType
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.bean.AccountVipInfoV2
import com.altato.jiankeyoupin.bean.ContractEntity
import com.altato.jiankeyoupin.bean.VipPackageEntryList
import com.altato.jiankeyoupin.bean.VipTableEntity
import com.altato.jiankeyoupin.databinding.ActivityMyVipBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.post.dialog.NewConfirmDialog
import com.altato.jiankeyoupin.utils.RouteUtils
import com.altato.jiankeyoupin.utils.StatusBarUtil2
import com.altato.jiankeyoupin.workbench.adapter.MyVIPCardAdapter
import com.altato.jiankeyoupin.workbench.adapter.MyVIPItemInfoAdapter
import com.altato.jiankeyoupin.workbench.event.RefreshWorkBenchEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MyVipActivity : BaseKotlinActivity() {
    /**
     * The first read of binding both inflates the layout and makes it the content view, so nothing
     * appears until some code touches binding; initView does this.
     */
    val binding: ActivityMyVipBinding by lazy { ActivityMyVipBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * cardAdapter holds the banner pages, one per city_vip_info entry. infoAdapter holds the
     * rvInfo rows that getNationalList builds.
     */
    val cardAdapter = MyVIPCardAdapter()
    val infoAdapter = MyVIPItemInfoAdapter()
    /**
     * Assigned only by getData after a successful, non-empty response. getNationalList reads it
     * and fails if it is still unassigned.
     */
    lateinit var mData: AccountVipInfoV2
    var pageList: MutableList<VipPackageEntryList.VipPackageEntry> = mutableListOf()

    /**
     * Runs on the main thread whenever a RefreshWorkBenchEvent is posted, and reloads the whole
     * screen. It is only delivered because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EnrollApply(event: RefreshWorkBenchEvent) {
        getData()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The immersive status bar works with the transparent title bar and white title and icon set
     * in initView, so the header draws over the top of the page.
     */
    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtil2.setImmersive(this)
        StatusBarUtil2.setStatusBarTextColor(this)
    }

    override fun initData() {
        getData()
    }

    override fun initView() {
        setEnableGesture(false)
        binding.titleBar.setLeftImage(R.drawable.top_back_white_icon)
        binding.titleBar.setBackground(R.color.transparent)
        binding.titleBar.setTitleColor(R.color.white)
        binding.titleBar.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
            }
        })
        // The dialog text needs the advisor's phone number, so a click first starts a server
        // request instead of opening the dialog directly.
        binding.rlUpgradePackage.setOnClickListener {
            getContactData()
        }

        binding.tvAddAgreement.setOnClickListener {
            RouteUtils.toWebPage(mContext, "/m/toValueAddServiceAgreementPage")
        }

        binding.tvOpenVip.setOnClickListener {
            startActivity(Intent(mContext, VipCenterActivity::class.java))
        }
        binding.rvInfo.layoutManager = LinearLayoutManager(mContext)
        binding.rvInfo.adapter = infoAdapter

        initViewpager()
    }

    /**
     * Starts on Main, runs the request with an empty JSON body on IO and awaits it. The dialog is
     * shown only when isSucc is true; on failure the click does nothing visible.
     */
    private fun getContactData() {
        async(Dispatchers.Main) {
            val param = JSONObject()
            val data = async(Dispatchers.IO) {
                executeReq("shijianke_getSalesContract", param, ContractEntity::class.java)
            }.await()
            if (data.isSucc) {
                NewConfirmDialog.showDialog(mContext,
                    "升级套餐可以前往自助购买，想要定制化套餐可以联系您的招聘顾问：\n${data.contractPhone}", "自助购买", "联系顾问", {
                    startActivity(Intent(mContext, VipCenterActivity::class.java))
                },
                    {
                        DensityUtil.callPhone(mContext, data.contractPhone)
                    })
            }
        }
    }

    /**
     * There are three outcomes: a failed response or a null list shows llEmpty; an empty list
     * shows llEmpty and returns early; a list with entries replaces the cards and the table.
     */
    private fun getData() {
        async(Dispatchers.Main) {
            val param = JSONObject()
            val v = async(Dispatchers.IO) {
                executeReq("shijianke_queryAccountVipInfoV2", param, AccountVipInfoV2::class.java)
            }.await()
            if (v.isSucc && v.city_vip_info != null) {
                // This early return comes before mData, the cards and the table are replaced. On a
                // refresh they keep showing the previous load behind llEmpty.
                if (v.city_vip_info.size == 0) {
                    binding.llEmpty.visibility = View.VISIBLE
                    return@async
                }
                mData = v
                pageList.clear()
                // After the cards are replaced, getNationalList(0) shows the table for the first
                // city before the empty view is hidden.
                cardAdapter.setNewInstance(v.city_vip_info)
                getNationalList(0)
                binding.llEmpty.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds table rows for the city at currentPosition, which must be a valid index into
     * city_vip_info. Each of the seven resource objects adds a row only if it is non-null and its
     * total is above 0, and rows always come in this fixed order. Example: refresh totals 10, left
     * 4, soon-expiring 2 give a RefreshVas row of 10/4/2, while a top object with a total of 0
     * adds no row.
     */
    private fun getNationalList(currentPosition: Int): MutableList<VipTableEntity> {
        val cityVip = mData.city_vip_info!![currentPosition]
        val list = mutableListOf<VipTableEntity>()

        cityVip.vip_recruit_job_num_obj?.let {
            if (it.all_recruit_job_num > 0)
                list.add(VipTableEntity().apply {
                    enums = VipResourceType.RecruitJobNumbers
                    totalNum = it.all_recruit_job_num
                    leftNum = it.left_recruit_job_num
                    soonNum = it.soon_expired_recruit_job_num
                })
        }

        cityVip.vip_accurate_job_num_obj?.let {
            if (it.all_accurate_job_num > 0)
                list.add(VipTableEntity().apply {
                    enums = VipResourceType.AccurateJobNumbers
                    totalNum = it.all_accurate_job_num
                    leftNum = it.left_accurate_job_num
                    soonNum = it.soon_expired_accurate_job_num
                })
        }

        cityVip.vip_accurate_resume_num_obj?.let {
            if (it.all_accurate_resume_num > 0)
                list.add(VipTableEntity().apply {
                    enums = VipResourceType.AccurateResumeNumbers
                    totalNum = it.all_accurate_resume_num
                    leftNum = it.left_accurate_resume_num
                    soonNum = it.soon_expired_accurate_resume_num
                })
        }

        cityVip.vip_refresh_num_obj?.let {
            if (it.all_refresh_num > 0)
                list.add(VipTableEntity().apply {
                    enums = VipResourceType.RefreshVas
                    totalNum = it.all_refresh_num
                    leftNum = it.left_can_refresh_num
                    soonNum = it.soon_expired_refresh_num
                })
        }

        cityVip.vip_top_num_obj?.let {
            if (it.all_top_num > 0)
                list.add(VipTableEntity().apply {
                    enums = VipResourceType.TopVas
                    totalNum = it.all_top_num
                    leftNum = it.left_can_top_num
                    soonNum = it.soon_expired_top_num
                })
        }

        cityVip.vip_push_num_obj?.let {
            if (it.all_push_num > 0)
                list.add(VipTableEntity().apply {
                    enums = VipResourceType.PushVas
                    totalNum = it.all_push_num
                    leftNum = it.left_can_push_num
                    soonNum = it.soon_expired_push_num
                })
        }

        cityVip.vip_resume_num_obj?.let {
            if (it.all_resume_num > 0)
                list.add(VipTableEntity().apply {
                    enums = VipResourceType.ResumeVas
                    totalNum = it.all_resume_num
                    leftNum = it.left_resume_num
                    soonNum = it.soon_expired_resume_num
                })
        }

        // Replaces the whole table on every call, so no rows from the previously shown card
        // remain.
        infoAdapter.setNewInstance(list)

        return list
    }

    private fun initViewpager() {
        // Both indicator colours are transparent, so the banner gets an indicator view but no dots
        // are visible.
        val inicatorView =
            IndicatorView(this).setIndicatorColor(Color.TRANSPARENT)
                .setIndicatorSelectorColor(Color.TRANSPARENT)

        binding.banner.setIndicator(inicatorView).setAdapter(cardAdapter)

        binding.banner.setPageMargin(DensityUtil.dip2px(15f), DensityUtil.dip2px(11f))
        // With auto-play off, the card changes only when the user swipes, and the scroll callback
        // below follows those swipes.
        binding.banner.setAutoPlay(false)
        binding.banner.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            // In ViewPager2 this is called repeatedly during a scroll, with position as the first
            // visible page, so the table is rebuilt many times per swipe. Here position is used
            // directly as an index into city_vip_info.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // show the resource table of the city card being scrolled to
                getNationalList(position)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Nothing to do here, because initView sets up all the click handlers.
     */
    override fun initEvent() {
    }


}
