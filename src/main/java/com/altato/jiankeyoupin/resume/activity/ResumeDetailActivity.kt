/*
 * Shows one job seeker's resume to an enterprise user and lets them favourite, contact, accept or
 * reject that person. initView wires the title bar and buttons, and initData starts
 * getResumeDetail. getResumeDetail sends the injected ids to shijianke_entGetResumeDetail on an IO
 * coroutine, then fills the header and section lists on the main thread. The fetched
 * ResumeInfoV200 is kept in resumeEntity, which the click handlers and dealCollect read. Accepting
 * or rejecting reruns getResumeDetail to redraw the page.
 */
package com.altato.jiankeyoupin.resume.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.ralvonia.utillibrary.StringUtils
import com.ralvonia.utillibrary.ToastUtils2
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper
import com.albevan.nim.uikit.ralvonia.common.util.GlideUtil
import com.altato.jiankeyoupin.ApplyResultEnum
import com.altato.jiankeyoupin.GlobalState
import com.altato.jiankeyoupin.Gender
import com.altato.jiankeyoupin.MyApplication
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.TradeLoopStatus
import com.altato.jiankeyoupin.bean.ResumeInfoV200
import com.altato.jiankeyoupin.bean.ReturnEntity
import com.altato.jiankeyoupin.databinding.ActivityResumeDetailBinding
import com.altato.jiankeyoupin.getDp
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.post.dialog.NewConfirmDialog
import com.altato.jiankeyoupin.resume.JobContactUtil
import com.altato.jiankeyoupin.resume.adapter.ResumeInfoAdapter
import com.altato.jiankeyoupin.resume.adapter.ResumePhotoAdapter
import com.altato.jiankeyoupin.resume.adapter.ResumeWorkExperienceAdapter
import com.altato.jiankeyoupin.resume.event.RecommendRefreshListEvent
import com.altato.jiankeyoupin.util.ThroughTrainUtil
import com.altato.jiankeyoupin.utils.DividerItemDecoration
import com.altato.jiankeyoupin.utils.GridLayoutDecoration
import com.altato.jiankeyoupin.widget.NewComplaintDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

@Route(path = "/other/UserResumeActivityNew")
class ResumeDetailActivity : BaseKotlinActivity() {


    /**
     * Sent as resume_id only when positive, so 0 means not given.
     */
    @Autowired
    @JvmField
    var resumeId:Long=0
    /**
     * Sent as account_id only when non-empty. dealCollect also sends it as stu_account_id when
     * toggling the favourite.
     */
    @Autowired
    @JvmField
    var accountId:String=""
    /**
     * Sent as read_resume_page only when positive.
     */
    @Autowired
    @JvmField
    var readResumePage:Long=0
    /**
     * Sent as apply_job_id only when positive.
     */
    @Autowired
    @JvmField
    var applyJobId:Long=0

    /**
     * When false, the contact button hands off to ThroughTrainUtil.toOpenThroughTrain instead of
     * fetching account details.
     */
    @Autowired
    @JvmField
    var isOpenThroughTrain:Boolean=true

