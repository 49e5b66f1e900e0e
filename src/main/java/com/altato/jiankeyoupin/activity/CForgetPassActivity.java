/*
 * Lets a user recover either the login password or the money-bag password by phone, SMS code and
 * new password; the "isPackage" intent extra picks which flow runs. Tapping the code field's right
 * label requests an SMS code on a worker thread and, on success, starts countdownTask, whose
 * countdownSeconds value also serves as the resend lock. Submitting validates the three fields,
 * encrypts the password and calls the matching reset endpoint on a new thread, returning UI work
 * through the handler. The submit button is enabled only while all three fields are non-empty, and
 * onDestroy cancels a pending countdown tick.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.ralvonia.utillibrary.ToastUtils;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.EncodeUtil;
import com.altato.jiankeyoupin.EncryptUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SmsOptType;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.PhoneCodeEntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.CommonUtils;
import com.altato.jiankeyoupin.utils.EncryptKeyUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.WebPageUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function3;

import org.json.JSONObject;

public class CForgetPassActivity extends BaseActivity implements View.OnClickListener {
    String sentPhone;
    /**
     * A value of 60 means no countdown is running. Any other value means a code was just sent, and
     * the resend tap is ignored.
     */
    int countdownSeconds = 60;
    boolean isMoneyBagPage = false;
    boolean fromLogin = false;
    TextView submitButton = null;
    LineEditView phoneEdit = null;
    LineEditView codeEdit = null;
    LineEditView passwordEdit = null;
    boolean sendCodeEnabled = true;
    boolean moneyBagEnabled = true;
    boolean passwordEnabled = true;
    boolean codeEnabled = true;
    /**
     * Sent to the server as user_type "1" when true and "2" otherwise; it stays false when the
     * login type is neither one nor two.
     */
    boolean isUserTypeOne = false;
    // Counts the resend timer down once per second and resets it at zero
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run after a send turns 60 into 59, shows it, and reposts every 1000
            // ms. The run that sees 0 restores 60 and the label and stops reposting, about 60
            // seconds after the send.
            int i = CForgetPassActivity.this.countdownSeconds;
            if (i < 1) {
                CForgetPassActivity.this.countdownSeconds = 60;
                CForgetPassActivity.this.codeEdit.setRightText("获取验证码");
                return;
            }
            CForgetPassActivity.this.countdownSeconds = i - 1;
            CForgetPassActivity.this.codeEdit.setRightText(CForgetPassActivity.this.countdownSeconds + "秒后重试");
            CForgetPassActivity.this.handler.postRunDelayed(CForgetPassActivity.this.countdownTask, 1000L);
        }
    };

    /**
     * Checks run in order and stop at the first failure: a valid phone, a code of exactly 6
     * characters, then a password of at least 6 characters. Only after all three pass does the
     * loading dialog appear and the request move to a new thread.
     */
    private void submitMoneyBagReset() {
        final String phone = this.phoneEdit.getInputText();
        final String code = this.codeEdit.getInputText();
        final String password = this.passwordEdit.getInputText();
        if (!CommonUtils.isValidPhone(phone)) {
            ToastUtils.showToast(this.mContext, "请正确输入手机号码");
        } else if (code.length() != 6) {
            ToastUtils.showToast(this.mContext, "请正确输入验证码");
        } else if (password.length() < 6) {
            ToastUtils.showToast(this.mContext, "请正确输入6位密码");
        } else {
            LoadingDialogUtils.show(this.mContext, false, "请稍等...");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        try {
                            // The password is encrypted with the key and IV from EncryptKeyUtils
                            // and then encoded before it goes into the request; phone and code are
                            // sent as typed.
                            String key = EncryptKeyUtils.getKey(CForgetPassActivity.this.mContext);
                            String iv = EncryptKeyUtils.getIv(CForgetPassActivity.this.mContext);
                            String encryptedPassword = EncodeUtil.encode(EncryptUtils.encrypt(password, key, iv));
                            JSONObject params = new JSONObject();
                            params.put("phone_num", phone);
                            params.put("password", encryptedPassword);
                            params.put("sms_authentication_code", code);
                            params.put("user_type", CForgetPassActivity.this.isUserTypeOne ? "1" : "2");
                            ApiRequest apiRequest = new ApiRequest();
                            // A non-null result from ApiRequest.request marks success. Null means
                            // failure, and getErrorMessage supplies the toast text.
                            if (apiRequest.request(CForgetPassActivity.this.mContext, "shijianke_resetMoneyBagPassword", params, ReturnEntity.class, CForgetPassActivity.this.handler) != null) {
                                ToastUtils.postToast(CForgetPassActivity.this.mContext, "成功找回钱袋子密码", CForgetPassActivity.this.handler);
                                // Hiding the keyboard and finishing touch the UI, so they are
                                // posted to the handler rather than run on this worker thread.
                                CForgetPassActivity.this.handler.postRun(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.hideKeyboard(CForgetPassActivity.this.mContext);
                                        CForgetPassActivity.this.finish();
                                    }
                                });
                            } else {
                                ToastUtils.postToast(CForgetPassActivity.this.mContext, apiRequest.getErrorMessage(), CForgetPassActivity.this.handler);
                            }
                        } catch (Exception e) {
                            // Any exception, including JSON or encryption errors, is reported as a
                            // toast of its message.
                            ToastUtils.postToast(CForgetPassActivity.this.mContext, e.getMessage(), CForgetPassActivity.this.handler);
                        }
                    } finally {
                        // The dismiss goes through the handler and runs after success, failure and
                        // exception alike.
                        LoadingDialogUtils.dismiss(CForgetPassActivity.this.handler);
                    }
                }
            }).start();
        }
    }

    /**
     * Uses the same validation, encryption and threading as submitMoneyBagReset, but calls the
     * login-password reset endpoint. On success it also hands the credentials back to the calling
     * screen.
     */
    private void submitPasswordReset() {
        final String phone = this.phoneEdit.getInputText();
        final String code = this.codeEdit.getInputText();
        final String password = this.passwordEdit.getInputText();
        if (!CommonUtils.isValidPhone(phone)) {
            ToastUtils.showToast(this.mContext, "请正确输入手机号码");
        } else if (code.length() != 6) {
            ToastUtils.showToast(this.mContext, "请正确输入验证码");
        } else if (password.length() < 6) {
            ToastUtils.showToast(this.mContext, "密码长度不小于6位");
        } else {
            LoadingDialogUtils.show(this.mContext, false, "请稍等...");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        try {
                            String key = EncryptKeyUtils.getKey(CForgetPassActivity.this.mContext);
                            String iv = EncryptKeyUtils.getIv(CForgetPassActivity.this.mContext);
                            String encryptedPassword = EncodeUtil.encode(EncryptUtils.encrypt(password, key, iv));
                            JSONObject params = new JSONObject();
                            params.put("phone_num", phone);
                            params.put("password", encryptedPassword);
                            params.put("sms_authentication_code", code);
                            params.put("user_type", CForgetPassActivity.this.isUserTypeOne ? "1" : "2");
                            ApiRequest apiRequest = new ApiRequest();
                            if (apiRequest.request(CForgetPassActivity.this.mContext, "shijianke_resetPasswordByPhoneNum", params, ReturnEntity.class, CForgetPassActivity.this.handler) != null) {
                                ToastUtils.postToast(CForgetPassActivity.this.mContext, "成功找回密码", CForgetPassActivity.this.handler);
                                CForgetPassActivity.this.handler.postRun(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.hideKeyboard(CForgetPassActivity.this.mContext);
                                        Intent intent = new Intent();
                                        intent.putExtra("phone_num", phone);
                                        intent.putExtra("password", password);
                                        // The caller receives result code 17 with the phone number
                                        // and the plain, unencrypted new password as extras.
                                        CForgetPassActivity.this.setResult(17, intent);
                                        CForgetPassActivity.this.finish();
                                    }
                                });
                            } else {
                                ToastUtils.postToast(CForgetPassActivity.this.mContext, apiRequest.getErrorMessage(), CForgetPassActivity.this.handler);
                            }
                        } catch (Exception e) {
                            ToastUtils.postToast(CForgetPassActivity.this.mContext, e.getMessage(), CForgetPassActivity.this.handler);
                        }
                    } finally {
                        LoadingDialogUtils.dismiss(CForgetPassActivity.this.handler);
                    }
                }
            }).start();
        }
    }

    /**
     * opt_type picks the kind of code: the money-bag reset code when isMoneyBagPage is set,
     * otherwise the password-reset code. user_type follows isUserTypeOne as in the submit paths.
     */
    private void requestSmsCode(final String phone) {
        LoadingDialogUtils.show(this.mContext, false, "发送验证码...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        JSONObject params = new JSONObject();
                        params.put("phone_num", phone);
                        if (CForgetPassActivity.this.isMoneyBagPage) {
                            params.put("opt_type", SmsOptType.RESET_MONEYBAG_PASSWORD.getCode());
                        } else {
                            params.put("opt_type", SmsOptType.RESETPASSWORD.getCode());
                        }
                        params.put("user_type", CForgetPassActivity.this.isUserTypeOne ? "1" : "2");
                        ApiRequest apiRequest = new ApiRequest();
                        if (apiRequest.request(CForgetPassActivity.this.mContext, "shijianke_getSmsAuthenticationCode", params, PhoneCodeEntity.class, CForgetPassActivity.this.handler) != null) {
                            // sentPhone records the number that actually received a code. Posting
                            // countdownTask right away shows 59 and locks further requests until
                            // the countdown resets to 60.
                            CForgetPassActivity.this.sentPhone = phone;
                            CForgetPassActivity.this.handler.postRun(CForgetPassActivity.this.countdownTask);
                            ToastUtils.postToast(CForgetPassActivity.this.mContext, "发送成功", CForgetPassActivity.this.handler);
                            CommonUtils.hideKeyboard(CForgetPassActivity.this.mContext);
                            // Returning here still runs the finally block, so the dialog is
                            // dismissed on success too.
                            return;
                        }
                        ToastUtils.postToast(CForgetPassActivity.this.mContext, apiRequest.getErrorMessage(), CForgetPassActivity.this.handler);
                    } catch (Exception e) {
                        ToastUtils.postToast(CForgetPassActivity.this.mContext, e.getMessage(), CForgetPassActivity.this.handler);
                    }
                } finally {
                    LoadingDialogUtils.dismiss(CForgetPassActivity.this.handler);
                }
            }
        }).start();
    }

    @Override
    protected void refreshMet() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            if (this.isMoneyBagPage) {
                submitMoneyBagReset();
            } else {
                submitPasswordReset();
            }
        } else if (id == R.id.tvToNoGetCodePage) {
            WebPageUtils.openPage(this.mContext, "/m/toNoGetCodePage.html");
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_forget_pass);
        // Without the "isPackage" extra the screen defaults to the login-password flow.
        this.isMoneyBagPage = getIntent().getBooleanExtra("isPackage", false);
        this.fromLogin = getIntent().getBooleanExtra("isFrmLogin", false);
        // Type one is checked first, so a context that reports both types is treated as type one.
        if (LoginUtils.isUserTypeOne(this.mContext)) {
            this.isUserTypeOne = true;
        } else if (LoginUtils.isUserTypeTwo(this.mContext)) {
            this.isUserTypeOne = false;
        }
        LineTop lineTop = (LineTop) findViewById(R.id.lineTop);
        // The money-bag flow gets a text title; the password flow uses an icon title with empty
        // text.
        if (this.isMoneyBagPage) {
            lineTop.setTopStyle("找回钱袋子密码");
        } else {
            lineTop.setTopStyle(R.drawable.forget_pass_top_icon, 0, "");
        }
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                CommonUtils.hideKeyboard(CForgetPassActivity.this.mContext);
                CForgetPassActivity.this.finish();
            }

            @Override
            public void rightClick() {
            }
        });
        TextView textView = (TextView) findViewById(R.id.btnSubmit);
        this.submitButton = textView;
        textView.setOnClickListener(this);
        findViewById(R.id.tvToNoGetCodePage).setOnClickListener(this);
        this.phoneEdit = (LineEditView) findViewById(R.id.phoneEdit);
        LineEditView lineEditView = (LineEditView) findViewById(R.id.codeEdit);
        this.codeEdit = lineEditView;
        lineEditView.setOnRightClickListener(new LineEditView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // The phone is validated before the countdown check, so an invalid number shows
                // the toast even while a countdown runs.
                String phone = CForgetPassActivity.this.phoneEdit.getInputText().toString();
                if (!CommonUtils.isValidPhone(phone)) {
                    ToastUtils.showToast(CForgetPassActivity.this.mContext, "请输入11位有效手机号码");
                    return;
                }
                // Any value other than 60 means a countdown is active. The tap is ignored, so only
                // one code request goes out per countdown.
                if (CForgetPassActivity.this.countdownSeconds != 60) {
                    return;
                }
                CForgetPassActivity.this.requestSmsCode(phone);
            }
        });
        LineEditView lineEditView2 = (LineEditView) findViewById(R.id.passwordEdit);
        this.passwordEdit = lineEditView2;
        // The two flows configure the password field differently. The money-bag flow also gets a
        // hint asking for 6 digits and a second text from confirm_bag_pswd_to_reset.
        if (this.isMoneyBagPage) {
            lineEditView2.setDigits(null, 6);
            this.passwordEdit.setHint("请输入6位数字新密码");
            this.passwordEdit.setDigits2(getString(R.string.confirm_bag_pswd_to_reset));
        } else {
            lineEditView2.setDigits("", 32);
        }
        // combineLatest emits only after all three text streams have emitted once;
        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // at once and again after every edit. The result is true only when no field is empty. For
        // example, phone and code filled but password blank gives false and disables submit.
        Observable.combineLatest(RxTextView.textChanges(this.phoneEdit.getEditText()), RxTextView.textChanges(this.codeEdit.getEditText()), RxTextView.textChanges(this.passwordEdit.getEditText()), new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) throws Throwable {
                return Boolean.valueOf((charSequence.length() == 0 || charSequence2.length() == 0 || charSequence3.length() == 0) ? false : true);
            }
        }).to(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean bool) throws Throwable {
                CForgetPassActivity.this.submitButton.setEnabled(bool.booleanValue());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending countdown tick so countdownTask cannot run and update codeEdit after the
        // activity is destroyed.
        this.handler.removeCallbacks(this.countdownTask);
    }
}
