/*
 * Builds the settings screen and routes every row tap through the one onClick switch, which opens
 * pages or dialogs or starts background tasks. init sets row visibility from visitor status and
 * the global unread count, attaches the listeners and starts refreshWechatBindStatus. It runs from
 * onCreate and again from every onResume, so all of that is reapplied each time the screen
 * returns. The WeChat bind state is fetched on a worker thread and passed through handler to
 * updateWechatBindView. That method stores "1" or "0" as the row tag, which onClick later reads to
 * choose between unbinding and opening the bind page.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.ralvonia.utillibrary.ToastUtils2;
import com.albevan.nim.uikit.ralvonia.common.dialog.CommonDialog;
import com.qiyukf.unicorn.api.Unicorn;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ShareDialog;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUpdateChecker;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.io.File;

import org.json.JSONObject;

public class CSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The row's tag carries the bind state written by updateWechatBindView and stays null until
     * the first successful fetch.
     */
    private LineTextlayout wechatBindRow; //微信绑定
    private LineTextlayout notificationRow; // 开启通知提醒
    private ImageView wechatBindArrow;  //微信箭头

    /**
     * Guards refreshWechatBindStatus so one fetch runs at a time and repeated resumes do not
     * refetch. It is re-armed when a fetch fails, when the bind page is opened, or when result 59
     * arrives in onActivityResult.
     */
    private boolean bindStatusPending = true; // 绑定信息未加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_setting);

        init();
    }

    @Override
    public void onClick(View v) {
        // Each case maps a row id to its action. The rows that need a real account check first and
        // return before any navigation happens.
        switch (v.getId()) {
            case R.id.button_show: //账号信息
                // The result comes back through onActivityResult, where a result code of 6 logs
                // the user out whatever the request code was.
                FlutterPrefsUtil.openPage(CSettingActivity.this, "accountInfoPage", 1111);

                break;
            case R.id.llLoginOut: //退出登录

                new Confirm(mContext, "确定", "取消",
                        "亲，您确定要退出登录么?", "提示").setBtnOkClick(new Confirm.MyBtnOkClick() {

                    @Override
                    public void btnOkClickMet() {
                        // Runs only after the user confirms; cancelling leaves the session as it
                        // is.
                        logoutUser();
                    }
                });

                break;
            case R.id.loPush:
                // Visitors are sent into the login flow instead. The return ends onClick, so the
                // number-library page never starts for them.
                if (LoginUtils.isVisitor(mContext)) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                startActivity(new Intent(mContext, EditNumberLibActivity.class));
                break;
            case R.id.llClean://清除缓存

                clearCache();
                break;
            case R.id.llVersion://版本升级

                AppUpdateChecker appUpdateChecker = new AppUpdateChecker();
                // A new checker is built for each tap, and it reports back through handler.
                appUpdateChecker.checkUpdate(mContext, handler, true, null);
                break;
            case R.id.llHelp://帮助中心

                RouteUtils.openWebPath(mContext, "/wap/toHelpCenterPage");
                break;
            case R.id.llFeedback:

                // Unlike the visitor-gated rows, this one checks the inherited isNotLogin flag and
                // goes straight to the login page.
                if (isNotLogin) {
                    LoginUtils.showLoginPage(handler, mContext);
                    return;
                }
                startActivity(new Intent(mContext, CFeedbackMainActivity.class));
                break;
            case R.id.llAbout://关于

                // The installed version name is appended as a query parameter, so the page
                // receives it.
                RouteUtils.openWebPath(mContext, "/m/aboutYoupin?version=" + RouteUtils.getVersionName(mContext));
                break;
            case R.id.llPrivacy:
                //隐私政策
                RouteUtils.openWebPath(mContext, "/wap/privacyPolicyYP");
                break;
            case R.id.llService:
                //用户协议
                RouteUtils.openWebPath(mContext, "/wap/userAgreementYP");
                break;
            case R.id.llQQ:
                //QQ联系
                String qqNo = UserPrefs.getContactQq(mContext);
                AppUtils.openQqChat(mContext, qqNo, handler);
                break;
            case R.id.loMess:
                RouteUtils.openMessagePage(mContext);
                break;
            case R.id.loNotifications:
                //通知设置
                RouteUtils.openNotificationSettings(this);
                break;
            case R.id.llConnectRalvoNia:
                openPartnerApp();
                break;
            case R.id.btnShare://分享

                showShareDialog();
                break;
            case R.id.llBindWechat://微信绑定

                if (LoginUtils.isVisitor(mContext)) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                // The tag is null until updateWechatBindView has run once, so a tap before the
                // first successful fetch does nothing.
                if (null != wechatBindRow.getTag()) {
                    String isBindWechat = (String) wechatBindRow.getTag();
                    if ("1".equals(isBindWechat)) {
                        // Bound state: unbinding is triggered only from
                        // onStartBtnDefaultCancelClick, and the end-button callback is empty, so
                        // that button just closes the dialog.
                        CommonDialog dialog = CommonDialog.newInstance("确定关闭微信通知？", "关闭微信通知服务，将不能继续通过微信公众号接收来自乐业招聘的消息提醒，确定关闭吗？", "确定关闭", "再想想");
                        dialog.show(getSupportFragmentManager(), "closeWechatTipDialog");
                        dialog.setContentGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        dialog.setContentTextSize(14f);
                        dialog.setOnButtonClickListener(new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onStartBtnDefaultCancelClick(CommonDialog dialog) {
                                unbindWechat();
                            }

                            @Override
                            public void onEndBtnDefaultConfirmClick(CommonDialog dialog) {

                            }
                        });


                    } else if ("0".equals(isBindWechat)) {
                        // Re-arming the flag before navigating lets the next resume fetch fresh
                        // status once the bind page returns.
                        bindStatusPending = true;
                        Router.getInstance().build("/IM/IMBindWeChatNoticeActivity").navigation(this);
                    }
                }
                break;
        }
    }

    /**
     * Called from both onCreate and onResume, so the view lookups, listeners and visibility rules
     * run again each time. Only the fetch at the end is kept from repeating, by bindStatusPending.
     */
    private void init() {
        notificationRow = findViewById(R.id.loNotifications);
        notificationRow.setOnClickListener(this);
        wechatBindRow = findViewById(R.id.llWechatBind);
        wechatBindArrow = findViewById(R.id.imgWechatArrow);
        LineTop top = findViewById(R.id.topBar);
        top.setTopStyle("设置");
        top.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        //隐藏相关账号信息
        int accountRows = LoginUtils.isVisitor(mContext) ? View.GONE : View.VISIBLE;
        findViewById(R.id.button_show).setVisibility(accountRows);
        findViewById(R.id.llLoginOut).setVisibility(accountRows);
        findViewById(R.id.loZjqb).setVisibility(accountRows);
        findViewById(R.id.loPushLine).setVisibility(accountRows);
        findViewById(R.id.loYhk).setVisibility(accountRows);
        findViewById(R.id.llChangePhone).setVisibility(accountRows);

        findViewById(R.id.button_show).setOnClickListener(this);
        findViewById(R.id.loMess).setOnClickListener(this);
        findViewById(R.id.loPush).setOnClickListener(this);
        findViewById(R.id.llConnectRalvoNia).setOnClickListener(this);
        findViewById(R.id.llBindWechat).setOnClickListener(this);
        findViewById(R.id.llVersion).setOnClickListener(this);
        findViewById(R.id.llClean).setOnClickListener(this);
        findViewById(R.id.llFeedback).setOnClickListener(this);
        findViewById(R.id.llHelp).setOnClickListener(this);
        findViewById(R.id.llAbout).setOnClickListener(this);
        findViewById(R.id.llPrivacy).setOnClickListener(this);
        findViewById(R.id.llService).setOnClickListener(this);
        findViewById(R.id.btnShare).setOnClickListener(this);
        findViewById(R.id.llLoginOut).setOnClickListener(this);
        findViewById(R.id.llQQ).setOnClickListener(this);
        // 该按钮隐藏掉
        findViewById(R.id.llConnectRalvoNia).setVisibility(View.GONE);
        // The push row and its badge appear only when the global unread count is non-zero; a count
        // of 0 hides both.
        if (GlobalState.unreadCount == 0) {
            findViewById(R.id.loPush).setVisibility(View.GONE);
            findViewById(R.id.tvMintAmount).setVisibility(View.GONE);
        } else {
            findViewById(R.id.loPush).setVisibility(View.VISIBLE);
            findViewById(R.id.tvMintAmount).setVisibility(View.VISIBLE);
        }
        refreshWechatBindStatus();
    }

    // 打开已安装的应用，未安装时打开下载页
    private void openPartnerApp() {
        // getLaunchIntentForPackage returns null when the package is not installed, and that case
        // opens the download page instead.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.wodan.altato");
        if (intent != null) {
            startActivity(intent);
        } else {
            AppUtils.openWebPage(mContext, "http://download.app.example/");
        }
    }

    private void clearCache() {
        new Confirm(mContext, "确定", "取消",
                "亲，您确定清除缓存么?").setBtnOkClick(new Confirm.MyBtnOkClick() {

                    @Override
                    public void btnOkClickMet() {
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Deletes the app folder under the external storage root through
                                // AppUtils.deleteFile on a separate thread. The dismiss and the
                                // toast are therefore posted through handler.
                                String mFilePath = Environment.getExternalStorageDirectory().getPath() + "/jiankeyoupin";
                                File file = new File(mFilePath);
                                AppUtils.deleteFile(file);
                                LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                                ToastUtils2.showLongAsync(mContext, "成功清除缓存", handler);
                            }
                        });
                        t.start();
                    }
                });
    }

    private void refreshWechatBindStatus() {
        // Returns early for signed-out users and while the flag is clear. The flag is cleared
        // before the thread starts, so a second call during the fetch returns at once.
        if (isNotLogin) {
            return;
        }
        if (!bindStatusPending) {
            return;
        }
        bindStatusPending = false;
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                // A blocking request on the worker thread. A failed result re-arms the flag so the
                // next resume retries.
                REntity rEntity = ApiCalls.getThirdPartyBindInfo(mContext, handler);
                if (!rEntity.isSucc) {
                    bindStatusPending = true;
                    return;
                }
                ReturnEntity returnEntity = (ReturnEntity) rEntity.oData;
                // For example, is_bind_wechat_public of 1 shows 已绑定 and hides the arrow. Any other
                // value, 0 included, shows 未绑定 with the arrow.
                final int bindStatus = returnEntity.is_bind_wechat_public;

                // Copies the status into the cached global resume info when it exists, so code
                // reading GlobalState.resumeInfo sees the same value.
                if (GlobalState.resumeInfo != null) {
                    GlobalState.resumeInfo.bind_wechat_public_num_status = bindStatus;
                }

                // View changes must happen on the UI thread, so the update is posted through
                // handler.runOnUi.
                handler.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        updateWechatBindView(bindStatus);
                    }
                });
            }
        });
    }

    /**
     * The order of steps: log out of Unicorn, clear the local login, start a new session request
     * asynchronously, show the login page, then close this screen.
     */
    private void logoutUser() {
        //退出七鱼
        Unicorn.logout();
        LoginUtils.logout(mContext);
        ApiCalls.createSessionAsync(mContext, handler);
        LoginUtils.showLoginPage(handler, mContext);
        finish();
    }

    private void updateWechatBindView(int bindStatus) {
        // The tag written here is exactly what onClick compares: "1" leads to the unbind dialog
        // and "0" to the bind page.
        if (bindStatus == 1) {
            wechatBindRow.setTag("1");
            wechatBindRow.setRtxt("已绑定");
            wechatBindArrow.setVisibility(View.GONE);
        } else {
            wechatBindRow.setTag("0");
            wechatBindRow.setRtxt("未绑定");
            wechatBindArrow.setVisibility(View.VISIBLE);
        }
    }

    private void showShareDialog() {
        // Does nothing when the global config or its share info has not been loaded.
        if (GlobalState.globalConfig != null && GlobalState.globalConfig.share_info != null) {
            ShareDialog shareDialog = new ShareDialog(mContext, handler, false);
            shareDialog.setShareInfo(GlobalState.globalConfig.share_info.share_info);
            shareDialog.show();
        }
    }

    private void unbindWechat() {
        // The dialog is dismissed in the finally block, so it closes on success, on failure and on
        // exception.
        LoadingDialogUtils.showLoadingDialog(mContext, false, "解绑微信中 ...");
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ApiRequest apiRequest = new ApiRequest();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", 4);

                    ReturnEntity returnEntity = (ReturnEntity) apiRequest.request(
                            mContext, "shijianke_unBandingWechatUser", jsonObject, ReturnEntity.class, handler);

                    // A null entity means the request failed. Only on success is the row switched
                    // to unbound (0); bindStatusPending is left untouched either way.
                    if (null != returnEntity) {
                        handler.runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils2.showLongAsync(mContext, "解绑成功！", handler);
                                updateWechatBindView(0);
                            }
                        });
                    } else {
                        ToastUtils2.showLongAsync(mContext, "微信解除绑定失败,请重试！", handler);
                    }

                } catch (Exception e) {
                    ToastUtils2.showLongAsync(mContext, "微信解除绑定失败，请重试", handler);

                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        });
        t.start();
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 6 from any started page logs out. Request code 59 re-arms the flag and
        // forces a fresh bind-status fetch even if one already completed.
        if (resultCode == 6) {
            logoutUser();
        }
        if (requestCode == 59) {
            bindStatusPending = true;
            refreshWechatBindStatus();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init reruns here to refresh visibility, listeners and any pending bind fetch. The
        // notification row then reads the system setting each time, since that setting can change
        // while the user is away from this screen.
        init();
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        notificationRow.setRtxt(enabled ? "已开启" : "已关闭");
    }
}
