/*
 * Verifies and binds a phone number for an account identified by the oauth_id intent extra, in two
 * steps: request an SMS code, then submit the number with the code. On success, sendSmsCode
 * remembers the number in phoneNumber and starts countdownRunnable. submitVerification accepts
 * only that remembered number. countdownSeconds both drives the code button label and blocks
 * resending while it is below 60. A successful submit stores the returned user id and the phone
 * account, then finishes with result code 21 carrying loginType.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import cn.jpush.client.android.R;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.SmsOptType;
import com.altato.jiankeyoupin.bean.LoginEntity;
import com.altato.jiankeyoupin.bean.PhoneCodeEntity;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class UserPerfectActivity extends BaseActivity implements View.OnClickListener {

    LineEditView phoneEdit;
    LineEditView codeEdit;
    String phoneNumber;
    /**
     * 60 means no countdown is running; any lower value means a code was just sent and resending
     * is blocked.
     */
    int countdownSeconds = 60;
    String loginType;
    /**
     * Defaults to 0 when the extra is missing and is sent unchanged.
     */
    int oauthId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_perfect);
        loginType = getIntent().getStringExtra("loginType");
        oauthId = getIntent().getIntExtra("oauth_id", 0);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending countdown so it no longer updates codeEdit after the screen is gone.
        handler.removeCallbacks(countdownRunnable);
    }

    @Override
    protected void refreshMet() {
    }

    public void init() {
        LineTop lineTop = findViewById(R.id.ltPerfectTop);
        lineTop.setTopStyle("手机号码验证");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                finish();
            }

            @Override
            public void rightClick() {
            }
        });

        phoneEdit = findViewById(R.id.phoneNumberEdit);
        phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

        codeEdit = findViewById(R.id.codeEdit);
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeEdit.setRightText("获取验证码");
        codeEdit.setOnRightClickListener(new LineEditView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // This local shadows the field; the field is set only after a code has been sent.
                String phoneNumber = phoneEdit.getInputText().toString();
                if(! AppUtils.isValidPhone(phoneNumber)){
                    ToastUtils2.showShort(mContext, "请输入11位有效手机号码");
                    return;
                }
                // Ignores taps while a countdown is running.
                if(countdownSeconds != 60)
                    return;
                sendSmsCode(phoneNumber);
            }
        });
        Button loginButton = findViewById(R.id.loginButton);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginButton:
                submitVerification();
                break;
        }
    }

    /**
     * Each run lowers the count by one, updates the label and reposts itself one second later.
     * From 60 the label shows 59 down to 0. The next run sees 0, restores 60 and the original
     * label, and stops, which is about 61 seconds in total.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds < 1) {
                countdownSeconds = 60;
                codeEdit.setRightText("获取验证码");
                return;
            }
            countdownSeconds--;
            codeEdit.setRightText(countdownSeconds + "秒后重试");
            handler.postTaskDelayed(countdownRunnable, 1000);
        }
    };

    private void sendSmsCode(final String phone) {
        LoadingDialogUtils.showLoadingDialog(mContext, false, "发送验证码...");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject postParams = new JSONObject();
                    postParams.put("phone_num", phone);
                    postParams.put("opt_type", SmsOptType.BIND_PHONE_NUM.getCode());
                    postParams.put("user_type", 2);
                    ApiRequest apiRequest = new ApiRequest();
                    Object obj = apiRequest.request(mContext,
                            "shijianke_getSmsAuthenticationCode", postParams, PhoneCodeEntity.class, handler);
                    if (obj != null) {
                        // Recorded only after a successful send, so submitVerification can require
                        // the same number.
                        phoneNumber = phone;
                        // The countdown starts on the main thread.
                        handler.postTask(countdownRunnable);
                        ToastUtils2.showShortAsync(mContext, "发送成功", handler);
                    } else {
                        ToastUtils2.showShortAsync(mContext, apiRequest.getErrorMsg(), handler);
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    // The loading dialog is dismissed on every outcome.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        }).start();
    }

    /**
     * Checks run in order: a valid phone, the same number the code was sent to, then a 6-character
     * code. If no code was sent, phoneNumber is null, the equals check fails, and the user is
     * asked to request a code.
     */
    private void submitVerification() {
        final String phone = phoneEdit.getInputText();
        final String code = codeEdit.getInputText();

        if(! AppUtils.isValidPhone(phone)){
            ToastUtils2.showShort(mContext, "请正确输入手机号码");
            return;
        }
        if(!phone.equals(phoneNumber)){
            ToastUtils2.showShort(mContext, "请重新获取手机验证码");
            return;
        }
        if(code.length() != 6){
            ToastUtils2.showShort(mContext, "请正确输入手机验证码");
            return;
        }
        LoadingDialogUtils.showLoadingDialog(mContext, false, "验证中...");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject postParams = new JSONObject();
                    postParams.put("phone_num", phone);
                    postParams.put("oauth_id", oauthId);
                    postParams.put("sms_authentication_code", code);
                    // City and location fields are sent only when stored. lat/lng are sent only
                    // when AppUtils.isNotBlank accepts the saved latitude.
                    if (StringUtils.isNotEmpty(UserPrefs.getCityId(mContext))) {
                        postParams.put("city_id", UserPrefs.getCityId(mContext));
                    }
                    String locationCityId = UserPrefs.getString(mContext, "User_LocationCityId");
                    if (StringUtils.isNotEmpty(locationCityId)) {
                        postParams.put("pos_city_id", locationCityId);
                    }
                    if (AppUtils.isNotBlank(UserPrefs.getLatitude(mContext))) {
                        postParams.put("lat", UserPrefs.getLatitude(mContext));
                        postParams.put("lng", UserPrefs.getLongitude(mContext));
                    }
                    postParams.put("client_type", 1);
                    ApiRequest apiRequest = new ApiRequest();
                    Object obj = apiRequest.request(mContext,
                            "shijianke_postPerfectUserInfo", postParams, LoginEntity.class, handler);
                    if (obj != null) {
                        LoginEntity loginEntity = (LoginEntity)obj;
                        // The numeric user id is stored as a string.
                        UserPrefs.saveUserId(mContext, "" + loginEntity.id);
                        ToastUtils2.showShortAsync(mContext, "验证成功", handler);

                        // The account is saved both to UserPrefs and to the Flutter preferences
                        // under the key flutter.userAccount.
                        UserPrefs.saveUserAccount(mContext, phone);
                        Map<String, Object> datas = new HashMap<>();
                        datas.put("flutter.userAccount", phone);
                        FlutterPrefsUtil.save(mContext, datas);

                        handler.postTask(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.hideKeyboard(mContext);
                                Intent intent = new Intent();
                                intent.putExtra("loginType", loginType);
                                // Result code 21 and loginType tell the calling screen that
                                // verification succeeded.
                                setResult(21, intent);
                                finish();
                            }
                        });
                    } else {
                        ToastUtils2.showShortAsync(mContext, apiRequest.getErrorMsg(), handler);
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        }).start();
    }
}
