/*
 * Shows the enterprise's ID-card and business-licence verification status and lets the user start
 * or redo either one. loadVerifyInfo fetches the latest verify info on a worker thread and stores
 * it in verifyInfo. refreshStatusViews then maps the two status codes to images, rejection text
 * and button listeners on the UI thread. The buttons open the licence or ID screens with request
 * codes 14 and 46. When a result with either code comes back, the info reloads quietly and the
 * caller and main page are told to refresh.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.VerifyInfoEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import org.json.JSONObject;

public class EntCertificationDetailsActivity extends BaseActivity implements android.view.View.OnClickListener {

    private LineLoading loadingView;
    private MyImageView frontImage;
    private MyImageView backImage;

    private VerifyInfoEntity verifyInfo;
    private TextView idRejectView;
    private TextView businessRejectView;

    /**
     * Used only when the licence is already approved. The server is asked through
     * shijianke_queryEnterpriseVerifyQueryJob first, and the certification screen opens only if
     * that succeeds; otherwise the server's message is shown and nothing opens.
     */
    private void goToCertification() {

        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String msg) throws Exception {
                showMsg(msg);
            }

            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                JSONObject req = new JSONObject();
                ReturnEntity result = executeReq(
                        "shijianke_queryEnterpriseVerifyQueryJob",
                        req,
                        ReturnEntity.class);
                if (!result.isSucc()) {
                    showMsg(result.getAppErrDesc());
                    return;
                }

                // doInBackground runs off the UI thread, so starting the activity is posted back
                // to it.
                post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mContext, EnterprisCertificationActivity.class);
                        startActivityForResult(intent, 14);
                    }
                });
            }

            @Override
            public void onPostExecute() throws Exception {
            }
        });
    }

    /**
     * Uses startThread directly rather than executeReq with a callback, so the loading state is
     * set here on the calling thread before the worker starts. delay adds 500 ms and is used only
     * by the reload button.
     */
    private void loadVerifyInfo(final boolean delay, final boolean showLoading) {
        if (showLoading)
            loadingView.setShowLoadding();
        startThread(new ThreadTask() {
            @Override
            public void doWork() throws InterruptedException {
                try {
                    if (delay) Thread.sleep(500);
                    JSONObject req = new JSONObject();
                    VerifyInfoEntity result = executeReq(
                            "shijianke_getLatestVerifyInfo",
                            req,
                            VerifyInfoEntity.class);
                    if (!result.isSucc()) {
                        // A server failure shows its description through the two-argument setError
                        // overload, unlike the exception path below, which asks for the reload
                        // button explicitly.
                        loadingView.setError(handler, result.getAppErrDesc());
                        return;
                    }
                    showLoadResult(null, false);
                    // verifyInfo is assigned before the refresh is posted, so refreshStatusViews
                    // always reads the newly loaded info.
                    verifyInfo = result;
                    handler.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            refreshStatusViews();
                        }
                    });
                } catch (Exception e) {
                    // Exceptions raise a toast and put the loading view into its error state with
                    // the reload button.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    showLoadResult(e.getMessage(), true);
                }
            }
        });
    }

    private void showLoadResult(String msg, boolean showReloadBtn) {
        loadingView.setError(handler, msg, showReloadBtn);
    }

    /**
     * verifiy_status drives the licence image and reject text, and id_card_verify_status drives
     * the ID-card ones; both are converted through VerifyStatus.valueOf.
     */
    private void refreshStatusViews() {
        VerifyStatus bs,
                cs;
        bs = VerifyStatus.valueOf(verifyInfo.account_info.verifiy_status);
        cs = VerifyStatus.valueOf(verifyInfo.account_info.id_card_verify_status);

        // Both reject messages are hidden first, so text from an earlier failed status does not
        // linger after a reload that reports a different status.
        idRejectView.setVisibility(View.GONE);
        businessRejectView.setVisibility(View.GONE);

        // Button listeners are attached here rather than in initView, so the buttons do nothing
        // until verifyInfo is loaded, which onClick relies on.
        findViewById(R.id.buttonid).setOnClickListener(this);
        findViewById(R.id.buttonbaiuo).setOnClickListener(this);

        switch (cs) {
            case AuthenticatedFailure:
                frontImage.setImageResource(R.drawable.id_auth_failure);
                idRejectView.setVisibility(View.VISIBLE);
                idRejectView.setText(String.format("认证不通过，原因：%s",
                        verifyInfo.last_id_card_verify_info.reject_reason));
                break;
            case AuthenticatedIng:
                frontImage.setImageResource(R.drawable.id_auth_ing);
                break;
            case AuthenticatedOk:
                frontImage.setImageResource(R.drawable.id_auth_ok);
                break;
            case NotAuthenticated:
                frontImage.setImageResource(R.drawable.id_auth_none);
                break;
        }
        switch (bs) {
            case AuthenticatedFailure:
                backImage.setImageResource(R.drawable.business_auth_failure);
                businessRejectView.setVisibility(View.VISIBLE);
                businessRejectView.setText(String.format("认证不通过，原因：%s",
                        verifyInfo.last_business_licence_verify_info.reject_reason));
                break;
            case AuthenticatedIng:
                backImage.setImageResource(R.drawable.business_auth_ing);
                // While the licence is under review its button listener is removed, so it cannot
                // be resubmitted. The ID button stays clickable in every state.
                findViewById(R.id.buttonbaiuo).setOnClickListener(null);
                break;
            case AuthenticatedOk:
                backImage.setImageResource(R.drawable.business_auth_ok);
                break;
            case NotAuthenticated:
                backImage.setImageResource(R.drawable.business_auth_none);
                break;
        }
    }

    private void initView() {
        LineTop lineTop = ((LineTop) this.findViewById(R.id.linetop));
        lineTop.setLOrRClick(new TopBarClickListener() {

            @Override
            public void leftClick() {
                EntCertificationDetailsActivity.this.finish();
            }

            @Override
            public void rightClick() {
            }
        });

        loadingView = this.findViewById(R.id.lineloading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadVerifyInfo(true, true);
            }
        });
        frontImage = (MyImageView) this.findViewById(R.id.myimageviewFront);
        backImage = (MyImageView) this.findViewById(R.id.myimageviewBack);

        // Both images take the full screen width and 0.55 of it as height; a 1080 px wide screen
        // gives 1080 by 594.
        int gap = (int) (AppUtils.getScreenWidth(mContext) * 1.0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(gap, (int) (gap * 0.55));
        frontImage.setLayoutParams(params);
        backImage.setLayoutParams(params);

        idRejectView = this.findViewById(R.id.id_reject_message_view);
        businessRejectView = this.findViewById(R.id.enterprise_reject_message_view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These are the result codes returned by the verification screens; they match the request
        // codes 14 and 46 used to start them. The reload passes false for both flags, so it runs
        // without a loading indicator or delay.
        if (resultCode == 14
                || resultCode == 46) {
            loadVerifyInfo(false, false);
            callActivityInterface();
            MainAppActivityNew.refreshEntMePage();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.buttonbaiuo:
                // An approved licence goes through the server check in goToCertification; any
                // other status opens the certification screen directly.
                if (VerifyStatus.AuthenticatedOk.getCode() == verifyInfo.account_info.verifiy_status) {
                    goToCertification();
                } else {
                    Intent intent = new Intent(mContext, EnterprisCertificationActivity.class);
                    startActivityForResult(intent, 14);
                }
                break;
            case R.id.buttonid:
                startActivityForResult(new Intent(mContext, UserAuthenticationActivity.class), 46);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ent_certification_details);
        initView();

        loadVerifyInfo(false, true);
    }

    @Override
    protected void refreshMet() {
        // Reloads silently and asks the main page to refresh its enterprise "me" section.
        loadVerifyInfo(false, false);
        MainAppActivityNew.refreshEntMePage();
    }

}
