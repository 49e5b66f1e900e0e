/*
 * Shows a QR code for binding to a WeChat public account and lets the user save it or open WeChat.
 * loadQrCode asks the server for the code's URL on a worker thread, then renders it into a bitmap
 * on the UI thread. The activity owns that one bitmap in qrBitmap and recycles it when it is
 * replaced and in onDestroy. Leaving through the back key or the top bar sets result code 59 for
 * the caller.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;

import org.json.JSONObject;

public class CBindWeChatActivity extends BaseActivity implements View.OnClickListener
{
    private MyImageView qrImageView;
    private Bitmap qrBitmap;
    /**
     * Pixel size equal to 250 dp, computed once in initView and passed to createQrCode as the
     * code's size.
     */
    private int qrSize;
    private LineLoading loading;

    private void loadQrCode()
    {
        loading.setShowLoadding();
        startThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    JSONObject jo = new JSONObject();
                    ApiRequest request = new ApiRequest();
                    final ReturnEntity result = (ReturnEntity) request.request(mContext,
                            "shijianke_getBindWechatPublicQrCode", jo, ReturnEntity.class, handler);
                    // The request returns null on failure, and the message is then read from the
                    // same ApiRequest instance.
                    if (result == null)
                    {
                        showLoadError(request.getErrorMsg(), true);
                        return;
                    }
                    handler.runOnUi(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Recycles the previous code before drawing a new one, so repeated
                            // retries from the loading view do not keep old bitmaps alive.
                            if (qrBitmap != null)
                            {
                                qrBitmap.recycle();
                                qrBitmap = null;
                            }
                            qrBitmap = AppUtils.createQrCode(mContext, result.QrCodeUrl, qrSize);
                            qrImageView.setImageBitmap(qrBitmap);
                        }
                    });
                    showLoadError(null, false);
                }
                catch (final Exception e)
                {
                    ToastUtils2.showError(mContext, e.getMessage(), handler);
                    showLoadError(e.getMessage(), true);
                }
            }
        });
    }

    /**
     * Thin wrapper so both the worker thread and the catch block report to the loading view
     * through the activity's handler.
     */
    private void showLoadError(String str, final boolean isError)
    {
        loading.setError(handler, str, isError);
    }

    private void openWeChat()
    {
        Intent intent = new Intent();
        // Targets WeChat's launcher activity explicitly. FLAG_ACTIVITY_NEW_TASK starts it in its
        // own task instead of on top of this screen.
        ComponentName cmp = new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }

    private void initView()
    {
        LineTop lineTop = (LineTop) findViewById(R.id.line_top);
        lineTop.setTopStyle("即时通知");
        lineTop.applyStyle();
        lineTop.setLOrRClick(new TopBarClickListener()
        {
            @Override
            public void leftClick()
            {
                finishWithResult();
            }

            @Override
            public void rightClick()
            {
            }
        });

        findViewById(R.id.save_qr_code).setOnClickListener(this);
        findViewById(R.id.open_wechat).setOnClickListener(this);
        qrImageView = (MyImageView) findViewById(R.id.qr_code);
        qrSize = AppUtils.dpToPx(mContext, 250);
        loading = (LineLoading) findViewById(R.id.loading);
        loading.setLineLoadingClick(new LoadingClickListener()
        {
            @Override
            public void onClick()
            {
                loadQrCode();
            }
        });

        loadQrCode();
    }

    /**
     * The only exit path: both the top bar and onBackPressed call it, so the caller always
     * receives result code 59.
     */
    public void finishWithResult()
    {
        setResult(59);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        finishWithResult();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.open_wechat:
                // Visitors are sent through the login flow before WeChat can be opened.
                if (LoginUtils.isVisitor(mContext))
                {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                // Checked first because starting an explicit component that is not installed
                // throws ActivityNotFoundException.
                if (AppUtils.isWeChatInstalled(mContext))
                {
                    openWeChat();
                }
                else
                {
                    ToastUtils2.showError(mContext, "您还没有安装微信，请先安装微信！", handler);
                }
                break;
            case R.id.save_qr_code:
                // Saving to the gallery runs only once WRITE_EXTERNAL_STORAGE is granted. When it
                // is refused, noPermission does nothing and the helper receives the given prompt
                // text.
                performCodeWithPermission("为了不影响您的正常使用，请您去设置中开启 允许程序读取相册 权限", new PermissionCallback()
                {
                    @Override
                    public void noPermission()
                    {

                    }

                    @Override
                    public void hasPermission()
                    {
                        if (BitmapUtils.saveJpegToGallery(mContext, qrBitmap, handler))
                        {
                            ToastUtils2.showMessage(mContext, "保存成功", handler);
                        }
                        else
                        {
                            ToastUtils2.showMessage(mContext, "保存失败", handler);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_bind);
        initView();
    }

    @Override
    protected void refreshMet()
    {

    }


    @Override
    protected void onDestroy()
    {
        // isRecycled guards against recycling a bitmap twice.
        if (qrBitmap != null && !qrBitmap.isRecycled())
        {
            qrBitmap.recycle();
            qrBitmap = null;
        }
        super.onDestroy();
    }
}