    /**
     * The first access inflates the layout and installs it as the content view. Whichever code
     * touches binding first therefore decides when the screen's views appear.
     */
    val binding:ActivityResumeDetailBinding by lazy {
        ActivityResumeDetailBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    /**
     * Holds the last successfully fetched resume and stays null until a fetch succeeds.
     * dealCollect flips its enterprise_collect_status in place.
     */
    private var resumeEntity:ResumeInfoV200?=null

    override fun initData() {
        getResumeDetail()
    }

    override fun initEvent() {
    }

    /**
     * Builds the filter from whichever injected ids are set and runs the request off the main
     * thread. On success it fills every section.
     */
    private fun getResumeDetail(){
        async(Dispatchers.Main) {
            val filterJson = JSONObject()
            if (resumeId>0) {
                filterJson.put("resume_id", resumeId)
            }
            if(StringUtils.isNotEmpty(accountId)){
                filterJson.put("account_id",accountId)
            }
            if(readResumePage>0){
                filterJson.put("read_resume_page",readResumePage)
            }
            if(applyJobId>0){
                filterJson.put("apply_job_id",applyJobId)
            }
            // This flag is sent on every request, whatever ids are present.
            filterJson.put("is_support_free_resume_num",1)
            // The request runs on the IO dispatcher and is awaited, so the view updates below run
            // back on the main-dispatcher coroutine.
            val responseData = async(Dispatchers.IO) {
                executeReq("shijianke_entGetResumeDetail", filterJson, ResumeInfoV200::class.java)
            }.await()
            // A failed response leaves the views and resumeEntity as they were, and no message is
            // shown.
            if (responseData.isSucc) {
                resumeEntity=responseData
                if(!responseData.last_login_time_str.isNullOrEmpty()){
                    binding.layoutLastTime.visibility= View.VISIBLE
                    binding.tvLastTime.text=responseData.last_login_time_str
                }
                binding.tvName.text=responseData.true_name
                // Status 3 puts the verification icon to the right of the name.
                if(responseData.id_card_verify_status==3){
                    val cert = ContextCompat.getDrawable(mContext, R.drawable.appcolor_icon_authentication)
                    binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,cert,null)
                }
                // Collect status 1 shows the filled favourite icon, and any other value shows the
                // empty one.
                binding.titleBar.setTopRightStyle(if(responseData.enterprise_collect_status==1) R.drawable.icon_shoucang else R.drawable.icon_shoucang_no)
                val gender=Gender.valueOf(responseData.sex).desc
                val result = gender.isEmpty()
                // Joins the gender text, a separator only when that text is non-empty, then the
                // age, using 0 when age is null. For example, an empty gender text and age 25 give
                // "25岁".
                var showText="$gender${if (result) "" else "・"}${if (responseData.age==null) 0 else responseData.age}岁"
                // showText always contains the age, so it is never empty here and the city is
                // always joined with a separator. For example, age 25 and city X give "25岁・X".
                if (!responseData.city_name.isNullOrEmpty()) {
                    showText += (if (showText.isEmpty()) "" else "・")
                    showText += responseData.city_name
                }
                binding.tvSexAgeAddress.text=showText
                // Without a profile URL the avatar view is hidden. With one, the image is loaded
                // through GlideUtil.loadRoundImage with 28 converted by getDp.
                if(!responseData.profile_url.isNullOrEmpty()){
                    GlideUtil.loadRoundImage(mContext,responseData.profile_url,binding.ivAvatar,28.getDp())
                }else{
                    binding.ivAvatar.visibility=View.GONE
                }
                // The section helpers only ever make a section visible when it has content and
                // never hide one. Sections with nothing to show therefore keep their layout
                // visibility.
                setResumeInfo(responseData)

                setJobSeekingIntention(responseData)

                setJobWorkExperience(responseData)
                setPhotos(responseData)

                if (!responseData.desc.isNullOrEmpty()) {
                    binding.layoutSelfEvaluation.visibility=View.VISIBLE
                    binding.tvSelfEvaluation.text=responseData.desc
                }else{
                    binding.layoutSelfEvaluation.visibility=View.GONE
                }

                // In WAIT_CONFIRM, the read layout is shown with call or online chat. Any other
                // status shows the normal layout with a full-width contact button.
                if(responseData.trade_loop_status == TradeLoopStatus.WAIT_CONFIRM.code){
                    // Hide the bottom bar when neither calling nor online chat is available
                    if(GlobalState.globalConfig?.isCanEntResumeContactCommunicate != true && !MyApplication.isNimAvailable()){
                        binding.layoutBottom.visibility=View.GONE
                    }else{
                        // Only one of call or online is shown. Call appears when the global config
                        // allows it, and online chat only when it does not but messaging is
                        // available. The contact button is then narrowed to 80dp beside it, with a
                        // 12dp left margin and no right margin.
                        binding.layoutRead.visibility=View.VISIBLE
                        if (GlobalState.globalConfig!=null && GlobalState.globalConfig!!.isCanEntResumeContactCommunicate) {
                            binding.tvCall.visibility=View.VISIBLE
                        } else if (MyApplication.isNimAvailable()) {
                            binding.tvOnline.visibility=View.VISIBLE
                        }
                        (binding.tvContact.layoutParams as MarginLayoutParams).leftMargin=12.getDp()
                        (binding.tvContact.layoutParams as MarginLayoutParams).rightMargin=0.getDp()
                        (binding.tvContact.layoutParams as MarginLayoutParams).width=80.getDp()
                    }
                }else{
                    // Outside WAIT_CONFIRM the accept and reject buttons are hidden. The contact
                    // button spans the row with 12dp margins on both sides.
                    binding.tvAppropriate.visibility=View.GONE
                    binding.tvUnAppropriate.visibility=View.GONE
                    binding.layoutNormal.visibility=View.VISIBLE
                    (binding.tvContact.layoutParams as MarginLayoutParams).leftMargin=12.getDp()
                    (binding.tvContact.layoutParams as MarginLayoutParams).rightMargin=12.getDp()
                    (binding.tvContact.layoutParams as MarginLayoutParams).width=ViewGroup.LayoutParams.MATCH_PARENT
                    // Contact status 1 always shows the contact button. Otherwise the
                    // application-level shouldHideGetResume setting decides.
                    if (responseData.ent_contact_status==1) {
                        binding.tvContact.visibility=View.VISIBLE
                    } else {
                        if (MyApplication.getInstance().shouldHideGetResume()) {
                            binding.tvContact.visibility=View.GONE
                        } else {
                            binding.tvContact.visibility=View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects up to four labelled lines, one per non-empty field. They are shown in a vertical
     * list only when at least one exists. An empty result leaves the section's views as they were.
     */
    private fun setJobSeekingIntention(responseData: ResumeInfoV200){
        val intentionList = mutableListOf<String>()
        if(!responseData.expectJobStatusStr.isNullOrEmpty()){
            intentionList.add("求职状态：${responseData.expectJobStatusStr}")
        }
        if(!responseData.expectJobTypeStr.isNullOrEmpty()){
            intentionList.add("求职类型：${responseData.expectJobTypeStr}")
        }

        if(!responseData.subscribe_job_classify_str.isNullOrEmpty()){
            intentionList.add("期望职位：${responseData.subscribe_job_classify_str}")
        }
        if(!responseData.subscribe_address_area_str.isNullOrEmpty()){
            intentionList.add("工作区域：${responseData.subscribe_address_area_str}")
        }

        if(intentionList.size!=0){
            binding.layoutJobSeekingIntention.visibility=View.VISIBLE
            binding.rvJobSeekingIntention.visibility=View.VISIBLE
            // A fresh layout manager and adapter are set on each call, so a reload after accept or
            // reject replaces the list instead of appending to it.
            binding.rvJobSeekingIntention.layoutManager = LinearLayoutManager(mContext)
            val resumeInfoAdapter = ResumeInfoAdapter(intentionList)
            binding.rvJobSeekingIntention.adapter = resumeInfoAdapter
        }
    }

    /**
     * Shows the work-experience list only when it is non-null and non-empty.
     */
    private fun setJobWorkExperience(responseData: ResumeInfoV200){
        val resumeExperiences = responseData.resume_experience_list
        if (resumeExperiences!=null && resumeExperiences.size>0) {
            binding.layoutWorkExperience.visibility=View.VISIBLE
            binding.rvWorkExperience.visibility=View.VISIBLE
            binding.rvWorkExperience.layoutManager = LinearLayoutManager(mContext)
            // Item decorations survive adapter swaps. This guard keeps repeated loads from
            // stacking extra dividers.
            if (binding.rvWorkExperience.itemDecorationCount == 0) {
                binding.rvWorkExperience.addItemDecoration(
                    DividerItemDecoration(mContext, Color.TRANSPARENT, ConvertUtils.dp2px(0.5f), ContextCompat.getColor(mContext, R.color.appColor_divider))
                )
            }
            val resumeWorkExperienceAdapter =
                ResumeWorkExperienceAdapter(resumeExperiences)
            binding.rvWorkExperience.adapter = resumeWorkExperienceAdapter
        }
    }

    private fun setPhotos(responseData: ResumeInfoV200){
        val lifePhotoList = responseData.life_photo
        if (lifePhotoList!=null && lifePhotoList.size>0) {
            binding.layoutPhotos.visibility=View.VISIBLE
            binding.rvPhotos.visibility=View.VISIBLE
            // Photos are laid out three per row.
            binding.rvPhotos.layoutManager = GridLayoutManager(mContext, 3)
            // Same guard as the experience list, so repeated loads add the grid spacing only once.
            if (binding.rvPhotos.itemDecorationCount == 0) {
                binding.rvPhotos.addItemDecoration(
                        GridLayoutDecoration(mContext, 16))
            }
            val photoAdapter =
                ResumePhotoAdapter(lifePhotoList)
            binding.rvPhotos.adapter = photoAdapter
        }
    }

    /**
     * Builds a two-column grid of labelled attributes. Weight and height are included only when
     * positive. School and specialty go into their own text views rather than the grid. The
     * section container becomes visible if any of these produce text, so a resume with only a
     * school shows the section with an empty grid hidden.
     */
    private fun setResumeInfo(responseData: ResumeInfoV200){
        val resumeInfoList = mutableListOf<String>()
        if(!responseData.user_type_desc.isNullOrEmpty() ){
            resumeInfoList.add("身份：${responseData.user_type_desc}")
        }
        if(!responseData.work_year.isNullOrEmpty()){
            resumeInfoList.add("工龄：${responseData.work_year}")
        }
        // For example, a weight of 55 adds a line ending in "55kg", while 0 or a negative value
        // omits the line.
        if (responseData.weight>0) {
            resumeInfoList.add("体重：${responseData.weight}kg")
        }
        if (responseData.height>0) {
            resumeInfoList.add("身高：${responseData.height}cm")
        }
        if (!responseData.education_str.isNullOrEmpty() ){
            resumeInfoList.add("学历：${responseData.education_str}")
        }
        if (!responseData.profession.isNullOrEmpty() ){
            resumeInfoList.add("专业：${responseData.profession}")
        }
        if (!responseData.school_name.isNullOrEmpty() ){
            binding.tvSchool.setText("学校：${responseData.school_name}")
            binding.tvSchool.visibility=View.VISIBLE
            binding.layoutResumeInfo.visibility=View.VISIBLE
        }
        if (!responseData.specialty.isNullOrEmpty() ){
            binding.tvSpecialty.setText("特长：${responseData.specialty}")
            binding.tvSpecialty.visibility=View.VISIBLE
            binding.layoutResumeInfo.visibility=View.VISIBLE
        }

        if(resumeInfoList.size!=0){
            binding.rvResumeInfo.visibility=View.VISIBLE
            binding.layoutResumeInfo.visibility=View.VISIBLE
            binding.rvResumeInfo.layoutManager= GridLayoutManager(mContext,2)
            binding.rvResumeInfo.adapter=ResumeInfoAdapter(resumeInfoList)
        }
    }
    /**
     * The favourite icon starts as not collected until a fetch sets the real status. In the title
     * bar, left closes the page and right toggles the favourite through dealCollect.
     */
    override fun initView() {
        binding.titleBar.setTopRightStyle(R.drawable.icon_shoucang_no)
        binding.titleBar.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
                dealCollect()
            }

        })
        // The online and call handlers act only on resumeEntity, so taps before a successful fetch
        // do nothing.
        binding.tvOnline.setOnClickListener { v->
            resumeEntity?.let {
                JobContactUtil.imStudent(this@ResumeDetailActivity,it,true)
            }
        }
        binding.tvCall.setOnClickListener { v->
            resumeEntity?.let {
                JobContactUtil.callStudent(this@ResumeDetailActivity,it)
            }
        }
        // With isOpenThroughTrain true, account details are fetched through JobContactUtil only
        // once a resume is loaded. Otherwise the user is sent to ThroughTrainUtil regardless.
        binding.tvContact.setOnClickListener { v->
            if(isOpenThroughTrain){
                resumeEntity?.let {
                    JobContactUtil.getAccountDetail(this@ResumeDetailActivity,handler,this@ResumeDetailActivity,it)
                }
            }else{
                ThroughTrainUtil.toOpenThroughTrain(mContext)
            }
        }

        // Accepting asks for confirmation first, and the cancel callback does nothing. On confirm,
        // the current resume is sent with the Agree code and an empty reason. If nothing has been
        // fetched, the list sent is empty. The success callback reloads the page and shows a
        // toast.
        binding.tvAppropriate.setOnClickListener { v->
            NewConfirmDialog.showDialog(mContext,"您确定要录用所选兼客吗?","取消","确定", {

            },{
                val applyResult = ApplyResultEnum.Agree.code
                val reason = ""
                val resumeInfos = mutableListOf<ResumeInfoV200>()
                resumeEntity?.let {
                    resumeInfos.add(it)
                }

                JobContactUtil.entEmployApplyJob(this@ResumeDetailActivity, handler, this@ResumeDetailActivity, applyResult, reason, resumeInfos) {
                    getResumeDetail()
                    ToastUtils2.showShort(mContext, "操作成功")
                }
            })
        }
        // Rejecting shows a dialog with three preset reasons. The chosen value is cast to String
        // and sent with the Refuse code, and on success the page reloads and a toast is shown.
        binding.tvUnAppropriate.setOnClickListener { v->
            val arr= arrayOf("已经招满了","信息太少，无法判断","放鸽子次数过多")
            NewComplaintDialog.showDialog(mContext,"不合格理由","您为什么不录用这名兼客？",arr,
                { v1 ->
                    val applyResult = ApplyResultEnum.Refuse.code
                    val reason = v1 as String
                    val resumeInfos =  mutableListOf<ResumeInfoV200>()
                    resumeEntity?.let {
                        resumeInfos.add(it)
                    }

                    JobContactUtil.entEmployApplyJob(this@ResumeDetailActivity, handler, this@ResumeDetailActivity, applyResult, reason, resumeInfos) {
                        getResumeDetail()
                        ToastUtils2.showShort(mContext, "操作成功")
                    }
                })
        }
    }

    /**
     * Toggles the favourite for accountId. The request action, the toast text and the flip below
     * all read the status as it was before the request. A failed request shows the server's error
     * text and changes nothing. After a success, a RecommendRefreshListEvent is posted through
     * ActivityManagerHelper.
     */
    private fun dealCollect(){
        async(Dispatchers.Main) {
            val responseData = async(Dispatchers.IO) {
                val filterObj = JSONObject()
                filterObj.put("stu_account_id", accountId)
                val reqAction =
                    if (resumeEntity!=null && resumeEntity!!.enterprise_collect_status == 1) "shijianke_cancelCollectedStudent" else "shijianke_collectStudent"
                executeReq(reqAction, filterObj, ReturnEntity::class.java)
            }.await()
            if (!responseData.isSucc) {
                ToastUtils2.showShortAsync(mContext, responseData.appErrDesc, handler)
                return@async
            }
            // Both this toast and the branch below must read the old status before it is changed.
            // Flipping the status first would show the opposite message.
            ToastUtils2.showShortAsync(mContext, if(resumeEntity!=null && resumeEntity!!.enterprise_collect_status == 1) "成功取消收藏" else "收藏成功", handler)

            // If resumeEntity is null, no status is stored, but the icon still switches to
            // collected.
            if(resumeEntity!=null && resumeEntity!!.enterprise_collect_status == 1){
                resumeEntity?.enterprise_collect_status=0
                binding.titleBar.setTopRightStyle(R.drawable.icon_shoucang_no)
            }else{
                resumeEntity?.enterprise_collect_status=1
                binding.titleBar.setTopRightStyle(R.drawable.icon_shoucang)
            }
            ActivityManagerHelper.getInstance().post(RecommendRefreshListEvent())
        }
    }
}
