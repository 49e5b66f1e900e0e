/*
 * Shows a VIP membership purchase screen: it loads the packages for the user's city and shows each
 * one as a card in a banner. Swiping the banner rebuilds the benefits list and the price area for
 * the card in view. The price area is either one fixed-price box or a horizontal list to pick
 * from. The open button sends a recharge request for the current package and price, then opens the
 * order screen. The banner callback, the price clicks and the data load all write pageList,
 * curPagePosition and curPrice, and getOpenPackget reads them to build the order.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ralvonia.utillibrary.ToastUtils2
import com.to.aboomy.pager2banner.IndicatorView
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.VipKeepMonthsListEntity
import com.altato.jiankeyoupin.bean.VipOrderEntity
import com.altato.jiankeyoupin.bean.VipPackageEntryList
import com.altato.jiankeyoupin.bean.VipPackageEntryList.VipPackageEntry
import com.altato.jiankeyoupin.databinding.ActivityVipCenterBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.pay.activity.OrderInfoActivity
import com.altato.jiankeyoupin.utils.LoginUtils
import com.altato.jiankeyoupin.utils.RouteUtils
import com.altato.jiankeyoupin.utils.StatusBarUtil2
import com.altato.jiankeyoupin.utils.UserPrefs
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.workbench.adapter.VIPCardAdapter
import com.altato.jiankeyoupin.workbench.adapter.VIPItemInfoAdapter
import com.altato.jiankeyoupin.workbench.adapter.VIPriceAdapter
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

class VipCenterActivity : BaseKotlinActivity() {
    /**
     * Inflated on first access, and that first access also installs the layout as the content
     * view, so the screen stays blank until something touches binding.
     */
    val binding: ActivityVipCenterBinding by lazy {
        ActivityVipCenterBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    val cardAdapter: VIPCardAdapter = VIPCardAdapter()

    val infoAdapter: VIPItemInfoAdapter = VIPItemInfoAdapter()

    val priceAdapter: VIPriceAdapter = VIPriceAdapter()

    /**
     * Packages from the last successful load, indexed by curPagePosition; getData replaces the
     * reference with the response list instead of copying into it.
     */
    var pageList: MutableList<VipPackageEntry> = ArrayList()

    /**
     * Banner position last reported by onPageScrolled; the single-price box click and the order
     * request both read the package at this index.
     */
    var curPagePosition: Int = 0
    /**
     * Concessional price of the current choice, sent as total_amount and passed to the order
     * screen; set from the first price on load or scroll, and from the tapped item on click.
     */
    var curPrice: Int = 0

    override fun initEvent() {
        // Keeps one item selected: tapping the selected item does nothing; otherwise every isSel
        // flag is cleared and the tapped one is set. For example, with A selected and B tapped, A
        // becomes false, B true, and tvMoney and curPrice take B's price.
        priceAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as VipKeepMonthsListEntity?
            if (data!!.isSel) return@setOnItemClickListener
            for (vipKeepMonthsListEntity in adapter.data) {
                (vipKeepMonthsListEntity as VipKeepMonthsListEntity).isSel = false
            }
            data.isSel = true
            adapter.notifyDataSetChanged()
            binding.tvMoney.text = data.getConcessionalPrice()
            curPrice = data.concessionalPrice
            setBtnOpenVipEnable(true)
        }
    }

    override fun initView() {
        // ORs the strike-through flag into the existing paint flags, so the other flags stay as
        // they are.
        binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        setEnableGesture(false)
        binding.titleBar.setLeftImage(R.mipmap.top_back)
        binding.titleBar.setBackground(R.color.title_bar_bg)
        binding.titleBar.setTitleColor(R.color.task_detail_text_color4)
        binding.titleBar.setRtxt("我的会员")
        binding.titleBar.setRtxtColor(R.color.task_detail_text_color4)
        binding.titleBar.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
                // Visitors are sent to the login page instead of the my-VIP page.
                if (LoginUtils.isVisitor(mContext)) {
                    LoginUtils.showLoginPage(handler, mContext)
                    return
                }
                startActivity(Intent(mContext,MyVipActivity::class.java))
            }
        })

        binding.tvAddAgreement.setOnClickListener {
            RouteUtils.openWebPage(mContext, "/m/toValueAddServiceAgreementPage")
        }
        binding.btnOpenVip.setOnClickListener {
            getOpenPackget()
        }
        // The single-price box has no unselected state; a tap reapplies the first price of the
        // current package and enables the button.
        binding.rlOneType.setOnClickListener { v: View? ->
            binding.tvMoney.text = pageList[curPagePosition].priceList[0]!!.getConcessionalPrice()
            curPrice = pageList[curPagePosition].priceList[0]!!.concessionalPrice
            binding.rlOneType.setBackgroundResource(R.drawable.share_hua_bg_rect)
            setBtnOpenVipEnable(true)
        }

        val manager = LinearLayoutManager(mContext)
        binding.rvInfo.layoutManager = manager
        binding.rvInfo.adapter = infoAdapter

        val manager1 = LinearLayoutManager(mContext)
        // Price options scroll sideways, one chip per entry in priceList.
        manager1.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvSelectPrice.layoutManager = manager1
        binding.rvSelectPrice.adapter= priceAdapter
        initViewpager()
    }

    private fun initViewpager() {
        // Both indicator colors are transparent, so the banner shows no visible page dots.
        val create = IndicatorView(this)
            .setIndicatorColor(Color.TRANSPARENT)
            .setIndicatorSelectorColor(Color.TRANSPARENT)

        binding.banner
            .setIndicator(create)
            .setAdapter(cardAdapter)

        binding.banner.setCurrentItem(1)

        binding.banner
            .setPageMargin(
                DensityUtil.dp2px(15f),
                DensityUtil.dp2px(11f)
            )
        binding.banner.setAutoPlay(false)
        binding.banner.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            @SuppressLint("SetTextI18n")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled fires many times during a drag, with position being the leftmost
                // visible page, so the whole price area is rebuilt for that page on every call.
                setBtnOpenVipEnable(true)
                binding.llPrice.visibility = View.VISIBLE
                infoAdapter.setNewInstance(pageList[position].package_item_arr)
                binding.rlOneType.setBackgroundResource(R.drawable.share_hua_bg_rect)
                curPagePosition = position
                val priceList = pageList[position].priceList

                // A null list hides the price area and shows 0.00. An empty list leaves the
                // previous price text. One entry fills the fixed box, and more than one fills the
                // chip list. For example, size 3 shows rvSelectPrice, selects entry 0 and sets
                // curPrice to its price.
                if (priceList != null) {
                    if (priceList.size > 0) {
                        if (priceList.size == 1) {
                            binding.rvSelectPrice.visibility = View.GONE
                            binding.rlOneType.visibility = View.VISIBLE
                            binding.tvLimitTimeMoney.text =
                                priceList[0]!!.getConcessionalPrice()
                            binding.tvOriginalPrice.text =
                                "原价￥" + priceList[0]!!.getOriginalPrice()
                            binding.tvOneTypeDate.text = priceList[0]!!.keepMonth.toString() + "个月"
                        }
                        if (priceList.size > 1) {
                            binding.rvSelectPrice.visibility = View.VISIBLE
                            binding.rlOneType.visibility = View.GONE

                            // Marks the first chip as selected so the highlight matches the
                            // curPrice set below.
                            priceList[0]!!.isSel = true
                            priceAdapter.setNewInstance(priceList)
                        }
                        curPrice = priceList[0]!!.concessionalPrice
                        binding.tvMoney.text = priceList[0]!!.getConcessionalPrice()
                    }
                } else {
                    binding.llPrice.visibility = View.GONE
                    binding.tvMoney.text = "0.00"
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // When a new card settles, the page scrolls back to the top so its benefits list
                // is seen from the start.
                binding.scrollView.scrollTo(0, 0)
            }
        })
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtil2.setTransparentStatusBar(this)
        StatusBarUtil2.setStatusBarTextDark(this)
    }

    /**
     * The text color shows the button state: white when enabled, c2_r8_100 when disabled.
     */
    private fun setBtnOpenVipEnable(isEnabled: Boolean) {
        binding.btnOpenVip.isEnabled = isEnabled
        if (isEnabled) {
            binding.btnOpenVip.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            binding.btnOpenVip.setTextColor(ContextCompat.getColor(mContext, R.color.c2_r8_100))
        }
    }

    private fun getData() {
        // Runs on the main thread, moves only the network call to Dispatchers.IO and awaits it, so
        // all view updates after the await happen on the main thread.
        async(Dispatchers.Main) {
            val reqParam = JSONObject()
            var indexCityId = UserPrefs.getUserIndexCityId(mContext)
            // Uses "211" as the city id when none is stored; toInt throws on a stored value that
            // is not numeric.
            if (indexCityId.isNullOrEmpty()) {
                indexCityId = "211"
            } else {
                indexCityId = UserPrefs.getUserIndexCityId(mContext)
            }
            reqParam.put("city_id", indexCityId.toInt())
            val result: VipPackageEntryList = async(Dispatchers.IO) {
                return@async executeReq("shijianke_getVipPackageEntryList", reqParam, VipPackageEntryList::class.java)
            }.await()

            val vipList = result.vip_package_entry_list

            // Needs both a success flag and a non-empty list; otherwise the empty view is shown
            // and pageList keeps its earlier contents.
            if (result.isSucc && vipList != null && vipList.size > 0) {
                binding.llEmpty.visibility = View.GONE

                // clear() empties the old list object before pageList is pointed at the response
                // list.
                pageList.clear()
                pageList = vipList
                cardAdapter.setNewInstance(result.vip_package_entry_list)
                infoAdapter.setNewInstance(pageList[0].package_item_arr)
                val priceList = pageList[0].priceList
                if (priceList != null && priceList.size > 0) {
                    // Sets up the first package the same way as the scroll callback, so prices
                    // show before any swipe happens.
                    if (priceList.size == 1) {
                        binding.rvSelectPrice.visibility = View.GONE
                        binding.rlOneType.visibility = View.VISIBLE
                        binding.tvLimitTimeMoney.text = priceList[0]!!.getConcessionalPrice()
                        binding.tvOriginalPrice.text = "原价￥" + priceList[0]!!.getOriginalPrice()
                        curPrice = priceList[0]!!.concessionalPrice
                        binding.rlOneType.setBackgroundResource(R.drawable.share_hua_bg_rect)
                        binding.tvOneTypeDate.text = priceList[0]!!.keepMonth.toString() + "个月"
                    }
                    if (priceList.size > 1) {
                        binding.rvSelectPrice.visibility = View.VISIBLE
                        binding.rlOneType.visibility = View.GONE
                        priceAdapter.setNewInstance(priceList)
                    }
                    curPrice = priceList[0]!!.concessionalPrice
                    binding.tvMoney.text = priceList[0]!!.getConcessionalPrice()
                }
            } else {
                binding.llEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun getOpenPackget() {
        // Visitors must log in before any order request is sent.
        if (LoginUtils.isVisitor(mContext)) {
            LoginUtils.showLoginPage(handler, mContext)
            return
        }
        async(Dispatchers.Main) {
            val reqParam = JSONObject()
            // The order carries the current price, the id of the package in view, and the stored
            // city id string as it is.
            reqParam.put("total_amount", curPrice)
            reqParam.put("vip_package_id", pageList[curPagePosition].package_id)
            reqParam.put("vip_city_id", UserPrefs.getUserIndexCityId(mContext))

            val vipResult: VipOrderEntity = async(Dispatchers.IO) {
                return@async executeReq("shijianke_rechargeVipPackage", reqParam, VipOrderEntity::class.java)
            }.await()

            // On success, the new order id, package name and price go to the order info screen; on
            // failure, the server's error description is shown as a long toast.
            if (vipResult.isSucc) {
                val vipOrderId = vipResult.vip_order_id
                val packageName = pageList[curPagePosition].package_name
                OrderInfoActivity.startActivity(vipOrderId, packageName, curPrice)
            } else {
                ToastUtils2.showLong(mContext, vipResult.appErrDesc)
            }
        }
    }

    override fun initData() {
        // Starts the package load; the banner, info and price views stay empty until it returns.
        getData()
    }
}
