/*
 * Shows one order's title and amount, lets the user pick exactly one of account balance, WeChat
 * Pay or Alipay, and sends the matching pay request to the backend. The order data arrives as
 * route extras. The balance loaded in initData decides whether the balance option can be chosen.
 * Each pay request runs on the IO dispatcher and its result is handled on Main. isSinglePackage
 * picks between the VIP-order endpoint and one of three per-package endpoints. A successful result
 * goes to toChannelPay, which starts the flow for the chosen channel.
 */
package com.altato.jiankeyoupin.pay.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.pay.RechargeResult
import com.ralvonia.utillibrary.ToastUtils2
import com.tencent.mm.sdk.openapi.IWXAPI
import com.tencent.mm.sdk.openapi.WXAPIFactory
import com.altato.jiankeyoupin.Base64Util
import com.altato.jiankeyoupin.EncodeUtil
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.GlobalState
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.ResultCallback5
import com.altato.jiankeyoupin.Router
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.activity.UWebActivity
import com.altato.jiankeyoupin.bean.AccountInfo
import com.altato.jiankeyoupin.databinding.ActivityOrderInfoBinding
import com.altato.jiankeyoupin.dialog.BalancePwdDialog
import com.altato.jiankeyoupin.dialog.DialogListener
import com.altato.jiankeyoupin.dialog.PasswordInputDialog
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.utils.AppUtils
import com.altato.jiankeyoupin.utils.SpannableBuilder
import com.altato.jiankeyoupin.utils.UserPrefs
import com.altato.jiankeyoupin.wxapi.WxPayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.jvm.JvmField
import org.json.JSONObject

@Route(path = "/order/OrderInfoActivity")
class OrderInfoActivity : BaseKotlinActivity() {
    /**
     * Filled by route injection; each field name must match a key written in startActivity, or the
     * default stays.
     */
    @Autowired
    @JvmField var orderId: String = ""
    @Autowired
    @JvmField var orderTitle: String = ""
    /**
     * Amount in hundredths of the displayed currency unit; it is shown divided by 100 and sent to
     * the server unchanged as recharge_amount.
     */
    @Autowired
    @JvmField var salary: Int = 0
    /**
     * The default -1 is meant to match none of the ExposureType codes checked in
     * onSinglePackagePay.
     */
    @Autowired
    @JvmField var singlePackageType: Int = -1
    @Autowired
    @JvmField var isSinglePackage: Boolean = false

    companion object {
        fun startActivity(orderId: String, orderTitle: String, salary: Int, singlePackageType: Int = -1,isSinglePackage: Boolean = false) {
            Router.getInstance().build("/order/OrderInfoActivity")
                .withString("orderId", orderId)
                .withString("orderTitle", orderTitle)
                .withInt("salary", salary)
                .withInt("singlePackageType", singlePackageType)
                .withBoolean("isSinglePackage",isSinglePackage)
                .navigation()
        }
    }

    /**
     * Reflectively calls the binding's static inflate(LayoutInflater) and sets the content view on
     * first access, so the first read of binding in initView is what attaches the layout.
     */
    val binding: ActivityOrderInfoBinding by lazy {
        val viewBing = ActivityOrderInfoBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityOrderInfoBinding
        setContentView(viewBing.root)
        viewBing
    }

