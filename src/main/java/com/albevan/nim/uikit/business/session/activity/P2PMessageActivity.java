/*
 * Runs a one-to-one chat screen that hosts a MessageFragment and fills a header around it that
 * depends on the channel. For channel two it loads the counterpart's company name, contact-button
 * state, quick-apply job card, job relation and a scrolling avatar strip; for channel one it loads
 * the student's profile and the enterprise-side contact state. onCreate binds views, then click
 * handlers, then data, and registers SDK and account observers that onDestroy unregisters. Network
 * calls go through IMFacade and are disposed at ON_DESTROY, and their results are cached in fields
 * that later clicks and EventBus handlers read. A static path picks task images, uploads them,
 * submits their URLs and posts an event that makes this screen reload its task card.
 */
package com.albevan.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.albevan.nim.uikit.business.session.fragment.MessageFragment;
import com.albevan.nim.uikit.business.uinfo.UserInfoHelper;
import com.albevan.nim.uikit.common.ui.imageview.CircleImageView;
import com.albevan.nim.uikit.ralvonia.common.base.BaseDialogTask;
import com.albevan.nim.uikit.ralvonia.common.dialog.CommonDialog;
import com.albevan.nim.uikit.ralvonia.common.dialog.IMEnrollDialog;
import com.albevan.nim.uikit.ralvonia.common.dialog.ProgressDialogUtil;
import com.albevan.nim.uikit.ralvonia.common.entity.IMCommonWordEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntAndStuJobRelationEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntAvatarInfo;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntPushParttimeJobCardEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntQuickCommunicationDisplayEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMQuickApplyStatusEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMQuickCommunicationDisplayEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMQuickCommunicationEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMRegisterTaskEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMStuEntity;
import com.albevan.nim.uikit.ralvonia.common.event.IMCommonWordListRefreshEvent;
import com.albevan.nim.uikit.ralvonia.common.event.IMEnrollEvent;
import com.albevan.nim.uikit.ralvonia.common.event.IMRegisterTaskFinishEvent;
import com.albevan.nim.uikit.ralvonia.common.event.IMShowAndBackEvent;
import com.albevan.nim.uikit.ralvonia.common.event.IMShowBellEvent;
import com.albevan.nim.uikit.ralvonia.common.event.IMTipEvent;
import com.albevan.nim.uikit.ralvonia.common.event.IMUserSendMessageEvent;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.PostCardBean;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.RegisterTaskCardBean;
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper;
import com.albevan.nim.uikit.ralvonia.common.util.ClickUtils;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.albevan.nim.uikit.ralvonia.common.util.IMExitApplication;
import com.albevan.nim.uikit.ralvonia.common.util.ImageUploadHelper;
import com.albevan.nim.uikit.ralvonia.common.util.PictureConfigHelper;
import com.albevan.nim.uikit.ralvonia.common.util.PictureEngineHelper;
import com.albevan.nim.uikit.ralvonia.common.util.StringUtils;
import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.albevan.nim.uikit.ralvonia.common.widget.LoopLinearLayout;
import com.albevan.nim.uikit.ralvonia.common.widget.LoopScrollView;
import com.altato.jiankeyoupin.AnalyticsLogger;
import com.altato.jiankeyoupin.ApiCallback;
import com.altato.jiankeyoupin.CurrentAccount;
import com.altato.jiankeyoupin.DrawableRes2;
import com.altato.jiankeyoupin.FriendBlackListCallback;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.IdRes3;
import com.altato.jiankeyoupin.JobDiaryHolder;
import com.altato.jiankeyoupin.LayoutIds3;
import com.altato.jiankeyoupin.ListDataCallback;
import com.altato.jiankeyoupin.LogManager;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.altato.jiankeyoupin.OnlineStateListener;
import com.altato.jiankeyoupin.OnlineStateService;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.SessionCustomization;
import com.altato.jiankeyoupin.TaskSubmitResult;
import com.altato.jiankeyoupin.UserInfoChangeListener;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class P2PMessageActivity extends BaseMessageActivity {

    private TextView tvTitle;
    private ImageView ivZhiMaLabel;
    private TextView tvCompanyName;
    private TextView tvStudentSex;
    private TextView tvStudentEducation;
    private TextView tvStudentExperience;
    /**
     * Counterpart account used as the key of almost every request below; initData sets it from the
     * intent extra and then overrides it with the user's extension value when present.
     */
    private String accountId;//学生或者企业账号id
    /**
     * Intent key written by start and read by initData; start omits it when the caller passes a
     * null accountId.
     */
    public static String EXTRA_ACCOUNT_ID = "accountId";  //标识学生或者企业的账号
    private FrameLayout flBack;
    private FrameLayout flMore;
    private ConstraintLayout clRegisterTask;
    private TextView tvRegisterTaskTip;
    private TextView tvRegisterTaskOk;
    private View vContactInformation;
    private TextView tvContactInformation;
    private View vInformationVerticalLine;
    private RelativeLayout rlStuResume;
    private View vPostJob;
    private TextView tvPostJob;
    private View vPostInformation;
    private LinearLayout ll_top_head;
    private ConstraintLayout clQuickEnroll;
    private TextView tvJobTitle;
    private TextView tvJobSalary;
    private TextView tvEnroll;
    private ImageView tvJobType;
    private LoopScrollView loopEntAvatarScroll;
    private LoopLinearLayout loopEntAvatar; // 滚动的企业头像
    /**
     * Cached result of showQuickCommunicationDisplay; stays null until a successful response that
     * does not ask for the avatar strip, and the channel-two contact click falls straight through
     * to quickCommunication, which does nothing while this is null.
     */
    private IMQuickCommunicationDisplayEntity mQuickCommunicationDisplay;//聊天页面_联系方式
    /**
     * Cached by showEntQuickCommunicationDisplay; a contact_type of 2 makes the channel-one
     * contact click ask for confirmation first and makes entQuickCommunication post a local tip.
     */
    private IMEntQuickCommunicationDisplayEntity mIMEntQuickCommunicationDisplayEntity;
    /**
     * Cached by entAndStuJobRelation on channel two and read by IMUserSendMessageEventBus each
     * time the user sends a message; the click handler on vPostInformation queries its own copy
     * and does not update this field.
     */
    private IMEntAndStuJobRelationEntity imEntAndStuJobRelationEntity;

    /**
     * Copy of im_contact_type from the last display response that was cached; it selects the label
     * and icon of the contact button.
     */
    private int mContactType;

    /**
     * True between onResume and onStop.
     */
    private boolean isResume = false;

    /**
     * Read from the "isNeedShowBell" extra (default false); on back press it decides whether a
     * show-bell event is posted when no apply-success screen is in the stack.
     */
    boolean isNeedShowBell = false;

    /**
     * Starts empty but initData replaces it with the "dialogSource" extra, which is null when the
     * extra is absent; it is copied into analytics maps on clicks.
     */
    String dialogSource = "";

    @Override
    protected int getContentViewId() {
        // Both layouts must contain every id bound in initView, since the same lookup code runs
        // for either choice.
        if (IMFacade.isTypeThirteen()) {
            return LayoutIds3.nim_message_activity_mj;
        }
        return LayoutIds3.nim_message_activity;
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected MessageFragment fragment() {
        // The bundle carries the extras written by start (account, customization, anchor,
        // accountId and flags), so the fragment receives them unchanged plus the session type key.
        Bundle arguments = getIntent().getExtras();
        // Marks the session as one-to-one so the fragment configures itself for a P2P conversation
        // rather than a team.
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        // The fragment is placed in the container view with this id, which must exist in the
        // layout returned by getContentViewId.
        fragment.setContainerId(IdRes3.message_fragment_container);
        return fragment;
    }

    /**
     * Builds the scrolling avatar strip shown when the quick-communication response asks for it:
     * 45 fixed entries, each a local drawable paired with a fixed caption, inflated one item per
     * entry.
     */
    private void createEntAvatarInfo() {
        // Clearing first matters because initData, and so this method, runs again from
        // onNewIntent; without it the 45 items would be appended a second time.
        loopEntAvatar.removeAllViews();
        List<IMEntAvatarInfo> list = new ArrayList<>();
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_1, "徐女士赚了44.34"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_2, "王先生赚了23.86"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_3, "陈先生赚了30.37"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_4, "王先生赚了20.14"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_5, "李女士赚了49.65"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_6, "李先生赚了32.32"));

        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_7, "张女士赚了14.35"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_8, "王先生赚了34.13"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_9, "陈女士赚了38.33"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_10, "黄女士赚了44.87"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_11, "李女士赚了32.23"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_12, "郭先生赚了34.1"));

        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_13, "张女士赚了40.72"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_14, "李先生赚了17.2"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_15, "陈女士赚了23.88"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_16, "王先生赚了31.42"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_17, "李先生赚了43.42"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_18, "朱先生赚了27.93"));

        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_19, "胡女士赚了14.44"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_20, "潘先生赚了37.42"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_21, "赵女士赚了46.7"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_22, "林女士赚了30.12"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_23, "张女士赚了32.55"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_24, "刘先生赚了17.56"));

        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_25, "黄女士赚了17.12"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_26, "陈先生赚了45.3"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_27, "袁先生赚了21.83"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_28, "徐先生赚了49.21"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_29, "陈女士赚了44.87"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_30, "刘先生赚了46.87"));

        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_31, "陈女士赚了49.17"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_32, "胡先生赚了44.12"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_33, "张女士赚了46.85"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_34, "王女士赚了10.2"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_35, "陈女士赚了46.88"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_36, "赵先生赚了27.55"));

        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_37, "李女士赚了25.87"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_38, "陈先生赚了12.3"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_39, "郑女士赚了36.73"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_40, "李先生赚了26.52"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_41, "王女士赚了28.77"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_42, "刘先生赚了48.14"));

        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_43, "郑女士赚了35.09"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_44, "陈先生赚了46.84"));
        list.add(new IMEntAvatarInfo(DrawableRes2.ic_ent_avatar_info_45, "王女士赚了30.95"));

        // Each item is inflated with a null parent, so it is attached only by addView and takes
        // the layout parameters that the loop container supplies.
        for (int i = 0; i < list.size(); i++) {
            View imEntAvatarItem = LayoutInflater.from(this).inflate(LayoutIds3.im_layout_ent_avatar_item, null);
            CircleImageView iv_avatar = imEntAvatarItem.findViewById(IdRes3.iv_avatar);
            TextView tv_info = imEntAvatarItem.findViewById(IdRes3.tv_info);
            // The drawable resource id and caption come from the entry at the same index, so list
            // order is the display order.
            iv_avatar.setImageResource(list.get(i).getAvatar());
            tv_info.setText(list.get(i).getInfo());
            loopEntAvatar.addView(imEntAvatarItem);
        }
    }

    /**
     * ************************************* 生命周期 *******************************************
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initView binds the view fields that initEvent and initData use, and
        // EventBus is registered before initData so events posted while loading already reach this
        // activity.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        initData();

        // Sets the title from the locally known name for sessionId; the public-info responses
        // overwrite tvTitle with the real name when they arrive.
        requestBuddyInfo();
        displayOnlineState();
        // Paired with registerObservers(false) in onDestroy so the same observer set is added and
        // removed.
        registerObservers(true);

        // Announces that the chat screen is shown; onBackPressed posts the matching event with 0.
        EventBus.getDefault().post(new IMShowAndBackEvent(1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the helper's tracked list before observers and the EventBus
        // subscription are dropped, so no callback reaches it afterwards.
        ActivityManagerHelper.getInstance().remove(this);
        registerObservers(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Channel two reloads the task card every time the screen comes to the foreground, so a
        // task finished on another screen is reflected here.
        isResume = true;
        if (IMFacade.isChannelTwo()){
            showRegisterTask();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first, so initData reloads from the extras of this intent.
        setIntent(intent);
        // Only the data is reloaded; views, click listeners and observers set up in onCreate are
        // kept as they are.
        initData();
    }

    @Override
    public void onBackPressed() {
        // Counterpart of the value-1 event posted in onCreate, sent before the activity finishes.
        EventBus.getDefault().post(new IMShowAndBackEvent(0));
        // When an activity registered as ApplySuccessActivity is in the stack, the bell is hidden
        // on the last activity; its hashCode string identifies which screen the event is for.
        if (IMExitApplication.getInstance().hasActivity("ApplySuccessActivity")) { //本次操作 是 立即报名
            Activity topActivity = IMExitApplication.getInstance().getLastActivity();
            if (topActivity != null)
                EventBus.getDefault().post(new IMShowBellEvent(topActivity.hashCode() + "", false));
        } else {
            // Otherwise a show-bell event goes out only when the caller asked for it, keyed by the
            // last activity or by null when the stack is empty.
            if (isNeedShowBell) {
                if (IMExitApplication.getInstance().getLastActivity() != null) {
                    EventBus.getDefault().post(new IMShowBellEvent(IMExitApplication.getInstance().getLastActivity().hashCode() + "", true));
                } else {
                    EventBus.getDefault().post(new IMShowBellEvent(null, true));
                }
            }
        }

        // Called last so both events are posted before the default back handling finishes the
        // activity.
        super.onBackPressed();
    }

    /**
     * ************************************* ACTION & EVENT *******************************************
     */

    /**
     * 用户发送消息后，需要时直接报名相关岗位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IMUserSendMessageEventBus(IMUserSendMessageEvent event) {
        // Runs only when the cached relation says the user must apply; until entAndStuJobRelation
        // has answered, the field is null and sending a message does nothing here.
        if (imEntAndStuJobRelationEntity != null && imEntAndStuJobRelationEntity.isNeedUserApplyJob()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("job_id", imEntAndStuJobRelationEntity.getJob_id());
                // Applies to the related job directly, using job_id from the cached relation, and
                // reports the outcome to analytics either way.
                IMFacade.asyncPost(P2PMessageActivity.this, "shijianke_candidateDirectApplyJob", jsonObject, new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (response.isSuccess()) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("click", "报名_IM");
                            // These writes change the shared JobDiaryHolder diary, so later
                            // reports anywhere that serialize it carry these apply-source values
                            // too.
                            JobDiaryHolder.jobDiary.applySourceType = "IM报名";
                            JobDiaryHolder.jobDiary.registrationMethod = "前置报名";
                            map.put("jobId", imEntAndStuJobRelationEntity.getJob_id());
                            // A fastjson round trip turns the diary object into a mutable map
                            // keyed by its serialized field names, so the result key can be added
                            // before reporting.
                            Map<String, Object> mSourceData = JSON.parseObject(JSON.toJSONString(JobDiaryHolder.jobDiary), Map.class);
                            mSourceData.put("apply", "报名成功");
                            map.put("mSourceData", mSourceData);
                            AnalyticsLogger.report(P2PMessageActivity.this, map, String.valueOf(6), P2PMessageActivity.class.getSimpleName());
                            // Updates the cached relation in place before the next message event
                            // reads it.
                            imEntAndStuJobRelationEntity.setIs_recommend_job(0);
                            JSONObject params = new JSONObject();
                            try {
                                params.put("job_id", imEntAndStuJobRelationEntity.getJob_id());
                                // Notifies the server of the application for this student account;
                                // the response is ignored and a failure is only printed.
                                params.put("push_type", 4);
                                params.put("stu_account_id", accountId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            IMFacade.asyncPost(P2PMessageActivity.this, "shijianke_pushApplyJobIm", params, new ApiCallback<ApiResponse>() {
                                @Override
                                public void onFailure(Throwable e) {
                                    if (e != null) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onSuccess(ApiResponse response) {

                                }
                            }, bindAutoDispose());
                            // Refreshes the quick-apply card so its state matches the new
                            // application.
                            showQuickApplyStatus(accountId);
                        } else {
                            // A response that is not successful is reported with the failure
                            // result; a transport failure reaches the empty onFailure and is not
                            // reported.
                            Map<String, Object> map = new HashMap<>();
                            map.put("click", "报名_IM");
                            JobDiaryHolder.jobDiary.applySourceType = "IM报名";
                            JobDiaryHolder.jobDiary.registrationMethod = "前置报名";
                            map.put("jobId", imEntAndStuJobRelationEntity.getJob_id());
                            Map<String, Object> mSourceData = JSON.parseObject(JSON.toJSONString(JobDiaryHolder.jobDiary), Map.class);
                            mSourceData.put("apply", "报名失败");
                            map.put("mSourceData", mSourceData);
                            AnalyticsLogger.report(P2PMessageActivity.this, map, String.valueOf(6), P2PMessageActivity.class.getSimpleName());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                }, bindAutoDispose());
            } catch (JSONException e) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enrollEventBus(IMEnrollEvent event) {
        // Refreshes the job card after an enrolment elsewhere and posts a congratulation tip into
        // this session, keyed by sessionId.
        showQuickApplyStatus(accountId);
        EventBus.getDefault().post(new IMTipEvent(sessionId, "恭喜你，你已成功报名！"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commonWordListRefreshEventBus(IMCommonWordListRefreshEvent event) {
        // Reloads the quick replies; on channel one queryAccountCommonWords returns before sending
        // anything.
        queryAccountCommonWords();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerTaskFinishEventBus(IMRegisterTaskFinishEvent event) {
        // Posted by submitTaskContent after a successful submission, so the task card and the
        // progress bar are reloaded; this handler runs on any channel.
        showRegisterTask();
    }

    /**
     * ************************************* 初始化 *******************************************
     */

    private void initData() {
        // Reads the extras of the current intent, which onNewIntent has already replaced, so a
        // reused activity picks up the new values.
        accountId = getIntent().getStringExtra(EXTRA_ACCOUNT_ID);
        isNeedShowBell = getIntent().getBooleanExtra("isNeedShowBell", false);
        dialogSource = getIntent().getStringExtra("dialogSource");
        // Stores an empty string when the extra is missing or empty, so the shared holder never
        // keeps a null here.
        JobDiaryHolder.dialogSource = StringUtils.isNotEmpty(dialogSource) ? dialogSource : "";
        // The SDK's user info for the chat partner may carry its own account id, which takes
        // precedence over the intent extra.
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(sessionId);
        // The extension's "account_id" replaces the intent extra whenever the extension map holds
        // a value for that key.
        if(nimUserInfo != null && nimUserInfo.getExtensionMap() != null && nimUserInfo.getExtensionMap().get("account_id") != null){
            // Appending an empty string turns the extension value, whatever its type, into its
            // string form.
            accountId =  nimUserInfo.getExtensionMap().get("account_id")+"";
        }

        // Without an account id none of the requests below can be built, so the screen shows a
        // toast and closes; return stops the channel setup from running on a finishing activity.
        if (TextUtils.isEmpty(accountId)){
            ToastUtils2.showGlobalToast("获取用户信息失败");
            finish();
            return;
        }

        //账号常用语
        queryAccountCommonWords();

        // Both start hidden; showStuPublicInfo shows the label and showRegisterTask shows the task
        // card when their responses allow it.
        ivZhiMaLabel.setVisibility(View.GONE);
        clRegisterTask.setVisibility(View.GONE);


        // The two channel checks are separate ifs, not else-if; each one sets the header fields
        // for its side and starts its own requests.
        if (IMFacade.isChannelTwo()) {
            tvStudentSex.setVisibility(View.GONE);
            tvStudentEducation.setVisibility(View.GONE);
            tvStudentExperience.setVisibility(View.GONE);

            // Shows the contact button up front; the display response later changes its label or
            // hides it.
            setContactInformationVisibility(View.VISIBLE);
            rlStuResume.setVisibility(View.GONE);
            vPostInformation.setVisibility(View.VISIBLE);
            vPostJob.setVisibility(View.GONE);

            // The four calls below run independently, and their responses can arrive in any order;
            // showQuickCommunicationDisplay also triggers showQuickApplyStatus once it has
            // answered without an error.
            showEntPublicInfo();//获取企业信息
            showQuickCommunicationDisplay();//获取快捷对话及显示信息
            entAndStuJobRelation();
            createEntAvatarInfo();
        }
        if (IMFacade.isChannelOne()) {
            tvStudentSex.setVisibility(View.VISIBLE);
            tvStudentEducation.setVisibility(View.VISIBLE);
            tvStudentExperience.setVisibility(View.VISIBLE);

            tvCompanyName.setVisibility(View.GONE);
            vInformationVerticalLine.setVisibility(View.GONE);
            // tvCompanyName and the divider are hidden before this call, so the header scan inside
            // it sees them as gone.
            setContactInformationVisibility(View.VISIBLE);

            rlStuResume.setVisibility(View.VISIBLE);
            vPostInformation.setVisibility(View.GONE);
            vPostJob.setVisibility(View.VISIBLE);

            // Fills the student's sex, age, education, experience and name once the response
            // arrives.
            showStuPublicInfo();//获取学生信息
            showEntQuickCommunicationDisplay();//联系学生
        }

    }

    private void initEvent() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the back click with the current dialog source before navigating up.
                Map<String, Object> map = new HashMap<>();
                map.put("click", "返回");
                map.put("dialogSource", dialogSource);
                AnalyticsLogger.report(P2PMessageActivity.this, map, String.valueOf(6), P2PMessageActivity.class.getSimpleName());

                // Navigation itself is handled by the base class method.
                onNavigateUpClicked();
            }
        });
        flMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the more-options screen for this chat, passing sessionId rather than
                // accountId.
                Router.getInstance()
                        .build("/IM/IMMoreActivity")
                        .withString("sessionId", sessionId)
                        .navigation(P2PMessageActivity.this);
            }
        });
        vContactInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogManager.getInstance().debug(P2PMessageActivity.this, "聊天页面_联系方式");
                if (IMFacade.isChannelOne()) {
                    // Channel one first fetches the student's resume contact data; the callback
                    // supplies the account id that entQuickCommunication sends.
                    IMFacade.getResumeInfo(P2PMessageActivity.this, 1, accountId, new IMFacade.ResumeInfoListener() {
                        @Override
                        public void getResumeInfoListener(Context context, final String account_id, String mobile_phone) {

                            // A cached contact_type of 2 asks for confirmation before sending; any
                            // other value, or no cached entity yet, sends at once.
                            if (mIMEntQuickCommunicationDisplayEntity != null && mIMEntQuickCommunicationDisplayEntity.getContact_type() == 2) {
                                CommonDialog commonDialog = CommonDialog.createConfirmDialog(String.format("确定申请电话沟通？"), "取消", "确定");
                                commonDialog.show(getSupportFragmentManager(), "QuickCommunicationDialog");
                                commonDialog.setButtonClickListener(new CommonDialog.ButtonClickListener() {
                                    @Override
                                    public void onStartBtnDefaultCancelClick(CommonDialog commonDialog) {

                                    }

                                    @Override
                                    public void onEndBtnDefaultConfirmClick(CommonDialog commonDialog) {
                                        entQuickCommunication(context, account_id);
                                    }
                                });

                                // getContentTextView may return null, so the larger text size is
                                // applied only when the view exists.
                                TextView tvContent = commonDialog.getContentTextView();
                                if (tvContent != null)
                                    tvContent.setTextSize(16f);


                            } else {
                                entQuickCommunication(context, account_id);
                            }


                        }
                    });
                } else if (IMFacade.isChannelTwo()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("click", "联系雇主_顶部");
                    map.put("dialogSource", dialogSource);
                    AnalyticsLogger.report(P2PMessageActivity.this, map, String.valueOf(6), P2PMessageActivity.class.getSimpleName());

                    // Confirmation is asked only when the display says communication must be
                    // requested and has not been agreed yet; otherwise, including a null display,
                    // quickCommunication runs directly and returns early if the display is null.
                    if (mQuickCommunicationDisplay != null && mQuickCommunicationDisplay.isRequestCommunication() && !mQuickCommunicationDisplay.isAlreadyAgreeCommunication()) {
                        CommonDialog commonDialog = CommonDialog.createConfirmDialog(String.format("确定申请%s沟通？", mQuickCommunicationDisplay.getCommunicationText()), "取消", "确定");
                        commonDialog.show(getSupportFragmentManager(), "QuickCommunicationDialog");
                        commonDialog.setButtonClickListener(new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onStartBtnDefaultCancelClick(CommonDialog commonDialog) {

                            }

                            @Override
                            public void onEndBtnDefaultConfirmClick(CommonDialog commonDialog) {
                                // The tip names the contact method from the cached display, so it
                                // matches the label shown on the button.
                                String tipStr = String.format("已向对方申请%s沟通", mQuickCommunicationDisplay.getCommunicationText());
                                EventBus.getDefault().post(new IMTipEvent(sessionId, tipStr));
                                // Flags the cached display as agreed before sending the request.
                                mQuickCommunicationDisplay.setAgree_apply_contact_type(1);//同意申请
                                quickCommunication();
                            }
                        });

                        TextView tvContent = commonDialog.getContentTextView();
                        if (tvContent != null)
                            tvContent.setTextSize(16f);

                    } else {
                        quickCommunication();
                    }

                }
            }
        });
        rlStuResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the student's resume for accountId; NEW_TASK lets the route start it from
                // outside the current task.
                Router.getInstance().build("/other/UserResumeActivityNew")
                        .withString("accountId", accountId)
                        .withInt("readResumePage", 5)
                        .withInt("groupId", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            }
        });
        // Throttled so rapid repeated taps do not start several relation queries and navigations
        // at once.
        ClickUtils.throttleClicksDefault(vPostInformation, new Consumer() {
            @Override
            public void accept(Object o) throws Throwable {

                LogManager.getInstance().debug(P2PMessageActivity.this, "聊天页面_岗位详情");


                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("account_id", accountId);
                    jsonObject.put("account_login_type", IMFacade.getChannelType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Queries the relation fresh on each tap instead of using the cached field; the
                // local variable at the success branch shadows the field and leaves it unchanged.
                IMFacade.postEntAndStuJobRelation(P2PMessageActivity.this, "shijianke_queryEntAndStuJobRelation", jsonObject, bindAutoDispose()).to(bindAutoDispose()).subscribe(new Consumer<ApiResponse<IMEntAndStuJobRelationEntity>>() {
                    @Override
                    public void accept(ApiResponse<IMEntAndStuJobRelationEntity> apiResponse) throws Throwable {
                        if (apiResponse.isSuccess()) {
                            // With a relation, the tap opens the related job and reports it;
                            // without one it opens the counterpart's enterprise page.
                            if (apiResponse.getContent().isHaveRelation()) {
                                IMEntAndStuJobRelationEntity imEntAndStuJobRelationEntity = apiResponse.getContent();
                                Router.getInstance().build("/other/JobDetailActivity")
                                        .withInt("jobId", (int) imEntAndStuJobRelationEntity.getJob_id())
                                        .navigation();
                                Map<String, Object> map = new HashMap<>();
                                map.put("click", "岗位信息");
                                map.put("jobId", imEntAndStuJobRelationEntity.getJob_id());
                                map.put("dialogSource", dialogSource);
                                AnalyticsLogger.report(P2PMessageActivity.this, map, String.valueOf(6), P2PMessageActivity.class.getSimpleName());
                            } else {
                                // In this type combination there is no enterprise page to fall
                                // back to, so the user is told to apply first and navigation
                                // stops.
                                if (IMFacade.isTypeThirteenAlso() && !IMFacade.isTypeThirteen()) {
                                    ToastUtils2.showGlobalToast("请先报名相关岗位");
                                    return;
                                }
                                // Selects one of two enterprise-info routes by the app type
                                // checks; companyId -1 leaves the lookup to accountId.
                                boolean isJKJZEnt = IMFacade.isTypeTwoOrFourteen() || IMFacade.isTypeTen() || IMFacade.isTypeThirteen();
                                String path = isJKJZEnt ? "/other/JKJZEntInfoActivity" : "/other/EntInfoActivity";
                                Router.getInstance()
                                        .build(path)
                                        .withInt("companyId", -1)
                                        .withString("accountId", accountId)
                                        .withBoolean("isShowEdit", false)
                                        .withBoolean("isShowIMPhone", false)
                                        .navigation();
                            }

                        }
                    }
                });

            }
        });


        vPostJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends an empty body; the result type in the response decides between asking to
                // post a job and opening the job picker.
                IMFacade.asyncPost(P2PMessageActivity.this, "shijianke_entPushParttimeJobCard", new JSONObject(), new ApiCallback<ApiResponse<IMEntPushParttimeJobCardEntity>>() {
                    @Override
                    public void onSuccess(ApiResponse<IMEntPushParttimeJobCardEntity> response) {
                        if (response.isSuccess()){
                            IMEntPushParttimeJobCardEntity data = response.getContent();
                            // Result type 1 shows a dialog whose confirm button routes to job type
                            // selection; result type 2 passes the job list and accountId to the
                            // picker; any other value does nothing.
                            if(data.getResult_type() == 1){//一个岗位都没有
                                CommonDialog commonDialog = CommonDialog.createTitleDialog("请先发布岗位", "暂无可选择的岗位，赶紧去发布一个岗位吧");
                                commonDialog.setButtonClickListener(new CommonDialog.ButtonClickListener() {
                                    @Override
                                    public void onStartBtnDefaultCancelClick(CommonDialog commonDialog) {

                                    }
                                    @Override
                                    public void onEndBtnDefaultConfirmClick(CommonDialog commonDialog) {
                                        Router.getInstance().build("/other/JobTypeSelActivity").navigation(P2PMessageActivity.this);
                                    }
                                });
                                commonDialog.show(getSupportFragmentManager(), "CommonDialog");
                            }else if (data.getResult_type() == 2){//打开岗位选择界面
                                Router.getInstance().build("/Login/IMJobElectActivity").withObject("data", response.getContent().getJob_list()).withString("accountId",accountId).navigation(P2PMessageActivity.this);

                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                },bindAutoDispose());



            }
        });

        tvEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the PostCardBean stored by showQuickApplyStatus when the enroll card
                // is shown, so the click enrols in that card's job.
                PostCardBean postCardBean = (PostCardBean) tvEnroll.getTag();
                LogManager.getInstance().debug(P2PMessageActivity.this, "聊天页面_报名");
                //报名
                IMFacade.enroll(P2PMessageActivity.this, getSupportFragmentManager(), postCardBean.getJob_id());
            }
        });
    }

    private void initView() {
        // Binds every header view; these lookups must run before initEvent and initData, which
        // both use the fields.
        tvTitle = (TextView) findViewById(IdRes3.tv_name);
        ivZhiMaLabel = (ImageView) findViewById(IdRes3.iv_zhima_label);
        tvCompanyName = (TextView) findViewById(IdRes3.tv_company_name);
        tvStudentSex = (TextView) findViewById(IdRes3.tv_student_sex);
        tvStudentEducation = (TextView) findViewById(IdRes3.tv_student_education);
        tvStudentExperience = (TextView) findViewById(IdRes3.tv_student_experience);
        flBack = (FrameLayout) findViewById(IdRes3.fl_back);
        flMore = (FrameLayout) findViewById(IdRes3.fl_more);
        vContactInformation = findViewById(IdRes3.v_contact_information);
        tvContactInformation = (TextView) findViewById(IdRes3.tv_contact_information);
        ll_top_head = (LinearLayout) findViewById(IdRes3.ll_top_head);
        vInformationVerticalLine = findViewById(IdRes3.v_information_vertical_line);
        rlStuResume = (RelativeLayout) findViewById(IdRes3.rl_stu_resume);
        vPostJob = findViewById(IdRes3.v_post_job);
        tvPostJob = (TextView) findViewById(IdRes3.tv_post_job);
        vPostInformation = findViewById(IdRes3.v_post_information);

        clQuickEnroll = (ConstraintLayout) findViewById(IdRes3.cl_quick_enroll);
        loopEntAvatarScroll = (LoopScrollView) findViewById(IdRes3.loop_ent_avatar_scroll);
        loopEntAvatar = (LoopLinearLayout) findViewById(IdRes3.loop_ent_avatar);
        tvJobTitle = (TextView) findViewById(IdRes3.tv_job_title);
        tvJobSalary = (TextView) findViewById(IdRes3.tv_job_salary);
        tvEnroll = (TextView) findViewById(IdRes3.tv_enroll);

        tvJobType = (ImageView) findViewById(IdRes3.tv_job_type);

        // Generic findViewById infers the field type here, so these three need no cast.
        clRegisterTask = findViewById(IdRes3.cl_register_task);
        tvRegisterTaskTip = findViewById(IdRes3.tv_register_task_tip);
        tvRegisterTaskOk = findViewById(IdRes3.tv_register_task_ok);
    }


    private void requestBuddyInfo() {
        // The title is resolved from sessionId, the chat partner's account, not from accountId.
        setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overridden so each setTitle call, including those from the observers below, also writes
        // the custom title view.
        super.setTitle(title);
        tvTitle.setText(title);
    }

    private void displayOnlineState() {
        // When the online-state service is disabled the subtitle is left untouched.
        if (!OnlineStateService.isEnabled()) {
            return;
        }
        String detailContent = OnlineStateService.getContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    /**
     * Filters change notifications to this chat partner before refreshing the subtitle.
     */
    private OnlineStateListener onlineStateChangeObserver = new OnlineStateListener() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolbar
            if (!accounts.contains(sessionId)) {
                return;
            }
            displayOnlineState();
        }
    };

    private UserInfoChangeListener userInfoObserver = new UserInfoChangeListener() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            // Only changes that include this chat partner refresh the title.
            if (!accounts.contains(sessionId)) {
                return;
            }

            requestBuddyInfo();
        }
    };

    /**
     * Every friend or blacklist change, whichever accounts it covers, recomputes the title for
     * this chat partner.
     */
    private FriendBlackListCallback friendDataChangedObserver = new FriendBlackListCallback() {

        @Override
        public void onAddUserToBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }
    };

    /**
     * 注册/注销观察者
     */
    private void registerObservers(boolean register) {
        // The same boolean drives adding and removing, so each observer is removed in onDestroy
        // the same way it was added here.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        CurrentAccount.getUserInfoObservable().registerObserver(userInfoObserver, register);
        CurrentAccount.getContactChangedObservable().registerListener(friendDataChangedObserver, register);
        // The online-state listener is added only when that feature is enabled.
        if (CurrentAccount.isOnlineStateEnabled()) {
            CurrentAccount.getOnlineStateObservable().registerListener(onlineStateChangeObserver, register);
        }
    }

    /**
     * 命令消息接收观察者
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
        }
    };

    /**
     * Empty hook that subclasses may override.
     */
    protected void showCommandMessage(CustomNotification message) {

    }


    /**
     * 企业公开信息
     */
    private void showEntPublicInfo() {
        // Sends accountId and applies the enterprise name and real name once the response is back
        // on the main thread.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler, results are handled on the main thread, and the
        // stream is disposed at ON_DESTROY; errors are only printed.
        IMFacade.postForType(this, "shijianke_im_getEntPublicInfo", jsonObject, IMEntEntity.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose()).subscribe(new Consumer<IMEntEntity>() {
                    @Override
                    public void accept(IMEntEntity entity) throws Throwable {
                        tvCompanyName.setText(entity.getEnterprise_name());
                        tvTitle.setText(entity.getTrue_name());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 学生公开信息
     */
    private void showStuPublicInfo() {
        // Fills the student side of the header from the public-info response.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.postForType(this, "shijianke_im_getStuPublicInfo", jsonObject, IMStuEntity.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose()).subscribe(new Consumer<IMStuEntity>() {
                    @Override
                    public void accept(IMStuEntity entity) throws Throwable {
                        // Sex 1 shows the male label and any other value the female label; with
                        // age "22" and sex 1 the text becomes the male label, a middle dot, "22"
                        // and the years suffix.
                        if (TextUtils.isEmpty(entity.getAge())) {
                            tvStudentSex.setText((entity.getSex() == 1 ? "男" : "女"));
                        } else {
                            tvStudentSex.setText((entity.getSex() == 1 ? "男" : "女") + "·" + entity.getAge() + "岁");
                        }
                        tvStudentEducation.setText(entity.getEducation());
                        tvStudentExperience.setText(entity.getWork_year());
                        tvTitle.setText(entity.getTrue_name());

                        // Education, experience and title are hidden when their text ended up
                        // empty, while the sex field stays visible.
                        tvStudentEducation.setVisibility(TextUtils.isEmpty(tvStudentEducation.getText()) ? View.GONE : View.VISIBLE);
                        tvStudentExperience.setVisibility(TextUtils.isEmpty(tvStudentExperience.getText()) ? View.GONE : View.VISIBLE);
                        tvTitle.setVisibility(TextUtils.isEmpty(tvTitle.getText()) ? View.GONE : View.VISIBLE);
                        // The authorization label is shown only when the response says the student
                        // is authorized.
                        ivZhiMaLabel.setVisibility(entity.isZhiMaAuthorization() ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 快捷报名信息
     */
    private void showQuickApplyStatus(String accountId) {
        // Channel one never shows the quick-apply card, so no request is sent.
        if (IMFacade.isChannelOne()) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("entAccountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.asyncPost(this, "shijianke_quickApplyStatus", jsonObject, new ApiCallback<ApiResponse<IMQuickApplyStatusEntity>>() {
            @Override
            public void onSuccess(ApiResponse<IMQuickApplyStatusEntity> response) {
                if (response.isSuccess()) {
                    IMQuickApplyStatusEntity statusEntity = response.getContent();
                    // When the response allows applying, the card is shown except in the
                    // type-thirteen-also-but-not-thirteen case, yet its job data and enroll tag
                    // are filled either way.
                    if (statusEntity.isExhibition()) { //可以报名
                        if (IMFacade.isTypeThirteenAlso() && !IMFacade.isTypeThirteen()) {
                            clQuickEnroll.setVisibility(View.GONE);
                        } else {
                            clQuickEnroll.setVisibility(View.VISIBLE);
                        }


                        PostCardBean postCardBean = statusEntity.getJob_information();
                        // The tag is read back by the enroll click listener.
                        tvEnroll.setTag(postCardBean);
                        tvJobTitle.setText(postCardBean.getJob_title());
                        tvJobSalary.setText(postCardBean.getJob_salary());

                        // The icon is chosen by the job's classify type through IMFacade.
                        tvJobType.setImageResource(IMFacade.getJobTypeIcon(postCardBean.getJob_classify_type()));

                    } else { //不可以报名
                        clQuickEnroll.setVisibility(View.GONE);
                    }
                } else {
                    // A response that is not successful shows the server's error message; a
                    // transport failure is ignored.
                    ToastUtils2.showGlobalToast(response.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, bindAutoDispose());
    }

    /**
     * 企业联系学生
     */
    private void showEntQuickCommunicationDisplay() {
        // Presets the phone label and icon so the button has content before the response arrives.
        tvContactInformation.setText("电话沟通");
        tvContactInformation.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.im_ic_phone_logo, 0, 0, 0);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("stu_account_id", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.postEntQuickCommunication(this, "shijianke_entQuickCommunicationDisplay", jsonObject, bindAutoDispose())
                .to(bindAutoDispose())
                .subscribe(new Consumer<ApiResponse<IMEntQuickCommunicationDisplayEntity>>() {
                    @Override
                    public void accept(ApiResponse<IMEntQuickCommunicationDisplayEntity> response) throws Throwable {
                        if (response.isSuccess()) {
                            // Cached so the contact click and entQuickCommunication can check the
                            // contact type.
                            mIMEntQuickCommunicationDisplayEntity = response.getContent();
                            // Type 0 keeps the preset state, 1 shows the phone label, 2 shows the
                            // request label, 3 hides the button; any other value changes nothing.
                            switch (mIMEntQuickCommunicationDisplayEntity.getContact_type()) {
                                case 0:
                                    break;
                                case 1://电话展示
                                    tvContactInformation.setText("电话沟通");
                                    setContactInformationVisibility(View.VISIBLE);
                                    break;
                                case 2://请求沟通
                                    tvContactInformation.setText("请求沟通");
                                    setContactInformationVisibility(View.VISIBLE);
                                    break;

                                case 3:
                                    setContactInformationVisibility(View.GONE);
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A failed request shows the error's message as a toast.
                        ToastUtils2.showGlobalToast(throwable.getMessage());

                    }
                });
    }

    /**
     * 是否可以沟通
     */

    private void showQuickCommunicationDisplay() {
        // Sends the enterprise account and sets up the channel-two contact button from the
        // response.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("entAccountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.postQuickCommunication(this, "shijianke_quickCommunicationDisplay", jsonObject, bindAutoDispose())
                .to(bindAutoDispose())
                .subscribe(new Consumer<ApiResponse<IMQuickCommunicationDisplayEntity>>() {
                    @Override
                    public void accept(ApiResponse<IMQuickCommunicationDisplayEntity> response) throws Throwable {
                        if (response.isSuccess()) {
                            // When the response asks for the avatar strip, the header, the enroll
                            // card and the task card are hidden and the strip is shown; returning
                            // here skips caching the display and skips showQuickApplyStatus.
                            if (response.getContent().isShowEntAvatarInfo()) {
                                ll_top_head.setVisibility(View.GONE);//隐藏顶部信息栏
                                clQuickEnroll.setVisibility(View.GONE);//隐藏岗位报名
                                clRegisterTask.setVisibility(View.GONE);//隐藏任务
                                loopEntAvatarScroll.setVisibility(View.VISIBLE);//显示企业头像滚动信息
                                return;
                            }
                            mQuickCommunicationDisplay = response.getContent();
                            mContactType = mQuickCommunicationDisplay.getIm_contact_type();
                            // Type 0 hides the button; 1, 2 and 3 show it with the phone, QQ or
                            // WeChat icon, using the direct label when direct communication is
                            // allowed and the request label otherwise.
                            switch (mContactType) {
                                case 0:
                                    setContactInformationVisibility(View.GONE);
                                    break;
                                case 1://电话沟通展示
                                    setContactInformationVisibility(View.VISIBLE);
                                    if (mQuickCommunicationDisplay.isDirectCommunication()) {
                                        tvContactInformation.setText("电话沟通");
                                    } else {
                                        tvContactInformation.setText("请求电话");
                                    }
                                    tvContactInformation.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.im_ic_phone_logo, 0, 0, 0);
                                    break;
                                case 2://QQ沟通展示
                                    setContactInformationVisibility(View.VISIBLE);
                                    if (mQuickCommunicationDisplay.isDirectCommunication()) {
                                        tvContactInformation.setText("QQ沟通");
                                    } else {
                                        tvContactInformation.setText("请求QQ");
                                    }
                                    tvContactInformation.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.im_ic_qq_logo, 0, 0, 0);
                                    break;
                                case 3://微信沟通展示
                                    setContactInformationVisibility(View.VISIBLE);
                                    if (mQuickCommunicationDisplay.isDirectCommunication()) {
                                        tvContactInformation.setText("微信沟通");
                                    } else {
                                        tvContactInformation.setText("请求微信");
                                    }
                                    tvContactInformation.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.im_ic_wechat_logo, 0, 0, 0);
                                    break;
                            }
                        }

                        // Runs after any response that was not the avatar case, even one that was
                        // not successful, so the enroll card loads after the contact state.
                        showQuickApplyStatus(accountId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On a request error the quick-apply card is not loaded.
                        ToastUtils2.showGlobalToast(throwable.getMessage());

                    }
                });


    }

    /**
     * 显示联系电话or微信、请求联系方式
     */
    public void setContactInformationVisibility(int visibility) {
        // Under channel two with hijack prevention on, the button is hidden whatever visibility
        // was passed.
        if (IMFacade.isChannelTwo()) {
            if (IMFacade.isHijackPrevention()) { //防劫持下，隐藏此功能
                vContactInformation.setVisibility(View.GONE);
            } else {
                vContactInformation.setVisibility(visibility);

            }
        } else {
            vContactInformation.setVisibility(visibility);

        }
        //遍历控制控件是否展示
        boolean isGone = true;
        // The header stays visible while any child is not GONE; INVISIBLE children count as
        // present. For example, with the contact button GONE and every other child GONE, the loop
        // ends with isGone true and the header is hidden.
        for (int i = 0; i < ll_top_head.getChildCount(); i++) {
            View view = ll_top_head.getChildAt(i);
            if (view.getVisibility() != View.GONE) {
                isGone = false;
                break;
            }
        }
        if (isGone) {
            ll_top_head.setVisibility(View.GONE);
        } else {
            ll_top_head.setVisibility(View.VISIBLE);
        }

        // A visible task card takes precedence and hides the header, matching what
        // showRegisterTask does when it shows the card.
        if (clRegisterTask != null && clRegisterTask.getVisibility() == View.VISIBLE) {
            ll_top_head.setVisibility(View.GONE);
        }
    }

    private void entAndStuJobRelation() {
        // Sends the counterpart account and the login channel type, and caches the relation for
        // the message-sent handler.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account_id", accountId);
            jsonObject.put("account_login_type", IMFacade.getChannelType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.postEntAndStuJobRelation(this, "shijianke_queryEntAndStuJobRelation", jsonObject, bindAutoDispose()).to(bindAutoDispose()).subscribe(new Consumer<ApiResponse<IMEntAndStuJobRelationEntity>>() {
            @Override
            public void accept(ApiResponse<IMEntAndStuJobRelationEntity> apiResponse) throws Throwable {
                if (apiResponse.isSuccess()) {
                    imEntAndStuJobRelationEntity = apiResponse.getContent();
                    // When the user still has to apply, an analytics report with an empty map is
                    // sent.
                    if (imEntAndStuJobRelationEntity.isNeedUserApplyJob()) {
                        Map<String, Object> map = new HashMap<>();
                        AnalyticsLogger.report(P2PMessageActivity.this, map, String.valueOf(10), P2PMessageActivity.class.getSimpleName());
                    }
                }
            }
        });
    }

    private void entQuickCommunication(Context context, String stuAccountId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // contactType is added only when the display entity has been cached; otherwise the
            // request carries the student account alone.
            jsonObject.put("stuAccountId", stuAccountId);
            if (mIMEntQuickCommunicationDisplayEntity != null) {
                jsonObject.put("contactType", mIMEntQuickCommunicationDisplayEntity.getContact_type());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.asyncPost(context, "shijianke_entQuickCommunication", jsonObject, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                //申请电话沟通发送本地消息
                if (mIMEntQuickCommunicationDisplayEntity != null && mIMEntQuickCommunicationDisplayEntity.getContact_type() == 2) {
                    String tipStr = String.format("已向对方申请电话沟通");
                    EventBus.getDefault().post(new IMTipEvent(sessionId, tipStr));
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, bindAutoDispose());
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }

    /**
     * 快捷对话
     */
    private void quickCommunication() {
        // Does nothing until showQuickCommunicationDisplay has cached a display.
        if (mQuickCommunicationDisplay != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("entAccountId", accountId);
                // The communication type comes from the cached display, so the request matches the
                // label shown on the button.
                jsonObject.put("quickCommunicationType", mQuickCommunicationDisplay.getQuick_communication_type());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            IMFacade.asyncPost(this, "shijianke_quickCommunication", jsonObject, new ApiCallback<ApiResponse<IMQuickCommunicationEntity>>() {
                @Override
                public void onSuccess(ApiResponse<IMQuickCommunicationEntity> response) {
                    if (response.isSuccess()) {
                        // When the response content is marked as top, an enroll dialog opens with
                        // the returned job card.
                        if (response.getContent().isTop()) {
                            IMEnrollDialog.newInstance(response.getContent().getJob_card()).show(getSupportFragmentManager(), "IMEnrollDialog");
                            return;
                        }
                    } else {
                        // A response that is not successful shows its error message; a successful
                        // one without the top flag shows nothing.
                        ToastUtils2.showGlobalToast(response.getErrMsg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {

                }
            }, bindAutoDispose());
        }
    }


    private void queryAccountCommonWords() {
        // Quick replies are loaded only outside channel one.
        if (IMFacade.isChannelOne()) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("account_login_type", IMFacade.getChannelType());
            // Appending an empty string sends a string even if accountId were null.
            object.put("accountId", accountId + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.asyncPost(this, "shijianke_getQuickReply", object, new ApiCallback<ApiResponse<IMCommonWordEntity>>() {
            @Override
            public void onSuccess(final ApiResponse<IMCommonWordEntity> response) {
                if (response.isSuccess()) {
                    // The update is posted to the handler and checks the fragment at run time,
                    // since the fragment may be absent then.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (getMessageFragment() != null) {
                                getMessageFragment().setCommonWords(0, response.getContent().getQuickReplyList());
                            }

                        }
                    });

                } else {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (getMessageFragment() != null) {
                                // A response that is not successful clears the fragment's quick
                                // replies by passing null for the same index 0.
                                getMessageFragment().setCommonWords(0, null);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, bindAutoDispose());
    }

    private void showRegisterTask() {
        // The same body with ent_account_id feeds both requests below; they run independently and
        // update separate parts of the screen.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ent_account_id", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.postRegisterTask(this, "shijianke_queryStuUnderwayTask", jsonObject, bindAutoDispose()).to(bindAutoDispose()).
                subscribe(new Consumer<ApiResponse<IMRegisterTaskEntity>>() {
                    @Override
                    public void accept(ApiResponse<IMRegisterTaskEntity> apiResponse) throws Throwable {
                        if (apiResponse.isSuccess() && apiResponse.getContent() != null) {
                            IMRegisterTaskEntity imRegisterTaskEntity = apiResponse.getContent();
                            // A response whose notFinishedTask is true hides the card, as does a
                            // task whose ent_account_id differs from this chat's account or an
                            // empty account.
                            if (imRegisterTaskEntity.notFinishedTask()) {
                                clRegisterTask.setVisibility(View.GONE);
                            } else if (TextUtils.isEmpty(accountId) || !accountId.equals(imRegisterTaskEntity.ent_account_id)) {//保证任务是正确的
                                clRegisterTask.setVisibility(View.GONE);
                            } else {
                                // Showing the card also hides the header, so the two are never
                                // visible together from this path.
                                clRegisterTask.setVisibility(View.VISIBLE);
                                ll_top_head.setVisibility(View.GONE);
                                // The tip is the opening bracket followed by the task name, with
                                // no closing bracket added here.
                                tvRegisterTaskTip.setText("【" + imRegisterTaskEntity.task_name);
                                RegisterTaskCardBean registerTaskCardBean = new RegisterTaskCardBean();
                                registerTaskCardBean.setTask_assign_id(imRegisterTaskEntity.getAssign_id());
                                // Rebinds the submit button to this task's assign id; a later call
                                // replaces the listener with the newest assign id.
                                submitTask(tvRegisterTaskOk, registerTaskCardBean);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On a request error the card is hidden and the error message is shown.
                        clRegisterTask.setVisibility(View.GONE);
                        ToastUtils2.showGlobalToast(throwable.getMessage());
                    }
                });

        //配合发送IM末尾任务进度
        IMFacade.postRegisterTask(this, "shijianke_queryTaskCompleteness", jsonObject, bindAutoDispose()).to(bindAutoDispose()).
                subscribe(new Consumer<ApiResponse<IMRegisterTaskEntity>>() {
                    @Override
                    public void accept(ApiResponse<IMRegisterTaskEntity> apiResponse) throws Throwable {
                        if (apiResponse.isSuccess() && apiResponse.getContent() != null){
                            final IMRegisterTaskEntity data = apiResponse.getContent();
                            final MessageFragment fragment = getMessageFragment();
                            if (fragment != null){
                                // The progress bar is shown only when the student has assigned
                                // tasks; otherwise it is hidden.
                                if (data.stu_assign_num > 0){
                                    fragment.clCommissionProgress.setVisibility(View.VISIBLE);
                                    // Both labels stay INVISIBLE until the posted runnable has
                                    // positioned one of them, so no label flashes at the wrong
                                    // spot.
                                    fragment.tvCommissionProgressNum.setVisibility(View.INVISIBLE);
                                    fragment.tvCommissionProgressNum2.setVisibility(View.INVISIBLE);

                                    // The bar's maximum comes from max_num, while both labels use
                                    // a fixed denominator of 10.
                                    fragment.horizontalProgressBar.setMax(data.max_num);
                                    fragment.horizontalProgressBar.setProgress(data.submit_task_num);
                                    fragment.tvCommissionProgressNum.setText(data.submit_task_num + "/10");
                                    fragment.tvCommissionProgressNum2.setText(data.submit_task_num + "/10");

                                    // Posting waits until the bar has been laid out, so
                                    // getMeasuredWidth returns its real width.
                                    fragment.horizontalProgressBar.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Dividing by 10.0f keeps the ratio fractional; with 3
                                            // submitted it is 0.3, while integer division would
                                            // give 0.
                                            float ratio = data.submit_task_num / 10.0f;
                                            if (ratio < 0.7f){
                                                int horizontalProgressBarWidth = fragment.horizontalProgressBar.getMeasuredWidth();
                                                ViewGroup.MarginLayoutParams layoutParamsTextView1 = (ViewGroup.MarginLayoutParams)fragment.tvCommissionProgressNum.getLayoutParams();
                                                // With 3 submitted on a 600-pixel bar, the left
                                                // margin is 0.3 × 600 = 180 pixels plus 4 dp, so the
                                                // inner label sits just past that point; from 7
                                                // submitted (ratio 0.7) the other label is used
                                                // instead.
                                                layoutParamsTextView1.leftMargin = (int) (data.submit_task_num * 1.0f / 10.0f * horizontalProgressBarWidth) + DensityUtil.dpToPx(4.0f);
                                                fragment.tvCommissionProgressNum.setLayoutParams(layoutParamsTextView1);

                                                fragment.tvCommissionProgressNum.setVisibility(View.VISIBLE);
                                                fragment.tvCommissionProgressNum2.setVisibility(View.INVISIBLE);
                                            }else {
                                                fragment.tvCommissionProgressNum2.setVisibility(View.VISIBLE);
                                                // At or above 0.7 the moving label is removed from
                                                // layout and the second label is shown.
                                                fragment.tvCommissionProgressNum.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }else {
                                    fragment.clCommissionProgress.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        MessageFragment fragment = getMessageFragment();
                        if (fragment != null){
                            // On a request error the progress bar is hidden and the error message
                            // is shown.
                            fragment.clCommissionProgress.setVisibility(View.GONE);
                        }
                        ToastUtils2.showGlobalToast(throwable.getMessage());
                    }
                });
    }


    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, String accountId) {
        // Starts without the bell flag and with an empty dialog source.
        start(context, contactId, customization, anchor, accountId, false, "");
    }

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, String accountId, String dialogSource) {
        start(context, contactId, customization, anchor, accountId, false, dialogSource);
    }

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, String accountId, boolean isNeedShowBell, String dialogSource) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        // The account id extra is written only when not null; without it initData relies on the
        // user info extension for the id.
        if (accountId != null) {
            intent.putExtra(EXTRA_ACCOUNT_ID, accountId);
        }

        intent.putExtra("customization", customization);
        intent.putExtra("isNeedShowBell", isNeedShowBell);
        intent.putExtra("dialogSource", dialogSource);
        // The anchor message extra is written only when given.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PMessageActivity.class);
        // CLEAR_TOP with SINGLE_TOP makes an existing instance of this screen receive the intent
        // in onNewIntent instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        // Delegates with a null account id, so the id must come from the chat partner's user info.
        start(context, contactId, customization, anchor, null);
    }

    /**
     * Static so any screen can bind a task submit button; the context is taken from the button and
     * used for the picker, upload and request.
     */
    public static void submitTask(TextView tv_register_task_ok, RegisterTaskCardBean data) {
        Context context = tv_register_task_ok.getContext();
        tv_register_task_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //展示相册
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setCompressEngine(new PictureEngineHelper())
                        .setImageEngine(PictureConfigHelper.getStyle())
                        .isOriginalControl(false)
                        .isMaxSelectEnabledMask(true)
                        .isDirectReturnSingle(true)
                        .setMaxSelectNum(10)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The progress dialog stays up until the upload callback dismisses
                                // it on success or failure.
                                ProgressDialogUtil.showProgressSafely(context, "网络请求中", new BaseDialogTask());
                                List<Map<String, Object>> list = new ArrayList<>();//上传文件列表
                                for (int i = 0; i < result.size(); i++) {
                                    LocalMedia localMedia = result.get(i);
                                    Map<String, Object> map = new HashMap<>();
                                    // Both the object key and the upload path come from the
                                    // compressed file path of each picked image.
                                    map.put("objectKey", ImageUploadHelper.buildObjectKey(localMedia.getCompressPath()));
                                    map.put("uploadFilePath", localMedia.getCompressPath());
                                    map.put("LocalMedia", localMedia);
                                    list.add(map);
                                }
                                ImageUploadHelper.getInstance().uploadFiles(context, list, new ListDataCallback() {
                                    @Override
                                    public void onFailure(String errCode, String errMsg) {
                                        ToastUtils2.showGlobalToast(errMsg);
                                        ProgressDialogUtil.dismissProgress(new BaseDialogTask());
                                    }

                                    @Override
                                    public void onSuccess(List<Map<String, Object>> listData) {
                                        List<String> urls = new ArrayList<>();
                                        for (Map<String, Object> map : listData) {
                                            // Each entry reports its own result; only entries with
                                            // isSuccess 1 contribute a URL.
                                            int isSuccess = (int) map.get("isSuccess");
                                            if (1 == isSuccess) {
                                                urls.add(map.get("url") + "");
                                            }
                                        }


                                        // Submits only when every file uploaded: with 3 images and
                                        // 2 successes the sizes are 3 and 2, so a retry toast is
                                        // shown and nothing is sent.
                                        if (listData.size() == urls.size()) {
                                            submitTaskContent(context, data, urls);
                                        } else {
                                            ToastUtils2.showGlobalToast("图片上传失败，请重试");
                                        }
                                        // Dismissed on this path whether or not the content was
                                        // submitted.
                                        ProgressDialogUtil.dismissProgress(new BaseDialogTask());
                                    }
                                });

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    static void submitTaskContent(Context context, RegisterTaskCardBean data, List<String> urls) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ent_assign_id", data.getTask_assign_id());
            // URLs are joined with commas, so ["a", "b"] is sent as "a,b".
            jsonObject.put("submit_content", TextUtils.join(",", urls));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.asyncPost(context, "shijianke_stuSubmitTaskContent", jsonObject, new ApiCallback<ApiResponse<TaskSubmitResult>>() {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showGlobalToast("任务提交失败");
                if (e != null) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ApiResponse<TaskSubmitResult> response) {
                if (response.isSuccess()) {
                    ToastUtils2.showGlobalToast("任务提交成功");
                    // Posting this event makes every registered chat screen reload its task card
                    // through registerTaskFinishEventBus.
                    EventBus.getDefault().post(new IMRegisterTaskFinishEvent());
                } else if (TextUtils.isEmpty(response.getErrMsg())) {
                    ToastUtils2.showGlobalToast("任务提交失败");
                } else {
                    ToastUtils2.showGlobalToast(response.getErrMsg());
                }
            }


        }, submitTaskContentBindAutoDispose(context));
    }

    public static <T> AutoDisposeConverter<T> submitTaskContentBindAutoDispose(Context context) {
        // The converter is tied to the context's ON_DESTROY when it is a LifecycleOwner; any other
        // context gets null.
        if (context instanceof LifecycleOwner) {
            return AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY)
            );
        }
        return null;
    }


    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // A new converter is created on each call, each disposing its stream when this activity
        // reaches ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
        );
    }
}
