/*
 * Shows the enterprise user's own page, with profile, verification badges, wallet balance and an
 * ad banner, and routes taps and event-bus messages to other screens, web pages, Flutter pages or
 * the customer-service chat. onResume, onHiddenChanged and refreshMet all call loadEnterpriseInfo.
 * That method fetches the profile on a worker thread, stores it in enterpriseInfo and GlobalState,
 * posts updateProfileViews to redraw, and then queries the account money. onActivityCreated runs
 * initView before initEvent so every view exists before any event can reach handleAction. The
 * listeners registered in initEvent are kept in eventSubscriptions and removed in onDestroy.
 */
package com.altato.jiankeyoupin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.StringUtils;
import com.albevan.nim.uikit.ralvonia.common.util.GlideUtil;
import com.qiyukf.unicorn.api.Unicorn;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.Refreshable;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.AdCache;
import com.altato.jiankeyoupin.AdType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.EntFansListActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.PWalletActivity;
import com.altato.jiankeyoupin.EventCallback2;
import com.altato.jiankeyoupin.bean.AccountInfo;
import com.altato.jiankeyoupin.bean.AdvertisementListEntity;
import com.altato.jiankeyoupin.bean.AdvertisementsBeanListEntity;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.EventBus;
import com.altato.jiankeyoupin.city.activity.CitySelectActivity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.BottomTab;
import com.altato.jiankeyoupin.Subscription;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineTextlayout2;
import com.altato.jiankeyoupin.my.EntCertificationTransferActivity;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.post.dialog.NewConfirmDialog;
import com.altato.jiankeyoupin.utils.StatusBarUtil2;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUpdateChecker;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.WeChatUtil;
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.AdvertisementUtils;
import com.altato.jiankeyoupin.utils.UnicornUtils;
import com.altato.jiankeyoupin.workbench.activity.VipCenterActivity;
import com.altato.jiankeyoupin.ResultCallback3;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One onClick serves every view that initView registers, and it dispatches on the view id.
 */
public class EntMeFragment extends BaseFragment implements OnClickListener, Refreshable {
    private ImageView adImage;
    private ImageView authBadge;
    private CircleImageView avatarView;
    /**
     * Stays null until the first successful load. onClick's profile case returns early while it is
     * null, and the verification cases treat null as not certified.
     */
    private EnterpriseInfoV2 enterpriseInfo;
    private TextView enterpriseNameText;
    private TextView enterpriseVerifyText;
    private LineTextlayout2 fansEntry;
    private LineTextlayout2 helpEntry;
    private TextView idCardVerifyText;
    /**
     * Rewritten on each successful load; it is true only when is_apply_service_team is exactly 1,
     * so 0 or 2 both give false.
     */
    private boolean isApplyServiceTeam;
    private TextView nameText;

    private LineTextlayout2 serviceEntry;
    private TextView subtitleText;
    private LineTextlayout2 walletEntry;
    private ImageView vipCenterIcon;
    private LinearLayout talentPoolLayout;
    private ImageView vipIcon;
    private String placeholderText = "";

    /**
     * Holds the handles returned by EventBus.addListener so onDestroy can remove each one and stop
     * events from reaching a destroyed fragment.
     */
    List<Subscription> eventSubscriptions = new ArrayList<>();

