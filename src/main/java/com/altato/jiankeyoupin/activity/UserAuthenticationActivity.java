/*
 * Runs the real-name identity verification screen routed at "/other/AuthenticationActivity".
 * onCreate reads the isRecertification flag, builds the views, and calls loadVerifyInfo, which
 * fetches the latest verification record on a worker thread. updateViews then fills the name and
 * ID fields and shows either a read-only verified state or an editable submit form. submitRealName
 * posts the name and ID number; on success it sets result 46 and closes. The reauth button opens
 * another instance of this screen with isRecertification set through request 20001, and result 46
 * from that instance makes this one reload. The canExit field decides whether back and top-bar
 * exits ask for confirmation.
 */
package com.altato.jiankeyoupin.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.DialogIcon;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.VerifyInfoEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;

import org.json.JSONObject;

@Route(path = "/other/AuthenticationActivity")
public class UserAuthenticationActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout contentFrame;
    private LineEditView trueNameInput;
    private LineEditView idCardInput;
    private TextView privacyText;
    private TextView submitButton;
    private TextView reauthButton;
    private RelativeLayout verifiedLayout;
    private LineLoading loadingView;
    private VerifyInfoEntity verifyInfo;
    private VerifyStatus verifyStatus;
    /**
     * This is true while the editable form is shown, which makes exits ask for confirmation.
     * updateViews sets it to false for the read-only verified state.
     */
    private boolean canExit = true;
    /**
     * When true, the editable form is shown even if the account is already verified.
     */
    private boolean isRecertification = false;

    /**
     * On success, the worker stores the entity and its status, then posts updateViews to the UI
     * thread. A failed result or any exception, including a null response, shows the error on the
     * loading view with a toast.
     */
    private void loadVerifyInfo(final boolean isDelay) {
        loadingView.setShowLoadding();
        startThread(new ThreadTask() {

            @Override
            public void execute() throws InterruptedException {
                try {
                    if (isDelay) {
                        Thread.sleep(500);
                    }
                    JSONObject jsonParam = new JSONObject();
                    VerifyInfoEntity entity = (VerifyInfoEntity) executeReq(
                            "shijianke_getLatestVerifyInfo", jsonParam,
                            VerifyInfoEntity.class);
                    if (entity.isSucc()) {
                        verifyInfo = entity;
                        // Converts the account's id_card_verify_status into the VerifyStatus used
                        // by updateViews.
                        verifyStatus = VerifyStatus.valueOf(verifyInfo.account_info.id_card_verify_status);
                        handler.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                updateViews();
                            }
                        });
                    } else {
                        loadingView.setError(handler, entity.getAppErrDesc(), true);
                    }
                } catch (Exception e) {
                    loadingView.setError(handler, e.getMessage(), true);
                }
            }

        });
    }

    private void submitRealName() {
        // Both inputs are read on the UI thread before the worker starts, so the worker never
        // touches views.
        final String trueName = trueNameInput.getInputText();
        final String idCardNo = idCardInput.getInputText();
        LoadingDialogUtils.showLoadingDialog(mContext, false, "上传数据中...");
        startThread(new ThreadTask() {

            @Override
            public void execute() throws InterruptedException {
                try {
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("id_card_no", idCardNo);
                    jsonParam.put("true_name", trueName);
                    ReturnEntity entity = (ReturnEntity) executeReq(
                            "shijianke_realNameAuthentication", jsonParam,
                            ReturnEntity.class);
                    if (entity.isSucc()) {
                        handler.postRunnable(new Runnable() {

                            @Override
                            public void run() {
                                showMsg("实名认证成功");
                                // Result 46 tells the caller that verification succeeded.
                                // onActivityResult in a parent instance of this screen treats 46
                                // from request 20001 as a cue to reload.
                                setResult(46);
                                setPageRefresh(CompanyDetailActivity.class);
                                finish();
                                overridePendingTransition(0, 0);
                                callActivityInterface();
                            }

                        });
                    } else {
                        ToastUtils2.showShortAsync(mContext, entity.getAppErrDesc(), handler);
                    }
                } catch (Exception e) {
                    ToastUtils2.showLongAsync(mContext, e.getMessage(), handler);
                } finally {
                    // The loading dialog is dismissed on success, on a failed result and on an
                    // exception.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }

        });
    }

    /**
     * Makes the "《隐私政策》" part of the consent string tappable and coloured, and opens the privacy
     * policy page when it is tapped.
     */
    private void setPrivacyLink() {
        String preAuthStr = getResources().getString(R.string.eyps_sc_pre_auth);
        SpannableString span = new SpannableString(preAuthStr);
        String linkMsg = "《隐私政策》";
        int indexLink = preAuthStr.indexOf(linkMsg);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteUtils.openWebPage(UserAuthenticationActivity.this, "/wap/privacyPolicyYP");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(UserAuthenticationActivity.this,R.color.base_tip_btn));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.bgColor = Color.WHITE;
            }
        };
        // The click span and the colour span cover the same character range. The colour span keeps
        // the link coloured independently of the click span's draw state.
        span.setSpan(clickSpan, indexLink, indexLink + linkMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(UserAuthenticationActivity.this,R.color.base_tip_btn));
        span.setSpan(colorSpan, indexLink, indexLink + linkMsg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        privacyText.setText(span);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateViews() {
        // Fields are filled only from non-empty server values, so blank values do not overwrite
        // what is already typed.
        if (StringUtils.isNotEmpty(verifyInfo.last_id_card_verify_info.true_name))
            trueNameInput.setText(verifyInfo.last_id_card_verify_info.true_name);
        if (StringUtils.isNotEmpty(verifyInfo.last_id_card_verify_info.id_card_no))
            idCardInput.setText(verifyInfo.last_id_card_verify_info.id_card_no);

        // The read-only verified state is used only when the account is verified and this is not a
        // recertification pass. Otherwise the form is editable.
        if (VerifyStatus.AuthenticatedOk == verifyStatus && !isRecertification) {
            submitButton.setVisibility(View.GONE);
            reauthButton.setVisibility(View.VISIBLE);
            verifiedLayout.setVisibility(View.VISIBLE);
            privacyText.setVisibility(View.GONE);
            trueNameInput.getInputView().setEnabled(false);
            idCardInput.getInputView().setEnabled(false);
            // This masks the shown ID number: it keeps the first 10 digits, replaces the next 6
            // digits with four asterisks, and keeps the last 2 characters. For example,
            // "12345678901234567X" becomes "1234567890****7X". The full number remains in
            // verifyInfo.
            idCardInput.setText(idCardInput.getInputText().replaceAll("(\\d{10})\\d{6}(\\w{2})", "$1****$2"));
            trueNameInput.setTextColor(ContextCompat.getColor(mContext,R.color.grayFontA1A1A1));
            idCardInput.setTextColor(ContextCompat.getColor(mContext,R.color.grayFontA1A1A1));
            // Nothing can be edited in this state, so exits skip the unsaved-data confirmation.
            canExit = false;
        } else {
            submitButton.setVisibility(View.VISIBLE);
            reauthButton.setVisibility(View.GONE);
            verifiedLayout.setVisibility(View.GONE);
            privacyText.setVisibility(View.VISIBLE);
            canExit = true;
        }

        // The content frame is shown for one user type and hidden for enterprise users. For any
        // other user its visibility is left unchanged.
        if (LoginUtils.isRalvoNiaUser(mContext)) {
            contentFrame.setVisibility(View.VISIBLE);
        } else if (LoginUtils.isEnterpriseUser(mContext)) {
            contentFrame.setVisibility(View.GONE);
        }

        // Returns the scroll view to the top 200 ms after the views are updated.
        handler.postRunnableDelayed(new Runnable() {

            @Override
            public void run() {
                ((ScrollView) findViewById(R.id.sv)).scrollTo(0, 0);
            }
        }, 200);

        // Passing a null error clears the loading overlay once the views are filled.
        loadingView.setError(handler, null);
    }

    /**
     * Request code 20001 is matched in onActivityResult, which reloads this screen when the child
     * returns result 46.
     */
    public static void startRecertification(Activity activity) {
        Intent intent = new Intent(activity, UserAuthenticationActivity.class);
        intent.putExtra("isRecertification", true);
        activity.startActivityForResult(intent, 20001);
    }

    private void initView() {
        LineTop topBar = findViewById(R.id.topBar);
        topBar.setTopStyle("实名认证");
        topBar.setLOrRClick(new TopBarClickListener() {

            @Override
            public void leftClick() {
                // While the form is editable, leaving requires confirming the dialog; only its OK
                // button calls finish.
                if (canExit) {
                    new Confirm(mContext, "确定", "取消", "您填写的信息还没保存呢，确定退出吗",
                            "提示").setBtnOkClick(new Confirm.MyBtnOkClick() {

                        @Override
                        public void btnOkClickMet() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }

            @Override
            public void rightClick() {

            }
        });

        loadingView = findViewById(R.id.lineLoading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                loadVerifyInfo(true);
            }
        });
        contentFrame = findViewById(R.id.contentFrame);
        trueNameInput = findViewById(R.id.etTrueName);
        idCardInput = findViewById(R.id.etIDCardNumber);
        privacyText = findViewById(R.id.eyps_tv_privacy);
        submitButton = findViewById(R.id.eyps_tv_submit);
        reauthButton = findViewById(R.id.eyps_tv_reauth);
        verifiedLayout = findViewById(R.id.eyps_rl_verified_tip);

        submitButton.setOnClickListener(this);
        reauthButton.setOnClickListener(this);

        // 安全隐私保护
        setPrivacyLink();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 46 closes this screen too and passes result 46 up, whatever the
        // child's result code.
        if (requestCode == 46) {
            setResult(46);
            finish();
            overridePendingTransition(0, 0);
        } else if (requestCode == 20001
                && resultCode == 46) {
            loadVerifyInfo(false);
        }
    }

    @Override
    public void onBackPressed() {
        if (canExit) {
            // This is the same confirmation as the top-bar back button, but it uses
            // DialogIcon.hope where that one uses the "提示" title.
            new Confirm(mContext, "确定", "取消", "您填写的信息还没保存呢，确定退出吗",
                    DialogIcon.hope).setBtnOkClick(new Confirm.MyBtnOkClick() {

                @Override
                public void btnOkClickMet() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eyps_tv_submit:
                submitRealName();
                break;
            case R.id.eyps_tv_reauth:
                startRecertification(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authentication);
        // The flag defaults to false, so a plain launch shows the verified state when the account
        // is already verified.
        isRecertification = getIntent().getBooleanExtra("isRecertification",false);
        initView();
        loadVerifyInfo(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each time this screen is destroyed, MainAppActivityNew is asked to refresh its page.
        MainAppActivityNew.refreshEntMePage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void refreshMet() {

    }

}
