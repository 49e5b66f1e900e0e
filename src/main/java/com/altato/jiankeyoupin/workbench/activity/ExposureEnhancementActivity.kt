/*
 * Lets the user pick a paid package from either an exposure set or a service set of cards, then
 * creates an order on the server and opens the order info screen. initData fetches the package
 * list once and builds one card per non-empty package group. It hands those cards to a ViewPager,
 * and every page selection runs setData, which fills the count list from that group and the
 * duration/price list from the first count entry. Three fields hold the selection: cardIndex
 * follows the page, while numIndex and amtIndex follow taps on the two horizontal RecyclerViews.
 * onSubmitOrder reads all three to build its request and then calls toOrder.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.MyApplication
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.Router
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.bean.CardEntity
import com.altato.jiankeyoupin.bean.OrderEntity
import com.altato.jiankeyoupin.bean.VipSinglePackageEntity
import com.altato.jiankeyoupin.databinding.ActivityExposureEnhancementBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.pay.activity.OrderInfoActivity
import com.altato.jiankeyoupin.utils.KeyValueStore
import com.altato.jiankeyoupin.utils.LoginUtils
import com.altato.jiankeyoupin.utils.RouteUtils
import com.altato.jiankeyoupin.utils.ScalePageTransformer
import com.altato.jiankeyoupin.utils.SpannableBuilder
import com.altato.jiankeyoupin.utils.StatusBarUtil2
import com.altato.jiankeyoupin.utils.UserPrefs
import com.altato.jiankeyoupin.workbench.adapter.CardAdapter
import com.altato.jiankeyoupin.workbench.adapter.ExposureEnhancementAmtAdapter
import com.altato.jiankeyoupin.workbench.adapter.ExposureEnhancementNumAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

@Route(path = "/workbench/ExposureEnhancementActivity")
class ExposureEnhancementActivity : BaseKotlinActivity() {
    /**
     * The first access inflates the layout and calls setContentView, so whichever code touches
     * binding first decides when the content view is attached.
     */
    val binding: ActivityExposureEnhancementBinding by lazy {
        ActivityExposureEnhancementBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Chooses which card groups initData builds: TYPE_EXPOSURE or TYPE_SERVICE; any other value
     * builds no cards, so the empty layout is shown.
     */
    @JvmField
    @Autowired
    var type = TYPE_SERVICE
    /**
     * Kept so onPageSelected can rerun setData for a new page without fetching the list again; it
     * stays null until the first successful response.
     */
    private var vipSinglePackageEntity: VipSinglePackageEntity? = null // 解析到的结果
    private var imageList: MutableList<CardEntity> = mutableListOf() // 卡片类型结合
    /**
     * setData assigns the response's own list here, not a copy, so isSelect flags written through
     * numList land on the objects held by vipSinglePackageEntity.
     */
    private var numList: MutableList<VipSinglePackageEntity.VipSinglePackageDetailEntity> = mutableListOf() // 项目个数结合
    private var amtList: MutableList<VipSinglePackageEntity.ResourceKeepMonthsEntity> = mutableListOf() // 价格集合
    private var numAdapter: ExposureEnhancementNumAdapter? = null // 项目个数adapter
    private var amtAdapter: ExposureEnhancementAmtAdapter? = null // 价格adapter

    /**
     * numIndex and amtIndex are written by setData and by the item click listeners, and are read
     * together with cardIndex by onSubmitOrder and toOrder.
     */
    private var numIndex = 0 // 项目个数索引
    private var amtIndex = 0 // 价格索引
    /**
     * Only setData updates cardIndex, so it always matches the page whose lists were loaded last.
     */
    private var cardIndex = 0 // 卡片索引

    /**
     * The default of CARD_TYPE (-1) is expected to match no card, which leaves curIndex at 0 so
     * the first card is shown.
     */
    @JvmField
    @Autowired
    var cardType: Int = CARD_TYPE // 首次显示的卡片类型

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtil2.setTransparent(this)
        StatusBarUtil2.setDarkMode(this)
    }

    /**
     * The request runs on Dispatchers.IO and is awaited on Dispatchers.Main, so all list and view
     * updates below happen on the main thread.
     */
    override fun initData() {
        async(Dispatchers.Main) {
            val json = JSONObject().put("search_type", type)
            val newResp = async(Dispatchers.IO) {
                executeReq(
                    "shijianke_getVipSinglePackageList",
                    json,
                    VipSinglePackageEntity::class.java
                )
            }.await()
            // A failed response returns without any message and without showing the empty layout;
            // the pager then never gets an adapter.
            if (!newResp.isSucc) {
                return@async
            }

            vipSinglePackageEntity = newResp

            // The order of the add calls fixes each card's page index, which setData and
            // onSubmitOrder later use as cardIndex.
            if (type == TYPE_EXPOSURE) {
                val refresh = newResp.refresh
                if (refresh != null && refresh.size > 0) {
                    imageList.add(CardEntity(R.mipmap.card_refresh, ExposureType.REFRESH.code))
                }

                val top = newResp.top
                if (top != null && top.size > 0) {
                    imageList.add(CardEntity(R.mipmap.card_top, ExposureType.TOP.code))
                }

                val boutique = newResp.boutique_job
                if (boutique != null && boutique.size > 0) {
                    imageList.add(CardEntity(R.mipmap.card_boutique, ExposureType.BOUTIQUE_JOB.code))
                }
            } else if (type == TYPE_SERVICE) {
                val push = newResp.push
                if (push != null && push.size > 0) {
                    imageList.add(CardEntity(R.mipmap.card_push, ExposureType.PUSH.code))
                }

                val normal = newResp.ordinary_job
                if (normal != null && normal.size > 0) {
                    imageList.add(CardEntity(R.mipmap.card_normal, ExposureType.ORDINARY_JOB.code))
                }

                val recommendResume = newResp.accurate_resume
                if (recommendResume != null && recommendResume.size > 0) {
                    imageList.add(
                        CardEntity(
                            R.mipmap.card_recommend_resume,
                            ExposureType.ACCURATE_RESUME.code
                        )
                    )
                }

                val resume = newResp.resume
                if (resume != null && resume.size > 0) {
                    imageList.add(CardEntity(R.mipmap.card_resume, ExposureType.RESUME.code))
                }
            }

            // With no non-empty group, the title bar and status bar switch to the light style and
            // the pager is left without an adapter.
            if (imageList.size == 0) {
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.titleBar.setLeftImage(R.mipmap.back_icon)
                binding.titleBar.setBackground(R.color.whiteBackground)
                binding.titleBar.setTitleColor(R.color.gray333)
                StatusBarUtil2.setLightMode(mContext as Activity)
                StatusBarUtil2.setColor(mContext as Activity, ContextCompat.getColor(mContext, R.color.whiteBackground), 0)
                return@async
            }

            // Fills the lists for page 0 directly, because setCurrentItem only reports
            // onPageSelected when the page actually changes away from 0.
            setData(0, newResp)

            // The loop keeps the last match, so with cards [refresh, top] and cardType equal to
            // the top code, curIndex ends as 1 and page 1 is opened.
            var curIndex = 0
            for (index in imageList.indices) {
                if (imageList[index].type == cardType) {
                    curIndex = index
                }
            }

            // The adapter is set inside post, so it is installed on a later main-thread pass
            // rather than immediately in this coroutine step.
            binding.viewpager.post {
                // setScanScroll(false) is called only when there is exactly one card.
                if (imageList.size == 1)
                    binding.viewpager.setScanScroll(false)
                val adapter = CardAdapter(mContext, imageList)
                // Tapping a card jumps to its page without the scroll animation, which still fires
                // onPageSelected and reloads the lists.
                adapter.setOnClickListener(object : CardAdapter.OnClickListener {
                    override fun onClick(view: View, position: Int) {
                        binding.viewpager.setCurrentItem(position, false)
                    }
                })
                binding.viewpager.adapter = adapter
                binding.viewpager.setCurrentItem(curIndex)
            }

        }
    }

    override fun initView() {
        setEnableGesture(false)
        // The price label reads zero until setData puts in a real price.
        setAmt(0)

        binding.titleBar.setLeftImage(R.mipmap.arrow_left_black_icon)
        binding.titleBar.setBackground(R.color.topTitleColor)
        binding.titleBar.setTitleColor(R.color.white)
        binding.titleBar.setTopStyle(if (type == TYPE_EXPOSURE) "曝光提升" else "更多服务")
        binding.titleBar.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {

            }

        })
        binding.viewpager.setPageTransformer(false, ScalePageTransformer(false))
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only called once an adapter exists, which needs a non-empty imageList, so the modulo
            // never divides by zero.
            override fun onPageSelected(position: Int) {
                // Maps the page position back into imageList; for example, position 5 with three
                // cards gives index 2.
                setData(position % imageList.size, vipSinglePackageEntity)
                // Both lists scroll back to their first item, because setData has just selected
                // entry 0 in each.
                binding.rvNum.smoothScrollToPosition(0)
                binding.rvAmt.smoothScrollToPosition(0)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        val llNum = LinearLayoutManager(this)
        llNum.orientation = RecyclerView.HORIZONTAL
        binding.rvNum.layoutManager = llNum
        numAdapter = ExposureEnhancementNumAdapter()
        // numIndex is stored before the early return, so tapping the already selected item still
        // keeps the index in sync.
        numAdapter?.setOnItemClickListener { adapter, view, position ->
            numIndex = position
            if (numList[position].isSelect) {
                return@setOnItemClickListener
            }
            // Choosing a count swaps amtList for that entry's durations, selects the first of them
            // and shows its price, then pushes the new list into amtAdapter.
            for (index in numList.indices) {
                numList[index].isSelect = index == position
                if (numList[index].isSelect) {
                    amtList = numList[index].resource_keep_months
                    for (i in amtList.indices) {
                        amtList[i].isSelect = i == 0
                        if (amtList[i].isSelect) {
                            amtIndex = i
                            setAmt(amtList[i].concessionalPrice)
                        }
                    }
                    amtAdapter?.setNewInstance(amtList)
                }
            }
            numAdapter?.notifyDataSetChanged()
        }
        binding.rvNum.adapter = numAdapter

        val llAmt = LinearLayoutManager(this)
        llAmt.orientation = RecyclerView.HORIZONTAL
        binding.rvAmt.layoutManager = llAmt
        amtAdapter = ExposureEnhancementAmtAdapter()
        // Same pattern as the count list: it stores the index, ignores a tap on the current item,
        // moves the isSelect flag and refreshes the price.
        amtAdapter?.setOnItemClickListener { adapter, view, position ->
            amtIndex = position
            if (amtList[position].isSelect) {
                return@setOnItemClickListener
            }
            for (index in amtList.indices) {
                amtList[index].isSelect = index == position
                if (amtList[index].isSelect) {
                    setAmt(amtList[index].concessionalPrice)
                }
            }
            amtAdapter?.notifyDataSetChanged()
        }
        binding.rvAmt.adapter = amtAdapter

        binding.tvAgreement.setOnClickListener {
            RouteUtils.toWebPage(mContext, "/m/toValueAddServiceAgreementPage")
        }

        binding.openBtn.setOnClickListener {
            onSubmitOrder()
        }
    }

    override fun initEvent() {

    }

    /**
     * 提交订单
     */
    private fun onSubmitOrder() {

        // Visitors are sent to the login flow and no order is created.
        if (LoginUtils.isVisitor(mContext)) {
            LoginUtils.runWithLogin(handler, mContext)
            return
        }

        // Any empty list or out-of-range index ends submission silently; for example, after
        // setData finds an empty count list, numList is empty and nothing is sent.
        if (imageList.isEmpty() || cardIndex >= imageList.size || amtList.isEmpty() || amtIndex >= amtList.size || numList.isEmpty() || numIndex >= numList.size) {
            return
        }

        // Ordinary-job cards and resume cards each use their own endpoint and request fields;
        // every other card type goes through the generic single-package endpoint.
        if (imageList[cardIndex].type == ExposureType.ORDINARY_JOB.code) {
            val json = JSONObject()
            json.put("total_amount", amtList[amtIndex].concessionalPrice)
            json.put("recruit_job_num", numList[numIndex].resource_num)
            json.put("recruit_keep_months", amtList[amtIndex].keepMonth)
            json.put("recruit_city_id", UserPrefs.getUserIndexCityId(mContext))
            json.put("vas_order_vas_id", numList[numIndex].id)

            async(Dispatchers.Main) {
                val newResp = async(Dispatchers.IO) {
                    executeReq(
                        "shijianke_rechargeRecruitJobNum",
                        json,
                        OrderEntity::class.java
                    )
                }.await()

                if (!newResp.isSucc) {
                    ToastUtils2.showShort(mContext, newResp.appErrDesc)
                    return@async
                }
                // Each endpoint returns its order id in a different OrderEntity field, which is
                // converted to a string for toOrder.
                toOrder(newResp.recruit_job_num_order_id.toString())
            }

        } else if (imageList[cardIndex].type == ExposureType.RESUME.code) {
            // package_id and vas_order_vas_id are both filled from the same count entry id.
            val json = JSONObject()
            json.put("total_amount", amtList[amtIndex].concessionalPrice)
            json.put("package_id", numList[numIndex].id)
            json.put("vas_order_vas_id", numList[numIndex].id)
            json.put("vas_resume_num", numList[numIndex].resource_num)
            json.put("keep_months", amtList[amtIndex].keepMonth)

            async(Dispatchers.Main) {
                val newResp = async(Dispatchers.IO) {
                    executeReq(
                        "shijianke_rechargeResumeNumPackage",
                        json,
                        OrderEntity::class.java
                    )
                }.await()

                if (!newResp.isSucc) {
                    ToastUtils2.showShort(mContext, newResp.appErrDesc)
                    return@async
                }
                toOrder(newResp.resume_num_order_id.toString())
            }

        } else {
            async(Dispatchers.Main) {
                val json = JSONObject()
                json.put("total_amount", amtList[amtIndex].concessionalPrice)
                // The generic request sends the card's type code so the server can tell which
                // package kind is being bought.
                json.put("vas_order_type", imageList[cardIndex].type)
                json.put("vas_num", numList[numIndex].resource_num)
                json.put("keep_time", amtList[amtIndex].keepMonth)
                json.put("vas_order_vas_id", numList[numIndex].id)

                val newResp = async(Dispatchers.IO) {
                    executeReq(
                        "shijianke_entRechargeSingleVas",
                        json,
                        OrderEntity::class.java
                    )
                }.await()

                if (!newResp.isSucc) {
                    ToastUtils2.showShort(mContext, newResp.appErrDesc)
                    return@async
                }
                toOrder(newResp.job_vas_order_id.toString())
            }
        }

    }

    /**
     * 设置价格
     */
    private fun setAmt(amt: Int) {
        // amt is divided by 100 before formatting, so 1990 becomes 19.9 before SizeUtil.format
        // runs; the result is prefixed with the currency sign.
        val str = "￥" + SizeUtil.format(amt / 100f.toDouble())
        // The textSize call targets the range 0 to 1, which in str covers only the leading
        // currency sign.
        SpannableBuilder.create()
            .text(str)
            .textSize(12, 0, 1)
            .into(binding.tvAmt)
    }

    /**
     * 跳转订单信息页
     */
    private fun toOrder(orderId: String) {
        // The title combines the card type's description with the selected duration in months,
        // both read from the current cardIndex and amtIndex.
        val title = ExposureType.valueOf(imageList[cardIndex].type).getDesc() +
                "," + "有效期:" + amtList[amtIndex].keepMonth + "个月"
        // The price passed on is the same concessionalPrice that was sent as total_amount.
        OrderInfoActivity.startActivity(
            orderId, title, amtList[amtIndex].concessionalPrice,
            imageList[cardIndex].type, true
        )
    }

    /**
     * 设置价格为空
     */
    private fun setAmtDataGone() {
        // Resets the label to zero, hides the price list and disables the open button, so a card
        // without prices cannot be submitted.
        setAmt(0)
        binding.rvAmt.visibility = View.INVISIBLE
        binding.openBtn.isEnabled = false
        binding.openBtn.setTextColor(Color.parseColor("#A4AAB3"))
    }

    /**
     * 设置数据
     */
    private fun setData(position: Int, newResp: VipSinglePackageEntity?) {
        // Returns early when no response has been stored yet, which can happen on a page change
        // before initData succeeds.
        if (newResp == null) {
            return
        }
        cardIndex = position
        binding.rvNum.visibility = View.VISIBLE
        binding.rvAmt.visibility = View.VISIBLE
        binding.openBtn.isEnabled = true
        binding.openBtn.setTextColor(Color.parseColor("#663E25"))
        // Each card's type code chooses which response list becomes numList; the checks are
        // separate ifs, but only one code can match a given card.
        if (type == TYPE_EXPOSURE) {
            if (imageList[cardIndex].type == ExposureType.REFRESH.code) {
                // 刷新
                numList = newResp.refresh as MutableList<VipSinglePackageEntity.VipSinglePackageDetailEntity>
            }
            if (imageList[cardIndex].type == ExposureType.TOP.code) {
                // 置顶
                numList = newResp.top as MutableList<VipSinglePackageEntity.VipSinglePackageDetailEntity>
            }
            if (imageList[cardIndex].type == ExposureType.BOUTIQUE_JOB.code) {
                // 精品职位
                numList = newResp.boutique_job as MutableList<VipSinglePackageEntity.VipSinglePackageDetailEntity>
            }
        } else if (type == TYPE_SERVICE) {
            if (imageList[cardIndex].type == ExposureType.PUSH.code) {
                // 推送
                numList = newResp.push as MutableList<VipSinglePackageEntity.VipSinglePackageDetailEntity>
            }
            if (imageList[cardIndex].type == ExposureType.ORDINARY_JOB.code) {
                // 普通
                numList = newResp.ordinary_job as MutableList<VipSinglePackageEntity.VipSinglePackageDetailEntity>
            }
            if (imageList[cardIndex].type == ExposureType.ACCURATE_RESUME.code) {
                // 精准简历
                numList = newResp.accurate_resume as MutableList<VipSinglePackageEntity.VipSinglePackageDetailEntity>
            }
            if (imageList[cardIndex].type == ExposureType.RESUME.code) {
                // 简历
                numList = newResp.resume as MutableList<VipSinglePackageEntity.VipSinglePackageDetailEntity>
            }
        }
        // An empty count list hides both lists and disables ordering for this card.
        if (numList.size == 0) {
            binding.rvNum.visibility = View.INVISIBLE
            setAmtDataGone()
            return
        }
        // Every reload puts the selection back on entry 0, dropping any choice made earlier on
        // this card's lists.
        for (index in numList.indices) {
            numList[index].isSelect = index == 0
            if (numList[index].isSelect) {
                numIndex = index
            }
        }

        numAdapter?.setNewInstance(numList)

        // The durations always come from the first count entry, matching the reset selection
        // above.
        amtList = numList[0].resource_keep_months
        if (amtList.size == 0) {
            setAmtDataGone()
            return
        }
        // Selects the first duration and shows its price; amtIndex ends at 0.
        for (index in amtList.indices) {
            amtList[index].isSelect = index == 0
            if (amtList[index].isSelect) {
                amtIndex = index
                setAmt(amtList[index].concessionalPrice)
            }
        }
        amtAdapter?.setNewInstance(amtList)
    }

    companion object {
        /**
         * 类型 - 曝光提升
         */
        const val TYPE_EXPOSURE = 1

        /**
         * 类型 - 更多服务
         */
        const val TYPE_SERVICE = 2
        /**
         * Used as the "no preferred card" value for cardType.
         */
        const val CARD_TYPE = -1

        /**
         * 进入曝光提升页面
         */
        fun startActivity(type: Int = TYPE_SERVICE, cardType: Int = CARD_TYPE) {
            // Records 0 under the "source" key before navigating, so a value left by an earlier
            // call does not carry over.
            KeyValueStore.putInt(MyApplication.getInstance(), "source", 0)
            // The route path and the "type"/"cardType" extras match the @Route path and the two
            // @Autowired fields of this activity.
            Router.getInstance().build("/workbench/ExposureEnhancementActivity")
                .withInt("type", type)
                .withInt("cardType", cardType)
                .navigation()
        }

        /**
         * 进入曝光提升页面
         * @param type   曝光提升或更多服务
         * @param cardType 首次显示的卡片类型
         * @param source   跳转来源
         */
        fun startActivity(type: Int = TYPE_SERVICE, cardType: Int = CARD_TYPE, source: Int) {
            // source has no default, so a call that leaves it out resolves to the first overload,
            // which stores 0 instead.
            KeyValueStore.putInt(MyApplication.getInstance(), "source", source)
            Router.getInstance().build("/workbench/ExposureEnhancementActivity")
                .withInt("type", type)
                .withInt("cardType", cardType)
                .navigation()
        }

    }
}
