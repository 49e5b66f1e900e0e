/*
 * Collects a name and password to register the phone number and SMS code that the caller passes
 * in, then hands the credentials back. onCreate reads the phone_num and sms_authentication_code
 * extras, and initView wires the submit button. A tap runs submitRegistration, which validates on
 * the UI thread and sends the request on a new thread. On success the phone number and the
 * password as typed go back in a result intent with code 66 and the screen closes. On failure the
 * server's or the exception's message is shown as a toast.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvonia.utillibrary.DeviceInfo;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.EncodeUtil;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RsaUtils;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.TopBarClickListener;

import org.json.JSONObject;

public class CLoginCompleteInfoActivity extends BaseActivity implements View.OnClickListener {
    private LineEditView nameInput;
    private LineEditView passwordInput;
    /**
     * Both are read from the launching intent in onCreate and sent unchanged in the registration
     * request.
     */
    private String phoneNum;
    private String smsCode;

    /**
     * Checks run in order: an empty name stops first, then a password shorter than 6 characters;
     * either failure shows a toast and sends nothing.
     */
    private void submitRegistration() {
        final String name = nameInput.getInputText();
        final String password = passwordInput.getInputText();
        if (StringUtils.isEmpty(name)) {
            ToastUtils2.show(mContext, "请输入您的姓名");
            return;
        }
        if (password.length() < 6) {
            ToastUtils2.show(mContext, "请输入6-20位密码");
            return;
        }
        // The worker thread dismisses this dialog in its finally block, so it closes on success,
        // server error and exception alike.
        LoadingDialogUtils.show(mContext, false, "注册中...");
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The password is encrypted with the stored public key before it is sent
                    String pubKey = UserPrefs.getPublicKey(mContext);
                    String pubExp = UserPrefs.getPublicExponent(mContext);
                    // The RSA result goes through EncodeUtil.encode before it becomes the password
                    // field, while the plaintext password stays in scope for the result intent.
                    String encryptedPw = EncodeUtil.encode(
                            RsaUtils.encrypt(password, pubKey, pubExp));
                    JSONObject obj = new JSONObject();
                    obj.put("true_name", name);
                    obj.put("phone_num", phoneNum);
                    obj.put("password", encryptedPw);
                    obj.put("sms_authentication_code", smsCode);
                    // isEntLogin comes from the base activity; true registers user_type 1,
                    // anything else registers 2.
                    obj.put("user_type", isEntLogin ? "1" : "2");
                    // city_id and pos_city_id are optional and left out of the request when their
                    // stored values are empty.
                    if (StringUtils.isNotEmpty(UserPrefs.getCityId(mContext)))
                        obj.put("city_id", UserPrefs.getCityId(mContext));
                    String posCityId = UserPrefs.getString(mContext, "User_LocationCityId");
                    if (StringUtils.isNotEmpty(posCityId))
                        obj.put("pos_city_id", posCityId);
                    // lat and lng are sent together only when the stored latitude passes
                    // isNotBlank; longitude is not checked on its own.
                    if (AppUtils.isNotBlank(
                            UserPrefs.getLatitude(mContext))) {
                        obj.put("lat",
                                UserPrefs.getLatitude(mContext));
                        obj.put("lng",
                                UserPrefs.getLongitude(mContext));
                    }
                    obj.put("client_type", 1);
                    obj.put("client_version",
                            DeviceInfo.getVersionName(mContext));
                    obj.put("push_id",
                            UserPrefs.getPushId(mContext));
                    ApiRequest mReq = new ApiRequest();
                    // A null return means the request failed; the message shown then comes from
                    // getErrorMessage on the same ApiRequest.
                    Object regInfo = mReq.request(mContext,
                            "shijianke_registUserByPhoneNum", obj, ReturnEntity.class, handler);
                    if (regInfo != null) {
                        ToastUtils2.showOnUiThread(mContext, "注册成功", handler);
                        // Hiding the keyboard, setting the result and finishing touch the
                        // activity, so they are posted to the main thread through handler.
                        handler.runOnMain(new Runnable() {
                            public void run() {
                                AppUtils.hideSoftKeyboard(mContext);
                                Intent intent = new Intent(mContext,
                                        CLoginActivity.class);
                                intent.putExtra("phone_num",
                                        phoneNum);
                                intent.putExtra("password", password);
                                // Result code 66 matches the request code the security-check
                                // screen uses to start this activity, and the intent carries the
                                // plaintext password, not the encrypted one.
                                setResult(66, intent);
                                finish();
                            }
                        });
                    } else {
                        ToastUtils2.showOnUiThread(mContext, mReq.getErrorMessage(), handler);
                    }
                } catch (Exception e) {
                    ToastUtils2.showOnUiThread(mContext, e.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismiss(handler);
                }
            }
        }).start();
    }


    private void initView() {
        LineTop lineTop = findViewById(R.id.llt_top);
        // The left button closes the screen without setting a result; the right button does
        // nothing.
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideSoftKeyboard(mContext);
                finish();
            }


            @Override
            public void rightClick() {
            }
        });
        nameInput = findViewById(R.id.info_name_edit);
        passwordInput = findViewById(R.id.info_password_edit);
        View submitButton = findViewById(R.id.ity_register_tv_submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void refreshMet() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ity_register_tv_submit:
                submitRegistration();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        phoneNum = getIntent().getStringExtra("phone_num");
        smsCode = getIntent()
                .getStringExtra("sms_authentication_code");
        initView();
    }
}
