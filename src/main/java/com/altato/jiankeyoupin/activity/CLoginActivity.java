/*
 * Runs the login screen, which signs a user in with a phone number plus either a password or an
 * SMS dynamic code. onCreate reads the launch flags, then init wires the views, restores the saved
 * phone, logs in at once when arriving from registration, and keeps the login button enabled only
 * while the active mode's fields are filled. It also waits briefly for the global config. login
 * validates input on the main thread, then on a worker thread fetches global info, opens a session
 * and posts the login request; on success it stores the user data and onLoginFinished picks the
 * next screen. The get-code tap, the send thread and the countdown runnable share sendingCode and
 * countdownSeconds.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.ralvonia.utillibrary.DeviceInfo;
import com.ralvonia.utillibrary.ExitApplication;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.lxj.xpopup.core.BasePopupView;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.altato.jiankeyoupin.PopupHelper;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LoginEvent;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.LoginEntity;
import com.altato.jiankeyoupin.bean.PhoneCodeEntity;
import com.altato.jiankeyoupin.Base64Util;
import com.altato.jiankeyoupin.EncodeUtil;
import com.altato.jiankeyoupin.fragments.CollectionTalentFragment;
import com.altato.jiankeyoupin.fragments.ContactedTalentFragment;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.fragments.FindTalentFragment;
import com.altato.jiankeyoupin.fragments.ImMsgListFragment;
import com.altato.jiankeyoupin.fragments.YouPinMainFragment;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.SmsOptType;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.utils.TaskRunner;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function3;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers this activity under the given ARouter path, so it can be opened by path as well as by
 * class.
 */
