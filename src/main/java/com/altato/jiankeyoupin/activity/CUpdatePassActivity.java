/*
 * Changes either the login password or, when the isPackage intent extra is true, the money-bag
 * password, from one screen. onCreate picks the mode and sets up the fields. Money-bag mode gives
 * all three fields a length of 6 and the mobile_number_digits character set and shows the confirm
 * field; login mode passes 32 to the two password fields. The save button calls the matching
 * method, which checks lengths on the UI thread and then, on a worker thread, encrypts both
 * passwords with the stored RSA public key, encodes them and posts them. Success closes the
 * screen, errors are toasted, and the loading dialog is dismissed in every case.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.EncodeUtil;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RsaUtils;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import org.json.JSONObject;

public class CUpdatePassActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once from the isPackage extra. It decides both the field setup and which save method
     * onClick calls.
     */
    boolean isMoneyBagMode;//是否钱袋子模式，设置密码
    /**
     * Sent as user_type "1" when true and "2" otherwise. It stays false when neither user check
     * matches.
     */
    boolean isEmployerUser;
    LineEditView oldPasswordEdit;//原密码
    LineEditView newPasswordEdit;//新密码
    /**
     * Assigned only in money-bag mode, and only the money-bag save path reads it.
     */
    LineEditView confirmPasswordEdit;//二次密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_update_pass);

        isMoneyBagMode = this.getIntent().getBooleanExtra("isPackage", false);
        if (LoginUtils.isEnterpriseUser(mContext)) {
            isEmployerUser = true;
        } else if (LoginUtils.isRalvoNiaUser(mContext)) {
            isEmployerUser = false;
        }

        LineTop top = findViewById(R.id.topBar);
        if (isMoneyBagMode) {
            top.setTopStyle("更改钱袋子密码");
        } else {
            top.setTopStyle("更改密码");
        }
        top.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                finish();
            }
        });

        findViewById(R.id.btnSave).setOnClickListener(this);

        oldPasswordEdit = (LineEditView) findViewById(R.id.etOldPass);
        oldPasswordEdit.setOnHDClickListener(new LineEditView.HdClickListener() {
            @Override
            public void onHdClick() {

            }
        });
        newPasswordEdit = (LineEditView) findViewById(R.id.etNewPass);
        newPasswordEdit.setOnHDClickListener(new LineEditView.HdClickListener() {
            @Override
            public void onHdClick() {

            }
        });
        if (isMoneyBagMode) {
            oldPasswordEdit.setDigits(null, 6);
            oldPasswordEdit.setHint("请输入6位数字密码");
            oldPasswordEdit.setDigits2(getString(R.string.mobile_number_digits));
            newPasswordEdit = (LineEditView) findViewById(R.id.etNewPass);
            newPasswordEdit.setDigits(null, 6);
            newPasswordEdit.setHint("请输入6位数字新密码");
            newPasswordEdit.setDigits2(getString(R.string.mobile_number_digits));
            newPasswordEdit.setOnHDClickListener(new LineEditView.HdClickListener() {
                @Override
                public void onHdClick() {

                }
            });
            confirmPasswordEdit = (LineEditView) findViewById(R.id.etPassAgain);
            confirmPasswordEdit.setDigits(null, 6);
            confirmPasswordEdit.setDigits2(getString(R.string.mobile_number_digits));
            // The confirm field is made visible only in this branch; login mode leaves its layout
            // visibility as it is.
            confirmPasswordEdit.setVisibility(View.VISIBLE);
        } else {
            oldPasswordEdit.setDigits("", 32);
            newPasswordEdit.setDigits("", 32);
        }
    }

    @Override
    protected void refreshMet() {

    }

    private void changeLoginPassword() {

        final String oldPwd = oldPasswordEdit.getInputText();
        final String newPwd = newPasswordEdit.getInputText();

        // Lengths under 6 are rejected before any request. For example, a 5-character old password
        // stops here and shows the toast.
        if (oldPwd.length() < 6) {
            ToastUtils2.showShort(mContext, "原密码长度必须大于5位");
            return;
        }
        if (newPwd.length() < 6) {
            ToastUtils2.showShort(mContext, "新密码长度必须大于5位");
            return;
        }
        LoadingDialogUtils.showLoadingDialog(mContext, false, "请稍等...");
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The RSA public key is read from UserPrefs as a modulus and an exponent. Each
                    // password is encrypted separately and passed through EncodeUtil before it
                    // goes into the JSON body.
                    String modulus = UserPrefs.getPubKeyModulus(mContext);
                    String exponent = UserPrefs.getPubKeyExponent(mContext);
                    String modPwd = EncodeUtil.encode(RsaUtils.encryptString(oldPwd, modulus, exponent));
                    String newModPwd = EncodeUtil.encode(RsaUtils.encryptString(newPwd, modulus, exponent));
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("oldPassword", modPwd);
                    jsonObject.put("newPassword", newModPwd);
                    jsonObject.put("user_type", isEmployerUser ? "1" : "2");

                    //更改密码
                    ApiRequest apiRequest = new ApiRequest();
                    ReturnEntity returnEntity = (ReturnEntity) apiRequest.request(
                            mContext, "shijianke_modifyPassword", jsonObject, ReturnEntity.class, handler);

                    // A null return means the request failed, and apiRequest.getErrorMessage
                    // supplies the toast text.
                    if (null != returnEntity) {

                        ToastUtils2.showLongAsync(mContext, "密码修改成功！一大波好工作正在靠近，快上乐业看看去～", handler);
                        // The stored login password is replaced only when one was already saved,
                        // so nothing is newly stored for users who never saved it.
                        if (StringUtils.isNotEmpty(UserPrefs.getLoginPass(mContext))) {
                            UserPrefs.setLoginPass(mContext, newPwd);
                        }
                        // finish and the keyboard call must run on the UI thread, so they are
                        // posted through runOnUi; the toast is queued through handler on its own.
                        handler.runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.hideKeyboard(mContext);
                                finish();
                            }
                        });
                    } else {
                        ToastUtils2.showLongAsync(mContext, apiRequest.getErrorMessage(), handler);
                    }
                } catch (Exception e) {

                    // An encryption, JSON or request exception ends up here, and its message is
                    // shown as the toast.
                    ToastUtils2.showLongAsync(mContext, e.getMessage(), handler);
                } finally {
                    // Runs on every path, so the loading dialog never stays open.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        });
        t.start();
    }

    private void changeMoneyBagPassword() {
        final String oldPwd = oldPasswordEdit.getInputText();
        final String newPwd = newPasswordEdit.getInputText();
        final String reNewPass = confirmPasswordEdit.getInputText();
        // Each field must be exactly 6 characters, and then the confirmation must equal the new
        // password. For example, a new password of 123456 with a confirmation of 123465 passes all
        // length checks but stops at the mismatch.
        if (oldPwd.length() != 6) {
            ToastUtils2.showShort(mContext, "请正确输入6位原密码");
            return;
        }
        if (newPwd.length() != 6) {
            ToastUtils2.showShort(mContext, "请正确输入6位新密码");
            return;
        }
        if (reNewPass.length() != 6) {
            ToastUtils2.showShort(mContext, "请正确输入6位确认密码");
            return;
        }
        if (!reNewPass.equals(newPwd)) {
            ToastUtils2.showShort(mContext, "二次密码不一致");
            return;
        }
        LoadingDialogUtils.showLoadingDialog(mContext, false, "请稍等...");
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String modulus = UserPrefs.getPubKeyModulus(mContext);
                    String exponent = UserPrefs.getPubKeyExponent(mContext);

                    String modPwd = EncodeUtil.encode(RsaUtils.encryptString(oldPwd, modulus, exponent));

                    String newModPwd = EncodeUtil.encode(RsaUtils.encryptString(newPwd, modulus, exponent));
                    JSONObject jsonObject = new JSONObject();
                    // Unlike the login path, no user_type is sent with this request.
                    jsonObject.put("oldPassword", modPwd);
                    jsonObject.put("newPassword", newModPwd);

                    //更改密码
                    ApiRequest apiRequest = new ApiRequest();
                    ReturnEntity returnEntity = (ReturnEntity) apiRequest.request(mContext
                            , "shijianke_modifyMoneyBagPassword", jsonObject, ReturnEntity.class, handler);
                    if (returnEntity != null) {
                        ToastUtils2.showLongAsync(mContext, "钱袋子密码修改成功！", handler);
                        handler.runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.hideKeyboard(mContext);
                                finish();
                            }
                        });
                    } else {
                        ToastUtils2.showLongAsync(mContext, apiRequest.getErrorMessage(), handler);
                    }
                } catch (Exception e) {
                    ToastUtils2.showLongAsync(mContext, e.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        });
        t.start();
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled, and the mode flag chooses which validation and endpoint
        // run.
        if (v.getId() == R.id.btnSave) {
            if (isMoneyBagMode) {
                changeMoneyBagPassword();
            } else {
                changeLoginPassword();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