    override fun initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // For example, salary 1990 gives 1990 / 100.0 = 19.9, formatted as "￥19.90".
        val amount = "￥"+ AppUtils.formatTwoDecimals(salary/100.0)
        // The range 0 to 1 covers only the leading ￥ character, so only the sign gets the 12 size.
        SpannableBuilder.create()
            .append(amount)
            .setTextSize(12, 0, 1)
            .into(binding.tvOrderAmt)
        binding.tvOrderTitle.text = orderTitle
        binding.titleBar.setLeftImage(R.drawable.nav_back_e3)
        binding.titleBar.setLOrRClick(object :TopBarClickListener{
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {

            }
        })
        // This tap does nothing while balance is below salary; balance stays 0 until
        // getAccountBalance succeeds. Each of the three handlers unchecks the other two, so at
        // most one option is checked.
        binding.widgetAccountPay.setOnClickListener {
            if (balance>=salary){
                binding.widgetAccountPay.setChecked(!binding.widgetAccountPay.isCheck)
                binding.widgetWxpay.setChecked(false)
                binding.widgetAlipay.setChecked(false)
                // The button is enabled even when this tap unchecks the option; with nothing
                // checked, a pay click falls through every branch and does nothing.
                binding.btnPay.isEnabled = true
            }
        }
        binding.widgetWxpay.setOnClickListener {
            binding.widgetWxpay.setChecked(!binding.widgetWxpay.isCheck)
            binding.widgetAccountPay.setChecked(false)
            binding.widgetAlipay.setChecked(false)
            binding.btnPay.isEnabled = true
        }
        binding.widgetAlipay.setOnClickListener {
            binding.widgetAlipay.setChecked(!binding.widgetAlipay.isCheck)
            binding.widgetAccountPay.setChecked(false)
            binding.widgetWxpay.setChecked(false)
            binding.btnPay.isEnabled = true
        }
        // The pairs passed to onPay are (pay_channel, pay_channel_type): WeChat (7, 1), balance
        // (1, 1) via the password dialog, and Alipay (2, 3).
        binding.btnPay.setOnClickListener {
            if (binding.widgetWxpay.isCheck){
                if (api?.isWXAppInstalled!!) {
                    onPay(7, 1)
                } else {
                    ToastUtils2.showShort(mContext, "请先安装微信")
                }
            }else if (binding.widgetAccountPay.isCheck){
                balancePayOnLine()
            }else if (binding.widgetAlipay.isCheck){
                if (AppUtils.isAlipayInstalled(mContext)) {
                    onPay(2, 3)
                } else {
                    ToastUtils2.showShort(mContext, "请先安装支付宝")
                }
            }
        }

    }

    override fun initEvent() {

    }

    override fun initData() {
        getAccountBalance()
    }

    private fun addWebCallback() {
        // Registers a callback for UWebActivity that fires paySuccCallback, so the Alipay web page
        // opened in toChannelPay can report back to this screen.
        setActivityInterface(UWebActivity::class.java, {
            paySuccCallback.callback(null)
        }, true)
    }
    /**
     * Calls callActivityInterface first, then opens the result screen.
     */
    private val paySuccCallback = ResultCallback5 {
        callActivityInterface()
        Router.getInstance().build("/order/PayResultActivity").navigation()
    }

    private fun balancePayOnLine() {
        PopupHelper.PopupBuilder(mContext).asCustom(
            PasswordInputDialog(mContext, salary, object : DialogListener {
                override fun onCallback(password: String) {
                    // The password is joined with the stored challenge, Base64-encoded and then
                    // passed through EncodeUtil; the result is sent only on the balance channel.
                    val encStr = EncodeUtil.encode(Base64Util.encode(password + UserPrefs.getChallenge(mContext)))
                    onPay(1, 1,encStr)
                }
            })
        ).show()

    }
    private var pwdDialog: BalancePwdDialog? = null

    private var api: IWXAPI? = null

    /**
     * Reads the balance on IO and applies it on Main. If the request fails or account_money_info
     * is null, balance stays 0 and the balance option stays unselectable.
     */
    private fun getAccountBalance() {
        async(Dispatchers.Main) {
            var result = async(Dispatchers.IO) {
                val jsonObject = JSONObject()
                executeReq(
                    "shijianke_queryAccountMoney",
                    jsonObject,
                    AccountInfo::class.java
                )
            }.await()
            if (result.isSucc) {
                if (result.account_money_info != null) {
                    balance = result.account_money_info.total_amount
                    binding.widgetAccountPay.setAmt("￥${AppUtils.formatTwoDecimals(result.account_money_info.total_amount / 100.0)}")
                }
            }
        }
    }

    /**
     * Same units as salary; compared directly with it in the balance click handler.
     */
    private var balance = 0

    private fun onPay(channel: Int, channelType: Int,password:String = "") {
        // Single-package orders go to another endpoint with a different parameter set, so this
        // path stops here.
        if (isSinglePackage){
            onSinglePackagePay(channel, channelType, password)
            return
        }
        val params = JSONObject()
        params.put("pay_channel_type", channelType)
        params.put("pay_channel", channel)
        params.put("client_time_millseconds", GlobalState.getServerTime())
        params.put("recharge_amount", salary)
        // The same orderId is sent under three order keys.
        params.put("resume_num_order_id", orderId)
        params.put("job_vas_order_id", orderId)
        params.put("vip_order_id", orderId)
        // Only the balance channel carries the encrypted password; for the other channels the
        // default empty string is never sent.
        if (channel==1){
            params.put("acct_encpt_password",password)
        }
        async(Dispatchers.Main) {
            val result = async(Dispatchers.IO) {
                executeReq(
                        "shijianke_payVipOrder",
                        params,
                        RechargeResult::class.java
                )
            }.await()
            if (result.isSucc){
                toChannelPay(channel, result)
            }else {
                // On failure only the server's error text is shown, and no channel flow starts.
                showMsg(result.appErrDesc)
            }
        }
    }

    private fun onSinglePackagePay(channel: Int, channelType: Int,password:String = "") {
        val params = JSONObject()
        params.put("pay_channel_type", channelType)
        params.put("pay_channel", channel)
        params.put("client_time_millseconds", GlobalState.getServerTime())
        params.put("recharge_amount", salary)
        params.put("recruit_job_num_order_id", orderId)
        params.put("resume_num_order_id", orderId)
        params.put("job_vas_order_id", orderId)
        params.put("vas_order_type", singlePackageType)
        if (channel==1){
            params.put("acct_encpt_password",password)
        }
        // Chooses the endpoint by package type: resume and ordinary-job codes have their own
        // endpoints, and any other value, including -1, uses the job VAS endpoint.
        var url = "shijianke_payJobVasOrder"
        if (singlePackageType == ExposureType.RESUME.code){
            url = "shijianke_payResumeNumOrder"
        }
        if (singlePackageType == ExposureType.ORDINARY_JOB.code){
            url = "shijianke_payRecruitJobNumOrder"
        }
        async(Dispatchers.Main) {
            val result = async(Dispatchers.IO) {
                executeReq(
                    url,
                    params,
                    RechargeResult::class.java
                )
            }.await()
            if (result.isSucc){
                toChannelPay(channel, result)
            }else {
                showMsg(result.appErrDesc)
            }
        }
    }

    // channel 1: account balance, 2: Alipay, 7: WeChat Pay
    private fun toChannelPay(channel: Int, result: RechargeResult) {
        // A channel value other than 1, 2 or 7 matches no branch and does nothing.
        when (channel) {
            1 -> {
                // Balance payment needs no further client step after the request succeeds, so this
                // goes straight to the result screen.
                Router.getInstance().build("/order/PayResultActivity")
                    .navigation()
            }
            2 -> {
                // The web callback must be registered before the Alipay page opens, so that the
                // page's completion can reach paySuccCallback.
                addWebCallback()
                AppUtils.openAlipayWebPage(
                    mContext,
                    result.alipay_wap_pay_url,
                    true
                )
            }
            7 -> {
                // Passes the server's RechargeResult and the activity handler to WxPayHelper,
                // which starts the WeChat payment.
                WxPayHelper(mContext, result, handler)
            }
        }
    }

}
