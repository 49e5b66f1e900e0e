/*
 * Shows a QR code, a link and a text block built from a server response for the job id passed in
 * the launching intent, and keeps them current. loadQrCode runs the request on a background
 * thread. On success it posts to the UI thread, which replaces the bitmap, fills the two text
 * views and schedules refreshTask after the response's expire_time; refreshTask calls loadQrCode
 * again. Each call first removes any pending refreshTask, so only one refresh stays queued.
 * Tapping the loading view retries, and the copy button puts the last received URL on the
 * clipboard.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.QRCodeInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import org.json.JSONObject;

public class LinksMakeupActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "job_id" extra, which gives 0 when the extra is absent, and sent unchanged in
     * every request.
     */
    private int jobId;
    private LineLoading loadingView;
    /**
     * Pixel side of the QR bitmap, computed once in initView from 200dp, so every refresh draws at
     * the same size.
     */
    private int qrSize;
    /**
     * Held only here: recycled before each replacement and again in onDestroy.
     */
    private Bitmap qrBitmap;
    private MyImageView qrImage;
    private TextView makeupUrlView;
    private TextView makeupInfoView;
    /**
     * Last successful response, set on the worker thread before the UI post reads it. It stays
     * null until the first success, and while it is null the copy button does nothing.
     */
    private QRCodeInfo makeupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_links);
        Intent intent = getIntent();
        jobId = intent.getIntExtra("job_id", 0);
        initView();
    }

    private void initView() {
        LineTop mLineTop = findViewById(R.id.line_top);
        mLineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        qrImage = findViewById(R.id.iv_qr);
        makeupInfoView = findViewById(R.id.tv_makeup_info);
        makeupUrlView = findViewById(R.id.tv_makeup_url);
        findViewById(R.id.tv_copy_makeup_url).setOnClickListener(this);
        //二维码大小
        qrSize = AppUtils.dpToPx(mContext, 200.0F);
        loadingView = findViewById(R.id.ll_loading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // Retry path: no loading animation, but the worker sleeps 0.5s before sending the
                // request.
                loadQrCode(false, true);
            }
        });
        // The first load shows the loading animation and does not sleep.
        loadQrCode(true, false);
    }

    /**
     * @param isRefreash true:显示加载动画
     * @param isClick    true:表示由加载控件的点击发起的请求，请求前先休眠0.5秒
     */
    private void loadQrCode(boolean isRefreash, boolean isClick) {

        if (isRefreash)
            loadingView.setShowLoadding(); //显示正在加载的界面

        // Cancels a queued auto-refresh so that a retry and the timer don't both fire; a new
        // refresh is queued only after this request succeeds.
        handler.removeCallbacks(refreshTask);

        new Thread(new Runnable() {
            public void run() {
                try {
                    //获取二维码信息
                    String submitName = "shijianke_createMakeupUrl";
                    if (isClick) {
                        //休眠0.5秒
                        Thread.sleep(500);
                    }
                    JSONObject obj = new JSONObject();
                    obj.put("job_id", jobId);
                    ApiRequest jp = new ApiRequest();
                    QRCodeInfo qrcodeInfo = (QRCodeInfo) jp.requestObject(mContext, submitName,
                            obj, QRCodeInfo.class, handler);
                    // When the request layer reports an abort, the worker returns without touching
                    // the loading view or scheduling a refresh.
                    if (jp.shouldAbort())
                        return;
                    // A null result means failure. The error message goes to the loading view with
                    // showMsg true, and no refresh is queued, so updates stop until the user taps
                    // to retry.
                    if (qrcodeInfo == null) {
                        String errMsg = jp.getErrorMsg();
                        showError(errMsg, true);
                        return;
                    }
                    // Stored in the field because the UI runnable reads the field, not this local;
                    // a later response may overwrite it before the post runs.
                    makeupInfo = qrcodeInfo;
                    //显示二维码
                    handler.postToUi(new Runnable() {
                        public void run() {
                            // Recycling the previous bitmap before creating the next one keeps
                            // only one QR bitmap alive.
                            if (qrBitmap != null) {
                                qrBitmap.recycle();
                                qrBitmap = null;
                            }
                            qrBitmap = AppUtils.createQrCode(mContext,
                                    makeupInfo.qr_code, qrSize);
                            qrImage.setImageBitmap(qrBitmap);
                            makeupUrlView.setText(makeupInfo.makeup_info_url);
                            makeupInfoView.setText(makeupInfo.makeup_info + "\n");
                            //显示后，设置自动刷新
                            handler.postToUiDelayed(refreshTask,
                                    makeupInfo.expire_time);
                        }
                    });
                    // Runs on the worker right after posting, so the error state can be cleared
                    // before the new image appears.
                    showError(null, false);//重置错误状态
                } catch (Exception ex) {
                    // Any exception, including an interrupted sleep or a JSON failure, only shows
                    // its message as a toast. The loading view is left as it was and no refresh is
                    // queued.
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                }
            }
        }).start();
    }

    private void showError(String errMsg, boolean showMsg) {
        loadingView.setError(handler, errMsg, showMsg);
    }

    @Override
    protected void onDestroy() {
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Before the first response arrives, the tap is ignored without a message.
        if (id == R.id.tv_copy_makeup_url) {
            if (makeupInfo != null) {
                AppUtils.copyToClipboard(mContext, makeupInfo.makeup_info_url);
                ToastUtils2.showLongAsync(mContext, "复制成功", handler);
            }
        }
    }

    /**
     * Timer-driven reload with no loading animation and no sleep, so the old code stays visible
     * until the new one replaces it.
     */
    Runnable refreshTask = new Runnable() {
        public void run() {
            loadQrCode(false, false);
        }
    };
}
