/*
 * Registers a new user with a phone number, SMS code and password, then logs them in and opens the
 * main screen. onCreate reads an optional preset phone, preset code and a guide flag from the
 * Intent, and then init wires the views. Sending a code, registering and finishing login each run
 * on a new worker thread and report back through toasts posted via handler. A successful
 * registration hands its LoginEntity to completeLogin, which owns the loading dialog from then on.
 * countdownRunnable and the get-code click handler share the countdown field, where 60 means no
 * countdown is running.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.ralvonia.utillibrary.DeviceInfo;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.EncodeUtil;
import com.altato.jiankeyoupin.LoginEvent;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RsaUtils;
import com.altato.jiankeyoupin.SmsOptType;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.BaseEntity;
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
 * Hosts the registration form and its whole flow, from the code request through to the main page.
 */
public class CRegistrationActivity extends com.altato.jiankeyoupin.activity.BaseActivity implements
        View.OnClickListener {
    private LineEditView phoneView;
    private LineEditView codeView;
    private LineEditView passwordView;
    private CheckBox agreeBox;
    private Button submitButton;
    /**
     * When true, both back and the top-bar left button go to the main page instead of just closing
     * this screen.
     */
    private boolean fromGuide;
    /**
     * Set to the number a code was successfully sent to.
     */
    private String sentPhone;
    /**
     * Preset phone and code from the Intent; when present, init fills in and locks the matching
     * fields.
     */
    private String presetPhone;
    private String presetCode;
        /**
         * Seconds left on the resend countdown. The value 60 doubles as the idle state, so the
         * get-code handler refuses to send while it differs from 60.
         */
        private int countdown = 60;

    /**
     * Asks the server for a registration SMS code for phone, as user type "1", on a background
     * thread while a non-cancelable loading dialog is shown.
     */
    private void sendSmsCode(String phone) {
        LoadingDialogUtils.showLoadingDialog(mContext, false, "发送验证码...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject params = new JSONObject();
                    params.put("phone_num", phone);
                    params.put("opt_type", SmsOptType.REGISTER.getCode());
                    params.put("user_type", "1");

                    ApiRequest api = new ApiRequest();
                    PhoneCodeEntity phoneCodeEntity = (PhoneCodeEntity) api.request(
                            mContext, "shijianke_getSmsAuthenticationCode", params, PhoneCodeEntity.class, handler);
                    // A null entity means the request failed; the message comes from the same
                    // ApiRequest instance.
                    if (phoneCodeEntity != null) {
                        sentPhone = phone;

                        // Starts the countdown only after a successful send, so a failed request
                        // leaves the button free for a retry.
                        handler.post(countdownRunnable);
                        ToastUtils2.showShortAsync(mContext, "发送成功", handler);
                    } else {
                        String errMsg = api.getErrorMessage();
                        ToastUtils2.showShortAsync(mContext, errMsg, handler);
                    }

                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    // Runs on success, failure and exception alike, so the dialog opened above is
                    // always closed.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        }).start();
    }

    /**
     * Creates a session on the server from the stored session id and turns a failed result into an
     * Exception carrying the server's error text.
     */
    private void checkUserSession() throws Exception {
        String sessionID = UserPrefs.getSessionId(mContext);
        BaseEntity baseEntity = ApiCalls.createSession(mContext, handler, sessionID);
        if (!baseEntity.isSucc()) {
            throw new Exception(baseEntity.getAppErrDesc());
        }
    }

    /**
     * Finishes login after registration on its own thread: it checks the session, saves the
     * account to preferences, sets customer-service user info, may wait for ads, announces the
     * login, and then navigates on the handler.
     */
    private void completeLogin(final LoginEntity loginEntity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Runs first so that a session failure jumps to the catch block before any
                    // account data is written.
                    checkUserSession();

                    UserPrefs.setUserId(mContext, "" + loginEntity.id);
                    UserPrefs.setUserPhone(mContext, phoneView.getText());

                    // Mirrors the account phone into the Flutter-side preferences under the key
                    // "flutter.userAccount".
                    Map<String, Object> toPutMap = new HashMap<>();
                    toPutMap.put("flutter.userAccount", phoneView.getText());

                    FlutterPrefsUtil.putAll(mContext, toPutMap);

                    UserPrefs.setDynamicPassword(mContext, "");
                    UserPrefs.setLoginType(mContext, "3");

                    UserPrefs.setLoginPass(mContext, passwordView.getText());

                    UserPrefs.setAvatar(mContext, loginEntity.profile_url);

                    UserPrefs.setLoginPopAgreement(mContext, loginEntity.is_need_pop);

                    // The customer-service user info carries three key/value items: real_name,
                    // mobile_phone (with hidden set to "false") and avatar.
                    YSFUserInfo ysfUserInfo = new YSFUserInfo();
                    ysfUserInfo.userId = phoneView.getText();
                    ysfUserInfo.authToken = "auth-token-from-user-server";

                    JSONArray jsonArray = new JSONArray();
                    JSONObject itemObj = new JSONObject();
                    itemObj.put("key", "real_name");
                    itemObj.put("value", loginEntity.true_name);
                    jsonArray.put(itemObj);
                    itemObj = new JSONObject();
                    itemObj.put("key", "mobile_phone");
                    itemObj.put("value", phoneView.getText());
                    itemObj.put("hidden", "false");
                    jsonArray.put(itemObj);
                    itemObj = new JSONObject();
                    itemObj.put("key", "avatar");
                    itemObj.put("value", loginEntity.profile_url);
                    jsonArray.put(itemObj);

                    ysfUserInfo.data = jsonArray.toString();
                    Unicorn.setUserInfo(ysfUserInfo);

                    // Blocks this worker thread until AdHelper counts the latch down, so the
                    // LoginEvent and navigation happen only after ad loading ends.
                    if(MyApplication.isNimAvailable()){
                        CountDownLatch adCountDownLatch = new CountDownLatch(1);
                        AdHelper.loadAds(mContext, adCountDownLatch);
                        adCountDownLatch.await();
                    }

                    // Listeners learn of the login before the UI work below is queued.
                    EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_TYPE));
                    callActivityInterface();
                    // View work and navigation are posted to handler rather than run on this
                    // worker thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            AppUtils.hideKeyboard(mContext);

                            // Marks the main activity and each listed fragment to refresh, so they
                            // reload for the new user.
                            BaseActivity.setPageRefresh(MainAppActivityNew.class);
                            BaseActivity.setPageRefresh(EntMeFragment.class);

                            BaseActivity.setPageRefresh(ImMsgListFragment.class);
                            BaseActivity.setPageRefresh(YouPinMainFragment.class);
                            BaseActivity.setPageRefresh(FindTalentFragment.class);
                            BaseActivity.setPageRefresh(CollectionTalentFragment.class);
                            BaseActivity.setPageRefresh(ContactedTalentFragment.class);

                            goToMainPage();
                        }
                    });

                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    // Closes the dialog that submitRegistration left open once it handed control
                    // here.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        }).start();
    }

    /**
     * Checks the form on the calling thread in a fixed order and stops at the first failure with a
     * toast: phone, then a code of exactly 6 characters, then a password of at least 6, then
     * agreement. For example, code "12345" fails with length 5, and password "abc12" fails being
     * under 6.
     */
    private void submitRegistration() {

        final String phone = phoneView.getText();
        final String code = codeView.getText();
        final String password = passwordView.getText();

        if (!AppUtils.isValidPhone(phone)) {
            ToastUtils2.showShort(mContext, "请输入11位有效手机号码");
            return;
        }
        if (code.length() != 6) {
            ToastUtils2.showShort(mContext, "请正确输入验证码");
            return;
        }

        if (password.length() < 6) {
            ToastUtils2.showShort(mContext, "密码长度不小于6位");
            return;
        }

        if (!agreeBox.isChecked()) {
            ToastUtils2.showShort(mContext, "请同意服务协议和隐私政策");
            return;
        }

        // The dialog is non-cancelable, so a second tap on submit can't reach the button while a
        // request runs.
        LoadingDialogUtils.showLoadingDialog(mContext, false, "注册中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Becomes true once completeLogin takes over; the finally block then leaves the
                // dialog open for completeLogin to close.
                boolean loginStarted = false;
                try {

                    final String modules = UserPrefs.getPubKeyModulus(mContext);
                    final String exponent = UserPrefs.getPubKeyExponent(mContext);

                    // Encrypts the password with the RSA public key, from the modulus and exponent
                    // stored in preferences, and encodes the bytes to a string before sending.
                    byte[] bytePass = RsaUtils.encryptString(password, modules, exponent);

                    String passwordString = EncodeUtil.encode(bytePass);

                    JSONObject params = new JSONObject();
                    params.put("phone_num", phone);
                    params.put("password", passwordString);
                    params.put("sms_authentication_code", code);
                    params.put("user_type", "1");

                    // The index city and the located city are each sent only when stored and
                    // non-empty.
                    if (StringUtils.isNotEmpty(UserPrefs.getUserIndexCityId(mContext)))
                        params.put("city_id", UserPrefs.getUserIndexCityId(mContext));

                    String locationCityId = UserPrefs.getPreferenceString(mContext, "User_LocationCityId");
                    if (StringUtils.isNotEmpty(locationCityId))
                        params.put("pos_city_id", locationCityId);

                    // Longitude is sent only along with latitude, gated on latitude alone being
                    // non-blank.
                    if (AppUtils.isNotBlank(UserPrefs.getLatitude(mContext))) {
                        params.put("lat", UserPrefs.getLatitude(mContext));
                        params.put("lng", UserPrefs.getLongitude(mContext));
                    }

                    params.put("client_type", 1);
                    params.put("client_version", DeviceInfo.getVersionName(mContext));
                    params.put("push_id", UserPrefs.getJiGuangPushId(mContext));

                    new ApiRequest();
                    final LoginEntity loginEntity = executeReq("shijianke_registUserByPhoneNum",
                            params, LoginEntity.class);

                    // Registration returns a LoginEntity, so a success leads straight into login
                    // with no separate login call.
                    if (loginEntity.isSucc()) {

                        ToastUtils2.showShortAsync(mContext, "注册成功", handler);

                        loginStarted = true;
                        // completeLogin starts its own thread, so this worker ends soon after.
                        completeLogin(loginEntity);
                    } else {
                        ToastUtils2.showShortAsync(mContext, loginEntity.getAppErrDesc(), handler);
                    }

                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    if (!loginStarted) {
                        LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                    }
                }
            }
        }).start();
    }

    /**
     * Opens MainAppActivityNew with CLEAR_TOP, closes this screen and suppresses the transition
     * animation.
     */
    private void goToMainPage() {

        AppUtils.hideKeyboard(mContext);

        Intent intent = new Intent(this, MainAppActivityNew.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清除activity上的其他页面如login等等
        BaseActivity.setPageRefresh(MainAppActivityNew.class);
        startActivity(intent);
        this.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Binds the views, applies the Intent presets, sets click and top-bar handlers, and keeps the
     * submit button's enabled state in step with the three fields.
     */
    public void init() {
        View btn_right;
        LineTop top = findViewById(R.id.top);
        top.setTopStyle(R.drawable.ic_cancel_white, 0, "");
        phoneView = findViewById(R.id.view_phone);


        // A preset phone is shown read-only; both the composite view and its inner EditText are
        // disabled.
        if (!TextUtils.isEmpty(presetPhone)) {
            phoneView.setText(presetPhone);
            phoneView.setEnabled(false);
            phoneView.getEditText().setEnabled(false);
        }

        codeView = findViewById(R.id.view_code);

        // A preset code also hides the get-code action on the right, so no new code can be
        // requested.
        if (!TextUtils.isEmpty(presetCode)) {
            codeView.setEnabled(false);
            codeView.setText(presetCode);
            codeView.setRightVisibility(View.GONE);
            codeView.getEditText().setEnabled(false);
        }

        passwordView = findViewById(R.id.view_password);
        agreeBox = findViewById(R.id.check_agree_protocol);

        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        // btn_right is reused in turn for each clickable view, all routed to onClick.
        btn_right = findViewById(R.id.btn_right);
        btn_right.setOnClickListener(this);

        btn_right = findViewById(R.id.tv_login);
        btn_right.setOnClickListener(this);

        btn_right = findViewById(R.id.tv_user_method);
        btn_right.setOnClickListener(this);

        btn_right = findViewById(R.id.tv_privacy_method);
        btn_right.setOnClickListener(this);

        btn_right = findViewById(R.id.tv_cant_get);
        btn_right.setOnClickListener(this);

        top.setTopStyle("注册");
        // The left button behaves like onBackPressed: main page when fromGuide, otherwise hide the
        // keyboard and finish.
        top.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {

                if (fromGuide) {
                    goToMainPage();
                } else {
                    AppUtils.hideKeyboard(mContext);
                    CRegistrationActivity.this.finish();
                }

            }

            @Override
            public void rightClick() {

            }
        });

        // Sends a code only for a valid phone and only when countdown is 60, meaning idle; taps
        // during a countdown do nothing.
        codeView.setOnRightClickListener(new LineEditView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                final String phone = phoneView.getText();
                if (!AppUtils.isValidPhone(phone)) {
                    ToastUtils2.showShort(mContext, "请输入11位有效手机号码");
                    return;
                }

                // 倒计时进行中不重复发送
                if (countdown != 60) {
                    return;
                }

                sendSmsCode(phone);
            }
        });

        // combineLatest emits once each field has emitted, and RxBinding's textChanges emits the
        // current text on subscribe, so the button state is right from the start. Submit is
        // enabled only when all three fields are non-empty; the length rules are checked later in
        // submitRegistration.
        Observable<CharSequence> objPhone = RxTextView.textChanges(phoneView.getEditText());
        Observable<CharSequence> objCode = RxTextView.textChanges(codeView.getEditText());
        Observable<CharSequence> objPass = RxTextView.textChanges(passwordView.getEditText());
        Observable.combineLatest(objPhone, objCode, objPass, new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence phone, CharSequence code, CharSequence pass) {
                        return phone.length() != 0 && code.length() != 0 && pass.length() != 0;
                    }
                }).to(bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean retPair) {
                        submitButton.setEnabled(retPair);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Coming from the guide, back leads to the main page instead of returning to the previous
        // screen.
        if (fromGuide) {
            goToMainPage();
        } else {
            AppUtils.hideKeyboard(mContext);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: login screen, agreement, privacy and can't-get-code pages,
        // submit, or close.
        switch (v.getId()) {
            case R.id.tv_login:
                // CLoginActivity is started without finishing this screen.
                Intent intent = new Intent(this, CLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_user_method:
                RouteUtils.openPage(mContext, "/wap/userAgreementYP");
                break;
            case R.id.tv_privacy_method:
                RouteUtils.openPage(mContext, "/wap/privacyPolicyYP");
                break;
            case R.id.tv_cant_get:
                RouteUtils.openPage(mContext, "/m/toNoGetCodePage.html");
                break;

            case R.id.btn_submit:
                submitRegistration();
                break;

            case R.id.btn_right:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_registration);

        // The three extras decide the back behaviour and which fields init fills in and locks.
        fromGuide = getIntent().getBooleanExtra("isFromGuide", false);
        presetPhone = getIntent().getStringExtra("phone_num");
        presetCode = getIntent().getStringExtra("sms_authentication_code");

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending countdown ticks so they don't keep updating codeView after the activity is
        // destroyed.
        handler.removeCallbacks(countdownRunnable);
    }

    @Override
    protected void refreshMet() {

    }

    /**
     * Each tick lowers countdown by one and posts the next tick a second later: 60 shows "59s",
     * and so on down to "0s". The tick after that finds countdown below 1, restores 60 and the
     * get-code label, and posts nothing more, so the next send is allowed.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown < 1) {
                countdown = 60;
                codeView.setRightText("获取验证码");
                return;
            }
            countdown -= 1;
            codeView.setRightText(countdown + "s");
            handler.postDelayed(countdownRunnable, 1000);
        }
    };
}