    /**
     * Runs on the worker thread of loadEnterpriseInfo, right after a successful profile load, so
     * the blocking executeReq call stays off the UI thread. An unsuccessful result returns
     * silently, and any exception is only logged.
     */
    private void loadAccountMoney() {
        try {
            final AccountInfo result = executeReq(
                    "shijianke_queryAccountMoney", new JSONObject(), AccountInfo.class);
            if (!result.isSucc())
                return;

            // A positive red-point count requests the wallet red point and hides the host's talent
            // tip. A zero count or missing money info leaves the UI as it is. The cast requires
            // the host to be MainAppActivityNew.
            if (result.account_money_info != null
                    && result.account_money_info.money_bag_small_red_point > 0) {
                updateRedPoint(true);
                MainAppActivityNew mainac = (MainAppActivityNew) getHostActivity();
                mainac.setTalentTipVisible(false);
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }

    /**
     * Built in initView: entry 1 (phone) only when the global config allows it, and entry 2
     * (online chat) always.
     */
    private List<KeyValEntity> contactItems = new ArrayList<>();

    //加载企业信息并刷新界面，失败时5秒后重试
    private synchronized void loadEnterpriseInfo() {
        // Dropping a pending retry first makes a lifecycle or manual refresh replace a scheduled
        // one rather than queue a second load. synchronized covers only this scheduling, not the
        // worker's run.
        handler.removeCallbacks(refreshTask);
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                REntity rEntity = ApiCalls.loadEnterpriseInfo(mContext, handler);

                if (!rEntity.isSucc) {
                    // Only the not-logged-in error skips rescheduling, so a logged-out user causes
                    // no polling. Every other failure reposts refreshTask, and the retries repeat
                    // until a load succeeds.
                    if (!"未登录".equals(rEntity.err)) {
                        handler.postDelayedTask(refreshTask, 5000L);
                    }
                    return;
                }

                // The same object goes into the field and into GlobalState, so other screens
                // reading GlobalState see the latest profile.
                enterpriseInfo = (EnterpriseInfoV2) rEntity.oData;
                isApplyServiceTeam = enterpriseInfo.is_apply_service_team == 1;
                GlobalState.enterpriseInfo = (EnterpriseInfoV2) rEntity.oData;
                // This code runs on the worker, so updateProfileViews posts its view changes to
                // the UI thread. loadAccountMoney then continues on this worker without waiting
                // for the redraw.
                updateProfileViews();

                loadAccountMoney();
            }
        });
    }

    /**
     * A single shared instance is needed because handler.removeCallbacks finds a pending retry
     * only by identity.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            loadEnterpriseInfo();
        }
    };

    @Override
    protected void initEvent() {
        super.initEvent();
        // One callback serves all twelve keys registered below, and handleAction tells them apart
        // by key.
        EventCallback2 callback2 = (key, map) -> {
            handleAction(key, map);
        };

        eventSubscriptions.add(EventBus.getInstance().addListener("openServicePage", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("openNotificationSettings", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("logout", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("aboutPage", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("checkUpdate", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("sendNotification", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("userAgreement", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("privacyPolicy", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("toLicenseUrlPage", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("unBindWeiXin", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("SelCity", callback2));
        eventSubscriptions.add(EventBus.getInstance().addListener("updatePhone", callback2));
    }

    /**
     * Keys are matched with contains, not equals, in the order written, and the first match
     * returns. A key containing both "logout" and "checkUpdate" would therefore only log out.
     */
    @SuppressWarnings("unchecked")
    private void handleAction(String key, Map map) {
        if (key.contains("openServicePage")) {
            String url = "jkyp/feedback";
            String refererPage = "意见反馈页";
            UnicornUtils.openServiceChat(mContext, url, refererPage);
            return;
        }

        if (key.contains("openNotificationSettings")) {
            RouteUtils.openNotificationSettings(getHostActivity());
            return;
        }

        if (key.contains("logout")) {
            logout();
            return;
        }

        if (key.contains("aboutPage")) {
            // The installed version name is appended as a query parameter, so the about page can
            // show it.
            String version = RouteUtils.getVersionName(mContext);
            RouteUtils.openWebPage(mContext, "/m/aboutYoupin?version=" + version);
            return;
        }

        if (key.contains("checkUpdate")) {
            new AppUpdateChecker().checkUpdate(mContext, handler, true, null);
            return;
        }
        // Replies on the same event key with a map holding one boolean, isNotification, which
        // reflects whether the app may currently post notifications.
        if (key.contains("sendNotification")) {
            Map<String, Object> params = new HashMap<>();
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
            boolean isEnabled = notificationManagerCompat.areNotificationsEnabled();
            params.put("isNotification", isEnabled);
            EventBus.getInstance().sendEvent("sendNotification", params);
            return;
        }

        if (key.contains("userAgreement")) {
            RouteUtils.openWebPage(mContext, "/wap/userAgreementYP");
            return;
        }

        if (key.contains("privacyPolicy")) {
            RouteUtils.openWebPage(mContext, "/wap/privacyPolicyYP");
            return;
        }

        if (key.contains("toLicenseUrlPage")) {
            RouteUtils.openWebPage(mContext, "/wap/toLicenseUrlPage");
            return;
        }

        if (key.contains("unBindWeiXin")) {
            WeChatUtil.unbindWeChat(mContext, handler);
            return;
        }

        // Opens the city picker with request code 4. onActivityResult accepts the pick only when
        // both the request code and the result code are 4.
        if (key.contains("SelCity")) {
            Intent inte = new Intent(mContext, CitySelectActivity.class);
            inte.putExtra("isGetCity", true);
            inte.putExtra("isHideNoSel", true);
            inte.putExtra("isFromFlutter", true);
            startActivityForResult(inte, 4);
            return;
        }

        if (key.contains("updatePhone")) {
            // The event map must carry a "phone" entry. The new number is saved, the main activity
            // is brought forward with the activities above it cleared, and then the user is logged
            // out to sign in again.
            String phone = map.get("phone").toString();
            UserPrefs.savePhone(getHostActivity(), phone);

            Intent it = new Intent(mContext, MainAppActivityNew.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);

            logout();

            return;
        }
    }

    @Override
    protected void initView() {
        // Every lookup goes through mView, so this must run after onCreateView has inflated the
        // layout.
        mView.findViewById(R.id.ll_userinfo).setOnClickListener(EntMeFragment.this);

        nameText = mView.findViewById(R.id.tv_name);
        avatarView = mView.findViewById(R.id.cv_picture);

        authBadge = mView.findViewById(R.id.iv_logo);
        vipIcon = mView.findViewById(R.id.iv_vip);

        vipCenterIcon = mView.findViewById(R.id.iv_vip_center);
        vipCenterIcon.setOnClickListener(this);

        adImage = mView.findViewById(R.id.iv_ad);
        adImage.setOnClickListener(this);

        enterpriseVerifyText = mView.findViewById(R.id.tv_enterprise_verify);
        idCardVerifyText = mView.findViewById(R.id.tv_idcard_verify);
        enterpriseVerifyText.setOnClickListener(this);
        idCardVerifyText.setOnClickListener(this);

        subtitleText = mView.findViewById(R.id.tv_title);

        talentPoolLayout = mView.findViewById(R.id.ll_talent_pool);
        talentPoolLayout.setOnClickListener(this);

        fansEntry = mView.findViewById(R.id.ltl_favorite);
        fansEntry.setOnClickListener(this);

        enterpriseNameText = mView.findViewById(R.id.tv_enterprise_name);

        walletEntry = mView.findViewById(R.id.ltl_wallet);
        serviceEntry = mView.findViewById(R.id.ltl_service);
        helpEntry = mView.findViewById(R.id.ltl_help);
        walletEntry.setOnClickListener(this);
        serviceEntry.setOnClickListener(this);
        helpEntry.setOnClickListener(this);

        mView.findViewById(R.id.ll_setting).setOnClickListener(this);

        // The phone option is added only when the global config is loaded and allows contact.
        // Otherwise contactItems holds just the online-chat entry.
        if (GlobalState.globalConfig != null && GlobalState.globalConfig.isCanEntResumeContactCommunicate()) {
            contactItems.add(new KeyValEntity(1, "电话联系"));
        }

        contactItems.add(new KeyValEntity(2, "在线聊天"));

        // Runs last, after adImage has been looked up, because initAd writes to that view.
        initAd();
    }

    //拨打客服电话，非工作时间先提示可改用消息留言
    private void callHotline() {
        // A Saturday at noon, or a weekday at 19:30, shows the dialog: OK still dials and cancel
        // opens the message chat. A Wednesday at 10:00 skips the dialog and dials directly.
        if (DateUtils.isWeekend(new Date()) || !DateUtils.isTimeBetween(new Date(), "09:00", "18:00")) {
            Confirm confirm = new Confirm(mContext, "继续拨打电话", "消息留言",
                    "客服上班时间是工作日09:00~18:00，您现在拨打电话可能无人接听。建议您使用消息留言，客服看到后会第一时间回复您。", "提示");
            confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {
                @Override
                public void btnOkClickMet() {
                    // Both dial paths do nothing when the config is missing or the hotline is
                    // empty, so the OK button can close the dialog without dialing.
                    if (GlobalState.globalConfig != null && StringUtils.isNotEmpty(GlobalState.globalConfig.consumer_hotline)) {
                        AppUtils.dialPhoneAsync(mContext, GlobalState.globalConfig.consumer_hotline, handler);
                    }
                }
            });
            confirm.setBtnCancelClick(new Confirm.MyBtnCancelClick() {
                @Override
                public void btnCancelClickMet() {
                    String url = "jkyp/me_phone_icon";
                    String refererPage = "我的页面-电话图标";
                    UnicornUtils.openServiceChat(mContext, url, refererPage);
                }
            });

        } else {
            if (GlobalState.globalConfig != null && StringUtils.isNotEmpty(GlobalState.globalConfig.consumer_hotline)) {
                AppUtils.dialPhoneAsync(mContext, GlobalState.globalConfig.consumer_hotline, handler);
            }
        }

    }

    /**
     * Order matters: the chat SDK session ends first, then local login state is cleared, a fresh
     * session is requested asynchronously, and the login page is shown.
     */
    private void logout() {
        Unicorn.logout();
        LoginUtils.logout(mContext);
        ApiCalls.createSessionAsync(mContext, handler);
        LoginUtils.showLoginPage(handler, mContext);
    }

    /**
     * 弹出对话框
     */
    private void showServiceDialog() {
        // The first button goes through callHotline's working-hours check. The second opens online
        // chat tagged with the service-icon source, unlike the phone-icon tag used inside
        // callHotline.
        NewConfirmDialog.Companion.showDialog(mContext, "您可以选择以下客服", "电话客服", "在线客服", new ResultCallback3() {
            @Override
            public void callback(Object object) {
                callHotline();
            }
        }, new ResultCallback3() {
            @Override
            public void callback(Object object) {
                String url = "jkyp/me_service_icon";
                String refererPage = "我的页面-客服图标";
                UnicornUtils.openServiceChat(mContext, url, refererPage);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must come first, because events handled after initEvent can touch views that
        // initView looks up.
        initView();
        initEvent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picked for a Flutter page (SelCity) becomes the user's city; the tabs reload.
        if (requestCode == 4 && resultCode == 4) {
            // The city id is stored as a string, so an absent extra becomes "0". Calling
            // onResumeHook on the host reloads it with the new city.
            UserPrefs.setUserIndexCityId(mContext, "" + data.getIntExtra("cityId", 0));
            UserPrefs.setUserIndexCityNm(mContext, data.getStringExtra("cityNm"));
            ((MainAppActivityNew) getHostActivity()).onResumeHook();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two verification cases fill this map before passing it to a Flutter page.
        Map<String, Object> parames = new HashMap<>();
        boolean isCertified;
        switch (v.getId()) {
            case R.id.iv_ad:
                // Acts only on the first cached ad, and only when it has a non-empty image,
                // matching the single banner that initAd displays.
                AdvertisementListEntity rAdvEntity = AdCache.adList;
                if (rAdvEntity != null) {
                    if (rAdvEntity.advertisementsBeanList
                            .get(0) != null) {
                        if (!StringUtils.isEmpty(rAdvEntity.
                                advertisementsBeanList.get(0).adImage)) {
                            AdvertisementUtils.handleAdsBeanClick(mContext, handler, AdCache.adList.advertisementsBeanList
                                    .get(0), 0, 0, AdCache.adList.positionName);
                        }
                    }
                }
                break;
            case R.id.iv_vip_center:
                // The same visitor guard recurs in the cases below: a visitor is sent into the
                // login flow and the target screen never opens.
                if (LoginUtils.isVisitor(mContext)) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                startActivity(new Intent(mContext, VipCenterActivity.class));
                break;
            case R.id.ltl_wallet:
                if (LoginUtils.isVisitor(mContext)) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                Intent pit = new Intent(mContext, PWalletActivity.class);
                startActivity(pit);
                // Opening the wallet counts as having seen it, so the red point and the host's
                // talent tip are both cleared.
                updateRedPoint(false);
                MainAppActivityNew mainac =
                        (MainAppActivityNew) getHostActivity();
                mainac.setTalentTipVisible(false);
                break;

            case R.id.ll_talent_pool:
                if (LoginUtils.isVisitor(mContext)) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                Intent it = new Intent(mContext, MainAppActivityNew.class);
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Returns to the main activity on the talent-pool tab, and the extra flag asks it
                // to open the collection view.
                it.putExtra("BottomClickEnum", BottomTab.TalentPool.getCode());
                it.putExtra("isToMyCollection", true);
                startActivity(it);
                break;
            case R.id.ltl_favorite:
                if (LoginUtils.isVisitor(mContext)) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                startActivity(new Intent(mContext, EntFansListActivity.class));
                break;
            case R.id.ll_userinfo:
                // Uses isNotLogin rather than the visitor check, and opens the edit page only
                // after a profile has loaded.
                if (isNotLogin) {
                    LoginUtils.showLoginPage(handler, mContext);
                    return;
                }
                if (enterpriseInfo == null)
                    return;

                FlutterPrefsUtil.openPage(mContext, "EditInfoPage", 666);
                break;

            case R.id.ltl_service:
                showServiceDialog();
                break;
            case R.id.tv_enterprise_verify:
                if (LoginUtils.isVisitor(mContext)) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                // A null profile or an AliPay verification status opens the Flutter enterprise
                // page. enterpriseId is "" when the profile is null, and isCertified is true only
                // for status 3, so status 2 sends false. Every other case opens the transfer
                // activity.
                if (enterpriseInfo == null || enterpriseInfo.isAliPayVerifyStatus()) {
                    String enterpriseId = "";
                    isCertified = false;
                    if (enterpriseInfo != null) {
                        enterpriseId = String.valueOf(enterpriseInfo.enterprise_id);
                        isCertified = enterpriseInfo.verifiy_status == 3;
                    }
                    parames.put("enterpriseId", enterpriseId);
                    parames.put("isCertified", isCertified);
                    FlutterPrefsUtil.openPageWithParams(mContext, "EnterpriseAuthenticationPage", 0, parames);
                } else {
                    EntCertificationTransferActivity.Companion.startActivity(mContext);
                }
                break;
            case R.id.tv_idcard_verify:
                if (LoginUtils.isVisitor(mContext)) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                // true only when a profile is loaded and its id-card status is 3; a null profile
                // gives false.
                isCertified = enterpriseInfo != null && enterpriseInfo.id_card_verify_status == 3;
                parames.put("isCertified", isCertified);
                FlutterPrefsUtil.openPageWithParams(mContext, "PersonalAuthenticationPage", 0, parames);
                break;
            case R.id.ltl_help:
                RouteUtils.openWebPage(mContext, "/wap/toHelpCenterPage");
                break;
            case R.id.ll_setting:
                FlutterPrefsUtil.openPage(mContext, "SettingPage", 666);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing a null root means the container's layout params are not applied. The result is
        // kept in mView, which initView and onHiddenChanged depend on.
        mView = inflater.inflate(R.layout.activity_new_my_user, null);

        return mView;
    }

    @Override
    public void onDestroy() {
        // remove event subscriptions
        for (Subscription s : eventSubscriptions) {
            // Null handles are skipped. Clearing afterwards leaves the list empty, so a repeated
            // destroy removes nothing twice.
            if (s != null)
                s.remove();
        }
        eventSubscriptions.clear();

        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible after its view exists. Hiding it triggers
        // no load.
        if (mView != null && !hidden) {
            loadEnterpriseInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the profile and reapplies the status bar styling, which the host's
        // other screens may have changed.
        loadEnterpriseInfo();
        setStatusBar();
    }

    @Override
    protected void refreshMet() {
        loadEnterpriseInfo();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil2.setTranslucentStatus(getHostActivity());
        StatusBarUtil2.setStatusBarLightMode(getHostActivity());
    }

    private void updateProfileViews() {
        // Reads enterpriseInfo when the posted task runs, not when it is posted, so a newer load
        // may already have replaced the object.
        post(new Runnable() {
            public void run() {
                ImageLoader.loadAvatar(avatarView,
                        enterpriseInfo.profile_url, mContext);
                avatarView.setBorder(0, 0);

                authBadge.setVisibility(View.VISIBLE);

                // A blank true_name falls back to a fixed placeholder label.
                if (AppUtils.isNotBlank(enterpriseInfo.true_name))
                    nameText.setText(enterpriseInfo.true_name);
                else
                    nameText.setText("我的兼客");
                enterpriseNameText.setText(enterpriseInfo.enterprise_name);

                VerifyStatus entStatus = VerifyStatus.valueOf(enterpriseInfo
                        .verifiy_status);
                VerifyStatus idStatus = VerifyStatus.valueOf(enterpriseInfo.id_card_verify_status);

                // Only AuthenticatedOk gets the checked icon and colour. Every other status,
                // including pending, shows the uncertified icon; the id-card badge below follows
                // the same rule.
                if (entStatus == VerifyStatus.AuthenticatedOk) {
                    enterpriseVerifyText.setTextColor(ContextCompat.getColor(mContext,
                            R.color.colorSkyblue));
                    enterpriseVerifyText.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_ent_certification_gou, 0, 0, 0);
                } else {
                    enterpriseVerifyText.setTextColor(ContextCompat.getColor(mContext,
                            R.color.main_3bc6e7_51baf5));
                    enterpriseVerifyText.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_ent_no_certification, 0, 0, 0);
                }

                if (idStatus == VerifyStatus.AuthenticatedOk) {
                    idCardVerifyText.setTextColor(ContextCompat.getColor(mContext,
                            R.color.blue2));
                    idCardVerifyText.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.icon_personal_certification_gou, 0, 0, 0);
                } else {
                    idCardVerifyText.setTextColor(ContextCompat.getColor(mContext,
                            R.color.main_3bc6e7_51baf5));
                    idCardVerifyText.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_ent_no_certification, 0, 0, 0);
                }

                vipIcon.setVisibility(View.VISIBLE);
                // The VIP icon is hidden only when account_vip_type is null, so any non-null
                // value, even an empty one, shows it.
                if (enterpriseInfo.account_vip_type == null) {
                    vipIcon.setVisibility(View.GONE);
                }

                // acct_amount is stored as the raw value but shown divided by 100. For example,
                // 12345 is stored as "12345" and displayed as ¥ followed by formatTwoDecimals(123.45).
                UserPrefs.saveAcctAmount(mContext, enterpriseInfo.acct_amount + "");
                walletEntry.setEndLabelText(String.format("¥%s", AppUtils.formatTwoDecimals(
                        enterpriseInfo.acct_amount / 100.0d)));
            }
        });
    }

    /**
     * Returns true only for a non-null profile whose service name, city id, contact name, contact
     * tel and description are all non-empty. It stops at the first empty field, so an empty
     * city_id alone gives false.
     */
    public static boolean isServiceInfoComplete(EnterpriseInfoV2 enterpriseInfo) {
        if (enterpriseInfo == null) {
            return false;
        }
        if (StringUtils.isEmpty(enterpriseInfo.service_name)) {
            return false;
        }
        if (StringUtils.isEmpty(enterpriseInfo.city_id)) {
            return false;
        }
        if (StringUtils.isEmpty(enterpriseInfo.service_contact_name)) {
            return false;
        }
        if (StringUtils.isEmpty(enterpriseInfo.service_contact_tel)) {
            return false;
        }
        if (StringUtils.isEmpty(enterpriseInfo.service_desc)) {
            return false;
        }
        return true;
    }

    private void initAd() {
        // Uses only the first cached ad. The banner becomes visible only when that ad has a
        // non-empty image; otherwise the view keeps its visibility from the layout.
        AdvertisementListEntity rAdvEntity = AdCache.adList;
        if (rAdvEntity != null && rAdvEntity.advertisementsBeanList != null
                && rAdvEntity.advertisementsBeanList.size() > 0) {
            AdvertisementsBeanListEntity tempAd = rAdvEntity.advertisementsBeanList.get(0);
            AdType adType = AdType.valueOf(tempAd.adType);
            if (!StringUtils.isEmpty(tempAd.adImage)) {
                String adImageUrl = tempAd.adImage;
                adImage.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), adImageUrl, adImage);
            }
        }
    }

    public void updateRedPoint(final boolean isShow) {
        post(new Runnable() {
            public void run() {
            }
        });
    }
}
