/*
 * Runs the fifth and last step of posting or editing a part-time job: it collects the contact
 * name, contact type and contact number into a PostJobBean, submits the whole bean and routes the
 * user by the server's answer. The bean arrives as an intent extra after startActivity has stored
 * it as a draft, and the same draft store is written again on submit, on exit and when a result
 * comes back, so the draft and mData are kept in step. initView restores the form from the bean,
 * initData loads enterprise info for later routing, and initEvent wires the listeners that write
 * each edit straight back into the bean. Picking a contact type can start a number-library query
 * that replaces the number field with a count.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.widget.textChanges
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.GlobalState
import com.altato.jiankeyoupin.ApiCalls
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.ContactType
import com.altato.jiankeyoupin.ErrorCode
import com.altato.jiankeyoupin.AsyncTaskCallback
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.VerifyStatus2
import com.altato.jiankeyoupin.activity.SetNumberLibActivity
import com.altato.jiankeyoupin.bean.AddJobReturn
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.bean.NumberListEntity
import com.altato.jiankeyoupin.databinding.ActivityPushJobStepFiveBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.post.dialog.NewConfirmDialog
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.utils.SpannableBuilder
import com.altato.jiankeyoupin.utils.UserPrefs
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import com.altato.jiankeyoupin.utils.UnicornUtils
import com.altato.jiankeyoupin.widget.PickerDialogs
import com.altato.jiankeyoupin.workbench.bean.PostJobBean
import com.altato.jiankeyoupin.workbench.event.ClosePostJobPageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PushJobStepFiveActivity : BaseKotlinActivity() {
    /**
     * Enterprise info from initData; stays null if that load fails, and then every branch in
     * doSubmit that reads it falls back to its non-null-free default.
     */
    var resumeDetailByEnt: EnterpriseInfoV2? = null

    override fun useEventBus(): Boolean {
        return true
    }

    val binding by lazy {
        ActivityPushJobStepFiveBinding.inflate(
            layoutInflater
        ).apply { setContentView(root) }
    }
    /**
     * Registered in initEvent; its result callback is empty.
     */
    private lateinit var numberLibActivitylaunch: ActivityResultLauncher<Intent>
    /**
     * Library kind for the chosen stock contact type (1 WeChat, 2 QQ, 3 QQ group); also passed to
     * SetNumberLibActivity when the library is edited.
     */
    var numberType = 0
    /**
     * Job being posted; every field edited on this page is written into it and it is the payload
     * of doSubmit.
     */
    var mData: PostJobBean? = null
    /**
     * Options shown in the contact-type picker; the index picked in the wheel dialog is an index
     * into this list.
     */
    val mContactList: MutableList<KeyValEntity?> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        // The extra is put by startActivity in the companion; the non-null cast fails if the
        // activity is started without it.
        mData = intent.getSerializableExtra("data") as PostJobBean
        val builder: SpannableBuilder.Builder =
            SpannableBuilder.builder().text("5", ContextCompat.getColor(mContext, R.color.red1))
        // Makes the leading "5" of "5/5" larger and bold, leaving the "/5" in the grey colour.
        builder.scale(1.2f, 0, 1).bold(1, 0, 1)
            .text("/5", ContextCompat.getColor(mContext, R.color.k666)).into(binding.tvStepFive)
        // Filled only when empty so that running initView again does not add every option twice.
        if (mContactList.size == 0) {
            mContactList.add(KeyValEntity(ContactType.Phone.code, ContactType.Phone.desc))
            mContactList.add(KeyValEntity(ContactType.Wechat.code, ContactType.Wechat.desc))
            mContactList.add(
                KeyValEntity(
                    ContactType.WechatPublic.code,
                    ContactType.WechatPublic.desc
                )
            )
            mContactList.add(KeyValEntity(ContactType.QQ.code, ContactType.QQ.desc))
            mContactList.add(KeyValEntity(ContactType.QQGroup.code, ContactType.QQGroup.desc))
            // The three stock (number-library) options are offered only when
            // GlobalState.unreadCount is nonzero.
            if (GlobalState.unreadCount != 0) {
                mContactList.add(
                    KeyValEntity(
                        ContactType.WECHAT_STOCK.code,
                        ContactType.WECHAT_STOCK.desc
                    )
                )
                mContactList.add(
                    KeyValEntity(
                        ContactType.QQ_STOCK.code,
                        ContactType.QQ_STOCK.desc
                    )
                )
                mContactList.add(
                    KeyValEntity(
                        ContactType.QQ_GROUP_STOCK.code,
                        ContactType.QQ_GROUP_STOCK.desc
                    )
                )
            }
        }
        if (mData != null) {
            val data = mData!!
            // A saved contact name wins; the user's stored name is used only when the bean has
            // none and isNeedSave() is true, and it is written back into the bean too.
            if (data.contactName.isNotEmpty()) {
                binding.editName.setText(data.contactName)
            } else if (data.isNeedSave()) {
                val trueName = UserPrefs.getUserName(mContext)
                data.contactName = trueName
                binding.editName.setText(trueName)
            }
            // Restores the saved contact type by matching its id against the options; the list
            // holds no nulls as filled above, so entity!! holds here.
            for (entity: KeyValEntity? in mContactList) {
                if (data.contactType == entity!!.id) {
                    // setContactPhone clears the number or fills in the user's phone, so the saved
                    // contactNum is applied after it and, when not empty, replaces that value.
                    setContactPhone(entity)
                    if (data.contactNum.isNotEmpty()) {
                        binding.editPhoneNum.setText(data.contactNum)
                    }
                    break
                }
            }
        }
    }

    override fun initData() {
        // The loading dialog is shown on the main thread while loadEnterpriseInfo runs on the IO
        // dispatcher, and it is dismissed before the result is checked so a failure still closes
        // it.
        async(Dispatchers.Main) {
            LoadingDialogUtils.showLoadingDialog(mContext, false, "加载中...")
            val r = async(Dispatchers.IO) {
                return@async ApiCalls.loadEnterpriseInfo(
                    mContext,
                    handler
                )
            }.await()
            LoadingDialogUtils.dismissLoadingOnMainThread(handler)
            if (!r.isSucc) {
                ToastUtils2.showShort(mContext, r.err)
                return@async
            }
            // Kept only for doSubmit, which reads verifiy_status and is_receive_new_welfare from
            // it when choosing a result page.
            resumeDetailByEnt = r.oData as EnterpriseInfoV2
        }
    }

    override fun initEvent() {
        binding.libTop.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                // finish() below calls setResult(1000) again, and the later call is the one the
                // caller receives.
                setResult(1)
                finish()
            }

            override fun rightClick() {
            }
        })

        // Goes back through the overridden finish, so the draft is saved in the same way as on
        // back press.
        binding.tvLastStep.setOnClickListener { finish() }

        binding.tvPhoneLimit.setOnClickListener {
            // Hides the keyboard first so it does not cover the wheel dialog.
            SizeUtil.hideSoftInput(mContext)
            PickerDialogs.showDefaultWheelDialog(
                mContext,
                "联系方式",
                mContactList
            ) { position: Int, _, _, _ ->
                val entity = mContactList[position]
                    ?: return@showDefaultWheelDialog
                setContactPhone(entity)
            }
        }

        binding.tvEditNumberLib.setOnClickListener {
            // Uses the numberType set by the last stock option chosen in setContactPhone.
            SetNumberLibActivity.launch(mContext, numberType)
        }
        numberLibActivitylaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? -> }
        // First attempt always sends use_new_phone 0; the answer USE_NEW_PHONE leads to a confirm
        // dialog that calls doSubmit(1).
        binding.tvNextStep.setOnClickListener { doSubmit(0) }

        // Every text change, including those from setText calls made by this class, is copied into
        // contactNum; so is the count text written by queryNumberLibrary.
        binding.editPhoneNum.textChanges()
            .to(this.bindAutoDispose())
            .subscribe { s: CharSequence ->
                if (mData == null) return@subscribe
                val data = mData!!
                data.contactNum = s.toString()
            }

        // Same mirroring for the contact name; the subscription is disposed through
        // bindAutoDispose.
        binding.editName.textChanges()
            .to(this.bindAutoDispose())
            .subscribe { s: CharSequence ->
                if (mData == null) return@subscribe
                val data = mData!!
                data.contactName = s.toString()
            }
    }

    /**
     * Applies a chosen contact option: updates the label, focuses the number field, stores the
     * type id in the bean and clears the number before filling it again by type.
     */
    private fun setContactPhone(entity: KeyValEntity) {
        binding.tvPhoneLimit.text = entity.title
        binding.editPhoneNum.isFocusable = true
        binding.editPhoneNum.isFocusableInTouchMode = true
        binding.editPhoneNum.requestFocus()
        binding.editPhoneNum.requestFocusFromTouch()
        // Without a bean only the label and focus change; the type is not stored and no library
        // query is made.
        if (mData == null) return
        val data = mData!!
        data.contactType = entity.id
        binding.editPhoneNum.setText("")
        // Stock types take their number from the library, so the field is filled by
        // queryNumberLibrary; other types hide the library link and fill in the user's stored
        // phone.
        if (entity.id == ContactType.WECHAT_STOCK.code || entity.id == ContactType.QQ_STOCK.code || entity.id == ContactType.QQ_GROUP_STOCK.code) {
            // For example QQ_STOCK sets numberType to 2, which is sent as number_type 2 in the
            // query.
            if (entity.id == ContactType.WECHAT_STOCK.code) numberType = 1 else if (entity.id == ContactType.QQ_STOCK.code) numberType =
                2 else if (entity.id == ContactType.QQ_GROUP_STOCK.code) numberType = 3
            queryNumberLibrary(numberType, data.contactType)
        } else {
            binding.tvEditNumberLib.setVisibility(View.GONE)
            binding.editPhoneNum.setText(UserPrefs.getUserPhone(mContext))
        }
    }

    /**
     * Asks the server for the library of the given numberType and shows how many numbers it holds
     * in the number field; contactType is stored back into the bean only if the library is not
     * empty.
     */
    private fun queryNumberLibrary(numberType: Int, contactType: Int) {
        // Zero means no stock type was chosen, so there is nothing to query.
        if (numberType == 0) return
        executeReq(object : AsyncTaskCallback {
            override fun doInBackground() {
                val jo = JSONObject()
                jo.put("number_type", numberType)
                val entity = this@PushJobStepFiveActivity.executeReq(
                    "shijianke_queryNumberLibrary",
                    jo,
                    NumberListEntity::class.java
                ) as NumberListEntity
                // The loading dialog from onPreExecute is closed before the success check, so an
                // error message does not leave it open.
                closeLoadDialog()
                if (!entity.isSucc) {
                    this@PushJobStepFiveActivity.showMsg(entity.appErrDesc)
                    return
                }
                // View changes are routed through post rather than made in doInBackground.
                this@PushJobStepFiveActivity.post(Runnable {
                    binding.tvEditNumberLib.visibility = View.VISIBLE
                    // An empty library clears the number, locks the field and resets contactType
                    // to 0 with hasNumberLib false, so the user has to pick a type again or fill
                    // the library.
                    if (entity.number_library_list.size == 0) {
                        binding.editPhoneNum.setText("")
                        binding.editPhoneNum.isFocusable = false
                        if (mData != null) {
                            mData!!.hasNumberLib = false
                            mData!!.contactType = (0)
                        }
                    } else {
                        if (mData != null) {
                            mData!!.hasNumberLib = true
                            // The field holds a summary instead of a real number, so it is made
                            // not focusable; for example 3 entries with numberType 2 shows the QQ
                            // text followed by 3.
                            binding.editPhoneNum.isFocusable = false
                            when (numberType) {
                                1 -> binding.editPhoneNum.setText(
                                    "微信号：" + entity.number_library_list.size + "个"
                                )

                                2 -> binding.editPhoneNum.setText(
                                    "QQ号：" + entity.number_library_list.size + "个"
                                )

                                3 -> binding.editPhoneNum.setText(
                                    "QQ群号：" + entity.number_library_list.size + "个"
                                )
                            }
                            mData!!.contactType = (contactType)
                        }
                    }
                })
            }

            override fun onError(pError: String) {
                this@PushJobStepFiveActivity.showMsg(pError)
            }

            override fun onPreExecute() {
                this@PushJobStepFiveActivity.showLoadDialog("加载中...")
            }

            override fun onPostExecute() {
            }
        })
    }

    /**
     * Submits the bean and reacts to the server code; useNewPhone is 0 on the first try and 1
     * after the user accepts a phone number that has not posted before.
     */
    fun doSubmit(useNewPhone: Int) {
        if (mData == null) return
        val data = mData!!
        async(Dispatchers.Main) {
            // Builds the request on the main thread; only the network call runs on the IO
            // dispatcher.
            showLoadDialog("数据提交中...")
            val p = JSONObject()
            p.put("parttime_job", data.distributeInfo())
            p.put("use_new_phone", useNewPhone)
            // job_classify_id_list is sent only when boutique is not empty.
            if (!TextUtils.isEmpty(data.boutique)) {
                p.put("job_classify_id_list", data.boutique)
            }
            val ajr = async(Dispatchers.IO) {
                return@async ApiRequest.request(
                    mContext, handler,
                    if (data.editState == 0 || data.editState == 2) "shijianke_postParttimeJobNew" else "shijianke_editParttimeJobNew",
                    p, AddJobReturn::class.java
                )
            }.await()
            closeLoadDialog()
            // The draft is saved after every answer, so the failure branches below keep the user's
            // input; only the success branch clears it.
            UserPrefs.savePostJobDraft(mContext, data)
            // Each server code is checked in order and the first match wins; 0 falls through to
            // the final else as success.
            if (ErrorCode.IN_BLACK_LIST.code == ajr!!.appErrCode) {
                NewConfirmDialog.showDialog(
                    mContext,
                    "亲爱的雇主，您被某个兼客投诉咯，暂时无法发布岗位。赶快找客服王小明解决这个问题！",
                    "取消", "联系客服", object : ResultCallback3 {
                        override fun callback(data: Any?) {

                        }
                    }, object : ResultCallback3 {
                        override fun callback(data: Any?) {
                            UnicornUtils.openServiceChat(
                                mContext,
                                "jkqp/station_release",
                                "发布岗位页"
                            )
                        }
                    })
            } else if (ErrorCode.USE_NEW_PHONE.code == ajr.appErrCode) {
                NewConfirmDialog.showDialog(
                    mContext,
                    binding.editPhoneNum.text.toString() + "以前未发布过岗位哦，您确定使用该号码？",
                    "取消", "确定", object : ResultCallback3 {
                        override fun callback(data: Any?) {}
                    }, object : ResultCallback3 {
                        override fun callback(data: Any?) {
                            doSubmit(1)
                        }
                    })
            } else if (ajr.appErrCode == 91) {
                // For this code the server's error text is rendered as HTML in a tip dialog.
                val spanned: Spanned = Html.fromHtml(
                    ajr.appErrDesc
                )
                NewTipDialog.showDialog(mContext, spanned, "确定") { }
            } else if (ajr.appErrCode == ErrorCode.ERROR_NO_VIP.code) {
                NewTipDialog.showDialog(
                    mContext,
                    "您当前无可用职位数，建议直接购买职位数！"
                ) { ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_SERVICE, ExposureType.ORDINARY_JOB.code) }
            } else if (ajr.appErrCode == ErrorCode.ERROR_NO_ACCURATE_JOB_NUM.code) {
                NewTipDialog.showDialog(
                    mContext,
                    "您当前无可用职位数，建议直接购买职位数！"
                ) { ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_SERVICE, ExposureType.ORDINARY_JOB.code) }
            } else if (ajr.appErrCode == ErrorCode.Enterprise_real_name.code) {
                //0 认证中 1 认证失败 2 个人认证失败 3 个人企业都没有认证
                if (resumeDetailByEnt != null && resumeDetailByEnt!!.verifiy_status == VerifyStatus2.VERIFYING.code) {
                    FlutterPrefsUtil.openPage(
                        mContext,
                        "PushResultPage",
                        0,
                        mutableMapOf<String, Any>(
                            "showType" to 0,
                            "isFirst" to false
                        )
                    )
                } else {
                    FlutterPrefsUtil.openPage(
                        mContext,
                        "AuthenticationFailPage",
                        0,
                        mutableMapOf<String, Any>(
                            "showType" to 1,
                            "params" to p.toString(),
                            "isFirst" to if (resumeDetailByEnt != null && data.isNeedSave()) resumeDetailByEnt!!.is_receive_new_welfare == 0 else false
                        )
                    )
                }
            } else if (ajr.appErrCode == ErrorCode.Personal_real_name.code) {
                FlutterPrefsUtil.openPage(
                    mContext,
                    "AuthenticationFailPage",
                    0,
                    mutableMapOf<String, Any>(
                        "showType" to 2,
                        "params" to p.toString(),
                        "isFirst" to if (resumeDetailByEnt != null && data.isNeedSave()) resumeDetailByEnt!!.is_receive_new_welfare == 0 else false
                    )
                )
            } else if (ajr.appErrCode == ErrorCode.Personal_Enterprise_real_name.code) {
                FlutterPrefsUtil.openPage(
                    mContext,
                    "AuthenticationFailPage",
                    0,
                    mutableMapOf<String, Any>(
                        "showType" to if (resumeDetailByEnt != null && resumeDetailByEnt!!.verifiy_status == VerifyStatus2.VERIFYING.code) 2 else 0,
                        "params" to p.put("is_verify_post", 1).toString(),
                        "isFirst" to if (resumeDetailByEnt != null && data.isNeedSave()) resumeDetailByEnt!!.is_receive_new_welfare == 0 else false
                    )
                )
            } else if (ajr.appErrCode != 0) {
                UserPrefs.savePostJobDraft(mContext, data)
                ToastUtils2.showShort(mContext, ajr.appErrDesc)
            } else {
                // Success clears the stored draft; showType then encodes which checks are still
                // open: 3 when both status and idCardVerifyStatus are NO_VERFICATION, 1 when only
                // status is, 2 when only idCardVerifyStatus is, 0 when neither.
                UserPrefs.clearPostJobDraft(mContext, data)
                if (ajr.status == VerifyStatus2.NO_VERFICATION.code && ajr.idCardVerifyStatus == VerifyStatus2.NO_VERFICATION.code) {
                    FlutterPrefsUtil.openPage(
                        mContext,
                        "PushResultPage",
                        0,
                        mutableMapOf<String, Any>(
                            "showType" to 3,
                            "isFirst" to if (resumeDetailByEnt != null && data.isNeedSave()) resumeDetailByEnt!!.is_receive_new_welfare == 0 else false
                        )
                    )
                } else if (ajr.status == VerifyStatus2.NO_VERFICATION.code) {
                    FlutterPrefsUtil.openPage(
                        mContext,
                        "PushResultPage",
                        0,
                        mutableMapOf<String, Any>(
                            "showType" to 1,
                            "isFirst" to if (resumeDetailByEnt != null && data.isNeedSave()) resumeDetailByEnt!!.is_receive_new_welfare == 0 else false
                        )
                    )
                } else if (ajr.idCardVerifyStatus == VerifyStatus2.NO_VERFICATION.code) {
                    FlutterPrefsUtil.openPage(
                        mContext,
                        "PushResultPage",
                        0,
                        mutableMapOf<String, Any>(
                            "showType" to 2,
                            "isFirst" to if (resumeDetailByEnt != null && data.isNeedSave()) resumeDetailByEnt!!.is_receive_new_welfare == 0 else false
                        )
                    )
                } else {
                    FlutterPrefsUtil.openPage(
                        mContext,
                        "PushResultPage",
                        0,
                        mutableMapOf<String, Any>(
                            "showType" to 0,
                            "isFirst" to if (resumeDetailByEnt != null && data.isNeedSave()) resumeDetailByEnt!!.is_receive_new_welfare == 0 else false
                        )
                    )
                }
            }
        }
    }


    /**
     * Closing by event calls super.finish() directly, so the overridden finish is skipped: no
     * draft save and no setResult(1000).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePostJobPageEventBus(event: ClosePostJobPageEvent) {
        super.finish()
    }

    override fun finish() {
        // Saves only when a draft already exists for this bean, so finishing after a successful
        // submit, which cleared the draft, does not write it back.
        if (mData != null && UserPrefs.getPostJobDraft(mContext, mData) != null) {
            UserPrefs.savePostJobDraft(mContext, mData)
        }
        setResult(1000)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mData != null) {
            // Replaces mData with the stored draft when any result comes back, so changes saved to
            // the draft while another screen was open show up here.
            mData = UserPrefs.getPostJobDraft(mContext, mData!!)
        }
    }

    override fun onBackPressed() {
        // Back goes through the overridden finish so the draft is saved and result 1000 is set.
        finish()
    }

    companion object {
        /**
         * Saves the bean as a draft first and then passes the stored copy, so the extra read in
         * initView matches the draft store; the caller gets the result under request code 10000.
         */
        fun startActivity(content: AppCompatActivity, data: PostJobBean) {
            UserPrefs.savePostJobDraft(content, data)
            val intent = Intent(content, PushJobStepFiveActivity::class.java)
            intent.putExtra("data", UserPrefs.getPostJobDraft(content, data))
            content.startActivityForResult(intent, 10000)
        }
    }
}
