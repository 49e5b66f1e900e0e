/*
 * Confirms a login with an SMS dynamic password for the phone number passed in, and sends
 * unregistered users to profile completion. The right-hand text of the code field runs sendSmsCode
 * on a new thread, and on success a once-per-second countdown blocks further requests. The login
 * button runs loginWithCode, also on a worker thread. A successful login stores the account in
 * user preferences and Flutter preferences, registers the customer-service user info, posts a
 * login event and opens the main screen through enterMainApp. Back and the top-left button both go
 * through returnToLogin, which clears the saved account.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralvonia.utillibrary.DeviceInfo;
import com.ralvonia.utillibrary.ExitApplication;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LoginEvent;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SmsOptType;
import com.altato.jiankeyoupin.bean.LoginEntity;
import com.altato.jiankeyoupin.bean.PhoneCodeEntity;
import com.altato.jiankeyoupin.fragments.CollectionTalentFragment;
import com.altato.jiankeyoupin.fragments.ContactedTalentFragment;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.fragments.FindTalentFragment;
import com.altato.jiankeyoupin.fragments.ImMsgListFragment;
import com.altato.jiankeyoupin.fragments.YouPinMainFragment;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class CLoginSecurityCheckActivity extends BaseActivity implements View.OnClickListener {
    private TextView maskedPhone;
    private LineEditView codeInput;
    private TextView noCodeLink;
    private TextView submitButton;
    /**
     * 60 means idle: a get-code tap is accepted only at this value, and the countdown sets it back
     * to 60 when it ends.
     */
    private int countdownSeconds = 60;
    // True from a tap on the get-code text until the send request has finished
    private boolean sendingCode = false;
    private String phoneNum;
    /**
     * Set from the MustLogin string extra; Boolean.parseBoolean is true only for "true" in any
     * letter case, so a missing extra gives false.
     */
    private boolean mustLogin = false;
    /**
     * Read from UserPrefs in onCreate. After login it is written back as the SMS auth code, and it
     * is sent to the completion screen as sms_authentication_code instead of the code typed here.
     */
    private String cachedToken;
    // Counts down once per second until a new code may be requested
    private Runnable countdownTask= new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds < 1) {
                countdownSeconds = 60;
                codeInput.setRightText("获取动态密码");
            } else {
                countdownSeconds--;
                codeInput.setRightText(countdownSeconds + "s");
                handler.runOnMainDelayed(countdownTask, 1000L);
            }
        }
    };

    /**
     * An empty code only shows a toast. Otherwise the request runs on a new thread with user_type
     * fixed at 1 and the typed code sent as dynamic_sms_code.
     */
    private void loginWithCode(final String code) {
        if (code.length() == 0) {
            ToastUtils2.show(mContext, "请输入正确的验证码");
        } else {
            new Thread(new Runnable() {
                public void run() {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("username", phoneNum);
                        obj.put("user_type", "1");
                        obj.put("dynamic_sms_code", code);
                        obj.put("client_type", 1);
                        obj.put("client_version",
                                DeviceInfo.getVersionName(mContext));
                        LoginEntity entity =
                                executeReq("shijianke_userLogin", obj, LoginEntity.class);
                        if (entity.isSucc()) {
                            // Refreshing the global config does not gate the login: if it fails,
                            // only the server-time and splash-ad updates are skipped.
                            if (ApiCalls.getClientGlobalInfo(MyApplication.getInstance(),
                                    new MainThreadExecutor(Looper.getMainLooper())).isSucc) {
                                // The server's time from the config and the local clock, read
                                // right after it, are stored together.
                                GlobalState.setServerTime(
                                        GlobalState.globalConfig.current_time_millis);
                                GlobalState.elapsedBaseMillis =
                                        System.currentTimeMillis();
                                ApiCalls.loadSplashAd(MyApplication.getInstance(),
                                        new MainThreadExecutor(Looper.getMainLooper()));
                            }
                            // The user id, account, dynamic password from the response, login type
                            // 3, profile URL and pop flag are all saved before the main screen
                            // opens.
                            UserPrefs.setUserId(mContext,
                                    entity.id + "");
                            UserPrefs.setUserAccount(mContext,
                                    phoneNum);
                            // The account is also written under flutter.userAccount so the Flutter
                            // preferences hold the same value; returnToLogin clears this key.
                            Map<String, Object> params = new HashMap<>();
                            params.put("flutter.userAccount",
                                    phoneNum);
                            FlutterPrefsUtil.save(mContext, params);
                            UserPrefs.setDynamicPassword(mContext,
                                    entity.dynamic_password);
                            UserPrefs.setLoginType(mContext,
                                    "3");
                            UserPrefs.setSmsAuthCode(mContext,
                                    cachedToken);
                            UserPrefs.setProfileUrl(mContext,
                                    entity.profile_url);
                            UserPrefs.setNeedPop(mContext,
                                    entity.is_need_pop);
                            // The customer-service profile is a JSON array of key/value entries
                            // for real name, phone and avatar, serialised into userInfo.data.
                            YSFUserInfo userInfo = new YSFUserInfo();
                            userInfo.userId = phoneNum;
                            userInfo.authToken = "auth-token-from-user-server";
                            JSONArray dataArray = new JSONArray();
                            JSONObject nameObj = new JSONObject();
                            nameObj.put("key", "real_name");
                            nameObj.put("value", entity.true_name);
                            dataArray.put(nameObj);
                            JSONObject phoneObj = new JSONObject();
                            phoneObj.put("key", "mobile_phone");
                            phoneObj.put("value", phoneNum);
                            phoneObj.put("hidden", "false");
                            dataArray.put(phoneObj);
                            JSONObject avatarObj = new JSONObject();
                            avatarObj.put("key", "avatar");
                            avatarObj.put("value", entity.profile_url);
                            dataArray.put(avatarObj);
                            userInfo.data = dataArray.toString();
                            Unicorn.setUserInfo(userInfo);
                            if (MyApplication.isSdkEnabled()) {
                                // Wait until the post-login setup has finished
                                CountDownLatch latch = new CountDownLatch(1);
                                AdHelper.initAfterLogin(mContext, latch);
                                latch.await();
                            }
                            EventBus.getDefault().post(
                                    new LoginEvent(LoginEvent.LOGIN_SUCCESS));
                            callActivityInterface();
                            handler.runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.hideSoftKeyboard(mContext);
                                    enterMainApp();
                                }
                            });
                        } else if (entity.getAppErrCode() == 8) {
                            // Unregistered account: the user has to complete the profile first
                            post(new Runnable() {
                                public void run() {
                                    Intent intent = new Intent(mContext,
                                            CLoginCompleteInfoActivity.class);
                                    intent.putExtra(
                                            "phone_num", phoneNum);
                                    intent.putExtra(
                                            "sms_authentication_code",
                                            cachedToken);
                                    // Request code 66 matches the result code the completion
                                    // screen sets when registration succeeds.
                                    startActivityForResult(intent, 66);
                                }
                            });

                        } else {
                            // Any other failure shows the server's error description.
                            ToastUtils2.showOnUiThread(mContext,
                                    entity.getAppErrDesc(), handler);

                        }
                    } catch (Exception e) {
                        ToastUtils2.showOnUiThread(mContext, e.getMessage(), handler);
                    } finally {
                        LoadingDialogUtils.dismiss(handler);
                    }
                }
            }).start();
        }

    }

    /**
     * The number comes from the parameter rather than the field; the only caller passes the field.
     */
    private void sendSmsCode(final String phoneNum2) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The dialog is opened from the worker thread and dismissed in the finally
                    // block whatever the outcome.
                    showLoadDialog("发送验证码...");
                    JSONObject obj = new JSONObject();
                    obj.put("phone_num",
                            phoneNum2);
                    obj.put("opt_type",
                            SmsOptType.DYNAMIC_PASSWORD.getCode());
                    obj.put("user_type", "1");
                    PhoneCodeEntity entity = executeReq("shijianke_getSmsAuthenticationCode", obj, PhoneCodeEntity.class);
                    if (entity.isSucc()) {
                        // The countdown starts only after the server accepts the send, so a
                        // rejected send leaves countdownSeconds at 60.
                        handler.runOnMain(countdownTask);
                        ToastUtils2.showOnUiThread(mContext, "发送成功", handler);
                    } else {
                        ToastUtils2.showOnUiThread(mContext,
                                entity.getAppErrDesc(), handler);
                    }
                } catch (Exception e) {
                    ToastUtils2.showOnUiThread(mContext, e.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismiss(handler);
                    // sendingCode is cleared on the main thread in every outcome, so a failed send
                    // allows an immediate retry, while a successful one stays blocked by the
                    // countdown.
                    handler.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            sendingCode = false;
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Starts a new login screen and empties the saved account in both preference stores before
     * finishing this one.
     */
    private void returnToLogin() {
        Intent intent = new Intent(this, CLoginActivity.class);
        startActivity(intent);
        UserPrefs.setUserAccount(mContext, "");
        Map<String, Object> params = new HashMap<>();
        params.put("flutter.userAccount", "");
        FlutterPrefsUtil.save(mContext, params);
        finish();
    }

    /**
     * The main activity and six fragment classes are passed to setPageRefresh before any
     * navigation.
     */
    private void enterMainApp() {
        ApiCalls.loadClientCustomInfoAsync(mContext, handler);
        setPageRefresh(MainAppActivityNew.class);
        setPageRefresh(EntMeFragment.class);
        setPageRefresh(ImMsgListFragment.class);
        setPageRefresh(YouPinMainFragment.class);
        setPageRefresh(FindTalentFragment.class);
        setPageRefresh(CollectionTalentFragment.class);
        setPageRefresh(ContactedTalentFragment.class);
        // With MustLogin set, if ExitApplication already tracks a main screen, this screen only
        // finishes; otherwise a new main screen opens with no transition animation.
        if (mustLogin) {
            if (!ExitApplication.getInstance().hasActivity(
                    MainAppActivityNew.class)) {
                AppUtils.hideSoftKeyboard(mContext);
                Intent intent = new Intent(this, MainAppActivityNew.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
            finish();
        } else {
            AppUtils.hideSoftKeyboard(mContext);
            Intent intent = new Intent(this, MainAppActivityNew.class);
            startActivity(intent);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        LineTop lineTop = findViewById(R.id.llt_top);
        lineTop.setTopStyle(R.drawable.ic_top_back, 0, "安全检测");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideSoftKeyboard(mContext);
                returnToLogin();
            }

            @Override
            public void rightClick() {
            }
        });
        noCodeLink = findViewById(R.id.tv_no_code);
        noCodeLink.setOnClickListener(this);
        submitButton = findViewById(R.id.btn_login);
        submitButton.setOnClickListener(this);
        maskedPhone = findViewById(R.id.tv_phone_num_hidden);
        // Masking keeps the first 3 and last 2 characters around six asterisks, so an 11-digit
        // number shows its first 3 digits, ******, then its last 2.
        if (StringUtils.isNotEmpty(phoneNum))
            maskedPhone.setText(phoneNum
                    .substring(0, 3)
                    + "******"
                    + phoneNum.substring(phoneNum.length() - 2));
        codeInput = findViewById(R.id.ltv_code);
        codeInput
                .setOnRightClickListener(new LineEditView.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // Only request a new code when no countdown is running
                        if (countdownSeconds == 60 && !sendingCode) {
                            sendingCode = true;
                            sendSmsCode(phoneNum);
                        }
                    }
                });
    }

    /**
     * Results, including code 66 from the completion screen, are only passed on to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back opens a new login screen instead of returning to the previous activity.
     */
    @Override
    public void onBackPressed() {
        returnToLogin();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The no-code link opens a web page through RouteUtils using this relative path.
            case R.id.tv_no_code:
                RouteUtils.openWebPage(mContext,
                        "/m/toNoGetCodePage.html");
                break;
            case R.id.btn_login:
                loginWithCode(codeInput.getInputText());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_check);
        phoneNum = getIntent().getStringExtra("phone_num");
        mustLogin = Boolean.parseBoolean(getIntent().getStringExtra("MustLogin"));
        cachedToken = UserPrefs.getSmsAuthCode(mContext);
        init();
    }

    @Override
    protected void refreshMet() {
    }
}
