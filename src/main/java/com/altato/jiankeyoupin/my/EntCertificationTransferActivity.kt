/*
 * Shows an enterprise-certification hub that reloads enterprise info on every resume and decides
 * whether the Alipay entry row and its in-progress label are visible. Tapping the Alipay row
 * requests a certification scheme on the IO dispatcher, then hands the returned URL to Alipay
 * through a VIEW intent whose link is wrapped according to whether an Alipay handler resolves.
 * Tapping the other row opens a Flutter page with the enterprise id and a certified flag. After a
 * successful load, both the visibility logic and the click handlers read
 * GlobalState.enterpriseInfo rather than the returned result.
 */
package com.altato.jiankeyoupin.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.ApiCalls
import com.altato.jiankeyoupin.GlobalState
import com.altato.jiankeyoupin.MyApplication
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.ZhiMaSchemeEntity
import com.altato.jiankeyoupin.databinding.ActivityEntCertificationTransferBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import com.altato.jiankeyoupin.utils.StatusBarUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 企业认证中转页：支付宝认证
 */
@Route(path = "/order/EntCertificationTransferActivity")
class EntCertificationTransferActivity : BaseKotlinActivity(){
    /**
     * Inflating the binding on first access also sets it as the content view, so the layout is
     * attached the first time binding is touched.
     */
    val binding: ActivityEntCertificationTransferBinding by lazy {
        ActivityEntCertificationTransferBinding.inflate(
            layoutInflater
        ).also { setContentView(it.root) }
    }

    companion object {
        fun startActivity(content: Context) {
            val starter = Intent(content, EntCertificationTransferActivity::class.java)
            // NEW_TASK lets callers pass a non-Activity context such as the application.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            content.startActivity(starter)
        }
    }

    override fun setStatusBar() {
        StatusBarUtil2.initStatusBar(this)
        StatusBarUtil2.setColor(this, ContextCompat.getColor(this, R.color.white), 0)
    }

    override fun initView() {
        // Keeps the title's current typeface and only switches its style to bold.
        binding.appBackBar.getTitleTextView().setTypeface(binding.appBackBar.getTitleTextView().typeface, Typeface.BOLD)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the entry state after the user returns from Alipay
        // or the Flutter page.
        getAliPayVerifyInfo()
    }

    /**
     * 加载企业信息并刷新支付宝认证入口的显示状态
     */
    fun getAliPayVerifyInfo() {
        async(Dispatchers.Main){
            LoadingDialogUtils.showLoadingDialog(mContext,false,"加载中...")
            // The network call runs on IO, and await suspends the main-thread coroutine, so the
            // loading dialog stays up until the result arrives.
            val entEntityResult=async(Dispatchers.IO){
                ApiCalls.loadEnterpriseInfo(mContext, handler)
            }.await()
            // The dialog is dismissed before the success check, so it closes on both the error
            // path and the success path.
            LoadingDialogUtils.dismissLoadingOnMainThread(handler)
            if (!entEntityResult.isSucc){
                ToastUtils2.showShort(mContext,entEntityResult.appErrDesc)
                return@async
            }
            // The in-progress label starts hidden, and only the id_alipay_verify_status check
            // below shows it again.
            binding.tvAlipayVer.visibility=View.GONE
            val verifyStatus=GlobalState.enterpriseInfo.id_card_verify_status
            if (GlobalState.enterpriseInfo.isAliPayVerifyStatus || verifyStatus == 2 || verifyStatus == 3) {
                binding.clAlipay.visibility=View.GONE
            } else {
                binding.clAlipay.visibility=View.VISIBLE
            }
            // This runs after the branch above and overrides it: with id_card_verify_status 3 and
            // id_alipay_verify_status 2, the row is first hidden and then shown again together
            // with the label.
            if (GlobalState.enterpriseInfo.id_alipay_verify_status == 2) {
                binding.tvAlipayVer.visibility=View.VISIBLE
                binding.clAlipay.visibility=View.VISIBLE
            }
        }
    }

    override fun initEvent() {
        binding.clAlipay.setOnClickListener {
            // While the Alipay status is 2, a tap only shows a toast and sends no new request.
            if (GlobalState.enterpriseInfo.id_alipay_verify_status == 2) {
                ToastUtils2.showShort(mContext,"支付宝企业认证中")
                return@setOnClickListener
            }
            async(Dispatchers.Main){
                LoadingDialogUtils.showLoadingDialog(mContext,false,"请求中...")
                // The apply request is sent with an empty JSON body.
                val jsonObject = JSONObject()
                val zhimaSchemeEntity=async (Dispatchers.IO){
                    executeReq("shijianke_epCertificationApply", jsonObject,ZhiMaSchemeEntity::class.java)
                }.await()
                LoadingDialogUtils.dismissLoadingOnMainThread(handler)
                if (!zhimaSchemeEntity.isSucc()){
                    ToastUtils2.showShort(mContext,zhimaSchemeEntity.appErrDesc)
                    return@async
                }
                // The entity is non-null here, so the method call always builds a link.
                openAliPayZhiMaWordCard(mContext,zhimaSchemeEntity)
            }

        }
        binding.clRalvonia.setOnClickListener {
            async(Dispatchers.Main) {
                // Enterprise info is fetched only when none is held yet; otherwise the existing
                // value is used directly.
                if (GlobalState.enterpriseInfo == null) {
                    LoadingDialogUtils.showLoadingDialog(mContext, false, "加载中...")
                    val zhimaSchemeEntity= async (Dispatchers.IO){
                        ApiCalls.loadEnterpriseInfo(mContext, handler)
                    }.await()
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler)
                    if (!zhimaSchemeEntity.isSucc){
                        ToastUtils2.showShort(mContext,zhimaSchemeEntity.appErrDesc)
                        return@async
                    }
                }
                val enterpriseInfo = GlobalState.enterpriseInfo
                val channelParam: MutableMap<String, Any> = HashMap()
                channelParam["enterpriseId"] = enterpriseInfo.enterprise_id.toString()
                // isCertified is true only when verifiy_status equals 3.
                channelParam["isCertified"] =
                    enterpriseInfo.verifiy_status == 3
                FlutterPrefsUtil.openPage(
                    MyApplication.getInstance(),
                    "EnterpriseAuthenticationPage", 0, channelParam
                )
            }
        }
    }

    /**
     * 启动支付宝H5页面
     */
    fun openAliPayZhiMaWordCard(context: Context, entity: ZhiMaSchemeEntity?) {
        if (entity!=null) {
            // openurl is encoded into an alipays scheme URL, and that URL is encoded again as the
            // scheme parameter of the render link.
            val aliPayUrl: String =
                "https://render.alipay.com/p/s/i/?scheme=" + Uri.encode("alipays://platformapi/startapp?appId=20000067&url=" + Uri.encode(entity.openurl))
            // When no Alipay handler resolves, the whole render link is encoded once more into the
            // scheme parameter of another render link; otherwise it is used unchanged.
            val aliPayUrlInstalled =
                if (isAliPayInstalled(context)) aliPayUrl else "https://render.alipay.com/p/s/i/?scheme=" + Uri.encode(
                    aliPayUrl
                )
            // If starting the activity fails, for example when nothing handles the link, the
            // exception is only printed.
            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(aliPayUrlInstalled)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 判断是否安装了支付宝
     */
    fun isAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent("android.intent.action.VIEW", uri)
        // resolveActivity returns null when no installed activity handles the alipays URI, so a
        // non-null result means Alipay can open it.
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }
}