@Route(path = "/Main/LoginActivity")
public class CLoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set from the isFromGuide extra. It makes the top-bar back button leave through
     * onLoginFinished with a failure flag instead of a plain finish.
     */
    private boolean fromGuide;
    /**
     * Set from the isFromRegister extra in onCreate and onNewIntent. It triggers an immediate
     * login with the phone_num and password extras, and in onLoginFinished it sends the user to
     * the part-time basic info screen.
     */
    private boolean fromRegister;
    /**
     * Seconds left in the resend countdown. 60 means idle, so the get-code tap refuses to send
     * while it holds any other value. countdownRunnable lowers it once per second and resets it to
     * 60 once it drops below 1.
     */
    private int countdownSeconds = 60;
    // True from a tap on the get-code text until the send request has finished
    private boolean sendingCode = false;
    /**
     * Set from the MustLogin extra. In onLoginFinished the main screen is then started only when
     * it is not already open, and the flag is forwarded to the security check screen.
     */
    private boolean mustLogin = false;
    private boolean phoneAutoFilled = false;
    /**
     * Chooses which secret login sends: true sends the encoded password field, false sends the SMS
     * code field unchanged as dynamic_sms_code. toggleLoginMode keeps it in step with loginType.
     */
    private boolean passwordLogin = true;
    /**
     * Whether the password field currently shows plain text; the field's eye tap flips it.
     */
    private boolean passwordVisible = false;
    /**
     * The text-change combiner reads this to decide which second field must be non-empty.
     */
    private int loginType = 1;//1账号密码  2动态密码
    private LineEditView phoneEdit;
    private LineEditView passwordEdit;
    private LineEditView smsCodeEdit;
    private TextView loginButton;
    private TextView noCodeLink;
    private CheckBox agreementCheck;
    private TextView modeSwitchTop;
    private TextView modeSwitchBottom;
    /**
     * Ticks the SMS countdown on the main thread: each run decrements, shows the remaining seconds
     * and reschedules itself one second later. Started at 60, it first shows 59s and reaches 0s
     * after 60 ticks. The next run sees 0, restores 60 and the get-code label, and stops
     * rescheduling.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds < 1) {
                countdownSeconds = 60;
                smsCodeEdit.setRightText("获取动态密码");
                return;
            }
            countdownSeconds--;
            smsCodeEdit.setRightText(countdownSeconds + "s");
            handler.runOnMainDelayed(countdownRunnable, 1000L);
        }
    };

    /**
     * Opens the forgot-password screen flagged as coming from login, with request code 17.
     * onActivityResult reacts only to resultCode 66, so this screen's result has an effect only if
     * it returns that code.
     */
    private void openForgetPassword() {
        Intent intent = new Intent(this, CForgetPassActivity.class);
        intent.putExtra("isFrmLogin", true);
        startActivityForResult(intent, 17);
    }

    /**
     * Requests a dynamic-password SMS on a new background thread, which keeps the blocking
     * executeReq call off the main thread. Success starts the countdown; a failure or an exception
     * shows the server or exception message. The finally block dismisses the loading dialog and
     * clears sendingCode on the main thread in every case, which lets a later tap send again once
     * the countdown is back at 60.
     */
    private void sendSmsCode(final String phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    showLoadDialog("发送验证码...");
                    JSONObject params = new JSONObject();
                    params.put("phone_num", phone);
                    params.put("opt_type", SmsOptType.DYNAMIC_PASSWORD.getCode());
                    params.put("user_type", "1");
                    PhoneCodeEntity entity = executeReq("shijianke_getSmsAuthenticationCode", params, PhoneCodeEntity.class);
                    if (entity.isSucc()) {
                        // The first tick shows 59s right away and moves countdownSeconds off 60,
                        // which blocks further sends until the countdown ends.
                        handler.runOnMain(countdownRunnable);
                        ToastUtils2.showShortAsync(mContext, "发送成功", handler);
                        return;
                    }
                    ToastUtils2.showShortAsync(mContext, entity.getAppErrDesc(), handler);
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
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
     * Binds views and listeners. onCreate calls it once, after the launch flags are read, because
     * the fromRegister auto-login below depends on them.
     */
    private void init() {
        LineTop lineTop = (LineTop) findViewById(R.id.lt_login);
        lineTop.setTopStyle(R.mipmap.login_back_view, 0, "");
        // Only the left button acts: it hides the keyboard and leaves through handleBack. The
        // system back key is ignored by onBackPressed.
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                handleBack();
            }

            @Override
            public void rightClick() {
            }
        });
        this.noCodeLink = findViewById(R.id.tv_no_sms_tip);
        noCodeLink.setOnClickListener(this);
        findViewById(R.id.iv_registration).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy_link).setOnClickListener(this);
        agreementCheck = findViewById(R.id.chk_agreement);
        loginButton = findViewById(R.id.tv_login);
        loginButton.setOnClickListener(this);
        phoneEdit = findViewById(R.id.et_telephone);
        this.passwordEdit = (LineEditView) findViewById(R.id.et_password);
        // Tapping the password field's right text opens the forgot-password screen.
        passwordEdit.setOnRightClickListener(new LineEditView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                openForgetPassword();
            }
        });
        passwordEdit.setOnHDClickListener(new LineEditView.HdClickListener() {
            @Override
            public void onHdClick() {

            }
        });
        // Toggles masking by swapping the transformation method, then moves the cursor back to the
        // end of the input so typing continues after the existing characters.
        passwordEdit.setOnEditRightClickListener(new LineEditView.OnEditRightClickListener() {
            @Override
            public void onEditRightClick() {
                if (passwordVisible) {
                    passwordEdit.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordEdit.getEditText().setSelection(passwordEdit.getInputText().length());
                } else {
                    passwordEdit.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordEdit.getEditText().setSelection(passwordEdit.getInputText().length());
                }
                passwordVisible = !passwordVisible;
            }
        });
        this.smsCodeEdit = (LineEditView) findViewById(R.id.et_sms_code);
        // The SMS field's right text acts as the get-code button. It checks the phone first, then
        // refuses while a countdown runs or a send is in flight. Setting sendingCode before
        // sendSmsCode starts covers the gap between the tap and the first countdown tick, so a
        // double tap sends only one request.
        smsCodeEdit.setOnRightClickListener(new LineEditView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                String phone = phoneEdit.getInputText();
                if (!AppUtils.isValidPhone(phone)) {
                    ToastUtils2.showShort(mContext, "请输入11位有效手机号码");
                    return;
                }
                if (countdownSeconds != 60 || sendingCode) {
                    return;
                }
                sendingCode = true;
                sendSmsCode(phone);
            }
        });
        phoneEdit.setOnHDClickListener(new LineEditView.HdClickListener() {
            @Override
            public void onHdClick() {

            }
        });
        this.modeSwitchTop = (TextView) findViewById(R.id.tv_login_mode);
        modeSwitchTop.setOnClickListener(this);
        // Pre-fills the phone field with the number saved after the last successful login.
        String savedPhone = UserPrefs.getUserPhone(mContext);
        if (!AppUtils.isBlank(savedPhone)) {
            phoneEdit.setText(savedPhone);
            phoneAutoFilled = true;
        }
        // Arriving from registration logs in right away with the extras. passwordLogin still has
        // its initial value of true here, so the value is encoded and sent as a password.
        if (fromRegister) {
            String fromRegisterPhoneNumber = getIntent().getStringExtra("phone_num");
            String fromRegisterPassword = getIntent().getStringExtra("password");
            login(fromRegisterPhoneNumber, fromRegisterPassword);
        }
        modeSwitchBottom = (TextView) findViewById(R.id.tv_to_login_mode);
        modeSwitchBottom.setOnClickListener(this);
        findViewById(R.id.tv_register_now).setOnClickListener(this);
        findViewById(R.id.tv_forgot_password).setOnClickListener(this);
        // combineLatest emits only after all three fields have emitted, and RxTextView.textChanges
        // emits the current text on subscribe, so the button state is set at once. It is
        // re-evaluated on any change to any field, with the field pair chosen by loginType.
        Observable.combineLatest(RxTextView.textChanges(phoneEdit.getEditText()), RxTextView.textChanges(passwordEdit.getEditText()), RxTextView.textChanges(smsCodeEdit.getEditText()), new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence phoneText, CharSequence passwordText, CharSequence smsCodeText) throws Throwable {
                if (loginType == 1) {
                    return phoneText.length() != 0 && passwordText.length() != 0;
                } else {
                    return phoneText.length() != 0 && smsCodeText.length() != 0;
                }
            }
        }).to(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enable) throws Throwable {
                loginButton.setEnabled(enable);
            }
        });
        // wait up to 5 seconds for the global config to arrive
        int[] waitCount = {5};
        // The counter sits in a one-element array so the anonymous task can decrement it. Each
        // loop pass sleeps one second, and the loop ends when the config appears or after five
        // passes. If the config never arrives, the counter goes 4, 3, 2, 1, 0 and the loop breaks
        // after about five seconds.
        if (GlobalState.globalConfig == null) {
            BasePopupView loadingPopup = new PopupHelper.PopupBuilder(this.mContext).setMessage("正在加载中,请稍等").show();
            TaskRunner.runAsync(this.mContext, new ThreadTask() {
                @Override
                public void runTask() throws InterruptedException {
                    while (GlobalState.globalConfig == null) {
                        waitCount[0]--;
                        Thread.sleep(1000L);
                        if (waitCount[0] <= 0) {
                            break;
                        }
                    }
                    // Back on the UI side, the popup is dismissed either way, and the network
                    // warning appears only if the config is still missing.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (GlobalState.globalConfig == null) {
                                ToastUtils2.showShort(mContext, "当前网络状态不好，请检查网络");
                            }
                            loadingPopup.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Creates a server session from the stored session id. A failed result is turned into an
     * exception carrying the server message; login's catch shows it as a toast, and the login
     * request is then never sent.
     */
    private void loadUserConfig() throws Exception {
        String sessionId = UserPrefs.getSessionId(this.mContext);
        BaseEntity entity = ApiCalls.createSession(this.mContext, this.handler, sessionId);
        if (!entity.isSucc()) {
            throw new Exception(entity.getAppErrDesc());
        }
    }

    /**
     * In the guide flow, back counts as a failed login: pages are still refreshed, and the user
     * ends on the main screen unless fromRegister is set. Otherwise the screen simply closes.
     */
    private void handleBack() {
        if (fromGuide) {
            onLoginFinished(false, "");
        } else {
            finish();
        }
    }

    /**
     * Validates on the calling thread in this order: account, then the secret for the current
     * mode, then the agreement box. Each failure shows a toast and sends no request. The rest runs
     * on a new thread because the network calls below block.
     */
    private void login(final String username, final String password) {
        if (username.length() == 0) {
            ToastUtils2.showShort(this.mContext, "请填写账户");
            return;
        }
        if (this.passwordLogin) {
            if (password.length() == 0) {
                ToastUtils2.showShort(this.mContext, "请填写密码");
                return;
            }
        } else {
            if (password.length() == 0) {
                ToastUtils2.showShort(this.mContext, "请填写登录验证码");
                return;
            }
        }
        if (!agreementCheck.isChecked()) {
            ToastUtils2.showShort(mContext, "请同意服务协议和隐私政策");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    showLoadDialog("登录中...");
                    // Records whether the config was missing before the fetch. The SDK init after
                    // a successful fetch then runs only when this call is the one that supplied
                    // the config.
                    boolean needsSdkInit = false;
                    if (GlobalState.globalConfig == null) {
                        needsSdkInit = true;
                    }
                    // A successful global-info fetch stores the server's current millis together
                    // with the local clock reading taken at that moment, and starts the splash ad
                    // load.
                    if (ApiCalls.getClientGlobalInfo(MyApplication.getInstance(), new MainThreadExecutor(Looper.getMainLooper())).isSucc) {
                        GlobalState.setServerTime(GlobalState.globalConfig.current_time_millis);
                        GlobalState.elapsedBaseMillis = System.currentTimeMillis();
                        ApiCalls.loadSplashAd(MyApplication.getInstance(), new MainThreadExecutor(Looper.getMainLooper()));
                    }
                    // The config can still be null if the fetch failed and nothing earlier
                    // supplied it; the login then stops with a network warning.
                    if (GlobalState.globalConfig == null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadDialog();
                                ToastUtils2.showShort(mContext, "当前网络状态不好，请检查网络");
                            }
                        });
                    } else {
                        if (needsSdkInit) MyApplication.getInstance().initSdk();
                        loadUserConfig();
                        // In SMS mode the typed code is sent unchanged.
                        String postPassword = password;
                        // password login sends the encoded password combined with the stored challenge
                        if (passwordLogin) {
                            // The order matters: the challenge is appended to the raw password,
                            // the result is Base64-encoded, and only then passed to EncodeUtil.
                            postPassword = EncodeUtil.encode(Base64Util.encode(password + UserPrefs.getChallenge(mContext)));
                        }
                        JSONObject params = new JSONObject();
                        params.put("username", username);
                        params.put("user_type", "1");
                        // The key depends on the mode, so each request carries either password or
                        // dynamic_sms_code, never both.
                        params.put(passwordLogin ? "password" : "dynamic_sms_code", postPassword);
                        params.put("client_type", 1);
                        params.put("client_version", DeviceInfo.getVersionName(mContext));
                        LoginEntity entity = CLoginActivity.this.executeReq("shijianke_userLogin", params, LoginEntity.class);
                        // On success the user id, phone, login type and avatar are saved. The
                        // dynamic password is cleared for password logins and taken from the
                        // response for SMS logins. The raw typed secret is saved as well.
                        if (entity.isSucc()) {
                            UserPrefs.setUserId(mContext, entity.id + "");
                            UserPrefs.setUserPhone(mContext, username);
                            if (passwordLogin) {
                                UserPrefs.setDynamicPassword(mContext, "");
                            } else {
                                UserPrefs.setDynamicPassword(mContext, entity.dynamic_password);
                            }
                            UserPrefs.setLoginType(mContext, "3");
                            UserPrefs.setLoginPass(mContext, password);
                            UserPrefs.setAvatar(mContext, entity.profile_url);
                            // Stores the account through FlutterPrefsUtil under the
                            // flutter.userAccount key.
                            Map<String, Object> userInfoMap = new HashMap<>();
                            userInfoMap.put("flutter.userAccount", username);
                            FlutterPrefsUtil.saveValues(mContext, userInfoMap);
                            UserPrefs.setLoginPopAgreement(mContext, entity.is_need_pop);
                            // Builds the Unicorn user profile: the phone is the user id, and data
                            // is a JSON array of key/value entries for real name, phone (marked
                            // not hidden) and avatar.
                            YSFUserInfo userInfo = new YSFUserInfo();
                            userInfo.userId = username;
                            userInfo.authToken = "auth-token-from-user-server";
                            JSONArray jsonArray = new JSONArray();
                            JSONObject obj1 = new JSONObject();
                            obj1.put("key", "real_name");
                            obj1.put("value", entity.true_name);
                            jsonArray.put(obj1);
                            JSONObject obj2 = new JSONObject();
                            obj2.put("key", "mobile_phone");
                            obj2.put("value", username);
                            obj2.put("hidden", "false");
                            jsonArray.put(obj2);
                            JSONObject obj3 = new JSONObject();
                            obj3.put("key", "avatar");
                            obj3.put("value", entity.profile_url);
                            jsonArray.put(obj3);
                            userInfo.data = jsonArray.toString();
                            Unicorn.setUserInfo(userInfo);
                            // When isNimAvailable is true, this thread blocks on a latch of count
                            // 1 until loginNim counts it down. The login event and the screen
                            // change therefore happen only after that step completes.
                            if (MyApplication.isNimAvailable()) {
                                CountDownLatch nimLoginLatch = new CountDownLatch(1);
                                AdHelper.loginNim(mContext, nimLoginLatch);
                                nimLoginLatch.await();
                            }
                            // Other screens are told through EventBus before this one navigates
                            // away. onLoginFinished then runs on the main thread because it
                            // touches views and starts activities.
                            EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN));
                            callActivityInterface();
                            handler.runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.hideKeyboard(mContext);
                                    onLoginFinished(true, entity.true_name);
                                }
                            });
                            return;
                        }
                        // Failures are handled by mode. An SMS login with app error code 8 opens
                        // registration with the phone and code pre-filled, under request code 66.
                        // A password login with code 107 saves the password, opens the security
                        // check screen with MustLogin forwarded, and finishes. Any other failure
                        // shows the server's message.
                        if (!passwordLogin) {
                            if (entity.getAppErrCode() == 8) {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(CLoginActivity.this, CRegistrationActivity.class);
                                        intent.putExtra("phone_num", username);
                                        intent.putExtra("sms_authentication_code", password);
                                        startActivityForResult(intent, 66);
                                    }
                                });
                                return;
                            }
                        } else if (entity.getAppErrCode() == 107) {
                            UserPrefs.setLoginPass(mContext, password);
                            Intent intent = new Intent(mContext, CLoginSecurityCheckActivity.class);
                            intent.putExtra("MustLogin", mustLogin);
                            intent.putExtra("phone_num", username);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        ToastUtils2.showShortAsync(mContext, entity.getAppErrDesc(), handler);
                    }
                } catch (Exception ec) {
                    // Any exception, including the session failure from loadUserConfig or a JSON
                    // error, ends as a toast. The finally block dismisses the loading dialog on
                    // every path, early returns included.
                    ToastUtils2.showShortAsync(mContext, ec.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        }).start();

    }

    /**
     * Switching mode unchecks the agreement box, so consent must be given again. It flips
     * passwordLogin together with loginType so the login request and the button combiner agree.
     * The no-code help link is shown only in SMS mode.
     */
    private void toggleLoginMode() {
        agreementCheck.setChecked(false);
        this.noCodeLink.setVisibility(View.GONE);
        this.passwordLogin = !passwordLogin;
        if (passwordLogin) {
            loginType = 1;
            modeSwitchTop.setText("密码登录");
            passwordEdit.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_sms_mode).setVisibility(View.GONE);
            findViewById(R.id.ll_password_mode).setVisibility(View.VISIBLE);
            modeSwitchBottom.setText("验证码登录");
        } else {
            loginType = 2;
            modeSwitchTop.setText("验证码登录");
            passwordEdit.setVisibility(View.GONE);
            this.noCodeLink.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_sms_mode).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_password_mode).setVisibility(View.GONE);
            modeSwitchBottom.setText("密码登录");
        }
        // Recomputed here because the combiner reacts only to text changes. With the phone filled,
        // the password empty and the SMS code filled, switching to SMS mode enables the button at
        // once.
        LineEditView secretEdit = passwordLogin ? passwordEdit : smsCodeEdit;
        loginButton.setEnabled(phoneEdit.getInputText().length() != 0 && secretEdit.getInputText().length() != 0);
    }

    /**
     * Starts the async custom-info load, marks the main activity and the listed fragments through
     * setPageRefresh, then picks the next screen. If fromRegister is set, or the login succeeded
     * with a blank true_name, it opens the part-time basic info screen without finishing this one.
     * Otherwise it opens the main screen and finishes; with mustLogin, the main screen is started
     * only if it is not already open.
     */
    private void onLoginFinished(boolean success,String userMessage) {
        ApiCalls.loadClientCustomInfoAsync(mContext, handler);
        setPageRefresh(MainAppActivityNew.class);
        setPageRefresh(EntMeFragment.class);
        setPageRefresh(ImMsgListFragment.class);
        setPageRefresh(YouPinMainFragment.class);
        setPageRefresh(FindTalentFragment.class);
        setPageRefresh(CollectionTalentFragment.class);
        setPageRefresh(ContactedTalentFragment.class);
        if (mustLogin) {
            if (fromRegister || (success && StringUtils.isBlank(userMessage))) {
                goToPartTimeRegister();
            } else {
                if (!ExitApplication.getInstance().hasActivity(MainAppActivityNew.class)) {
                    AppUtils.hideKeyboard(mContext);
                    startActivity(new Intent(this, MainAppActivityNew.class));
                    overridePendingTransition(0, 0);
                }
                finish();
            }
        } else if (fromRegister || (success && StringUtils.isBlank(userMessage))) {
            goToPartTimeRegister();
        } else {
            AppUtils.hideKeyboard(mContext);
            startActivity(new Intent(this, MainAppActivityNew.class));
            finish();
            overridePendingTransition(0, 0);
        }
    }

    private void goToPartTimeRegister() {
        startActivity(new Intent(mContext, PartTimeBasicInfoRegisterActivity.class));
    }

    /**
     * Only resultCode 66 is handled, whatever the request code: it forces password mode and logs
     * in with the returned phone and password. The flag is set without toggleLoginMode, so
     * loginType and the visible fields stay as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 66) {
            passwordLogin = true;
            String phoneNumber = data.getStringExtra("phone_num");
            String password = data.getStringExtra("password");
            login(phoneNumber, password);
        }
    }

    @Override
    protected void refreshMet() {
    }

    /**
     * Routes taps by view id. Both registration views open registration, both mode texts toggle
     * the mode, and the login button sends the phone plus the field that matches the current mode.
     */
    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.tv_register_now || vid == R.id.iv_registration) {
            startActivity(new Intent(this, CRegistrationActivity.class));
        } else if (vid == R.id.tv_agreement) {
            RouteUtils.openWebPage(mContext, "/wap/userAgreementYP");
        } else if (vid == R.id.tv_privacy_link) {
            RouteUtils.openWebPage(mContext, "/wap/privacyPolicyYP");
        } else if (vid == R.id.tv_login_mode || vid == R.id.tv_to_login_mode) {
            toggleLoginMode();
        } else if (vid == R.id.tv_forgot_password) {
            openForgetPassword();
        } else if (vid == R.id.tv_login) {
            String phoneInput = phoneEdit.getInputText();
            String passInput = passwordEdit.getInputText();
            String smsInput = smsCodeEdit.getInputText();
            login(phoneInput, passwordLogin ? passInput : smsInput);
        } else if (vid == R.id.tv_no_sms_tip) {
            RouteUtils.openWebPage(mContext, "/m/toNoGetCodePage.html");
        }
    }


    /**
     * Gestures are turned off and the launch extras are read before init, since init's auto-login
     * uses fromRegister.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setEnableGesture(false);
        setContentView(R.layout.activity_c_login);
        this.mustLogin = getIntent().getBooleanExtra("MustLogin", false);
        this.fromGuide = getIntent().getBooleanExtra("isFromGuide", false);
        this.fromRegister = getIntent().getBooleanExtra("isFromRegister", false);
        init();
    }

    /**
     * A new launch intent replaces the current one, so later getIntent calls see it. If it comes
     * from registration, password mode is forced and login runs with its phone and password,
     * without running init again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.fromRegister = getIntent().getBooleanExtra("isFromRegister", false);
        if (fromRegister) {
            this.passwordLogin = true;
            String phoneNumberExtra = getIntent().getStringExtra("phone_num");
            String passwordExtra = getIntent().getStringExtra("password");
            login(phoneNumberExtra, passwordExtra);
        }
    }

    /**
     * Left empty so the system back key does nothing; the user leaves this screen through the top
     * bar's left button.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Unchecking on every resume means the agreement must be accepted again after returning from
     * any other screen, the agreement pages included.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (agreementCheck != null) {
            agreementCheck.setChecked(false);
        }
    }
}
