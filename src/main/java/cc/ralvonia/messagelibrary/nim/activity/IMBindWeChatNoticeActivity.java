/*
 * Shows a QR code loaded by the presenter and lets the user save it to the gallery, then launches
 * another app's component. initView creates the presenter and requests the code. showQrCode
 * records the load time and renders a bitmap sized to the image view. Tapping the image reloads it
 * only when the last load is over five minutes old. Tapping save emits into a shared subject whose
 * throttled subscription calls saveQrToAlbum.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albevan.nim.uikit.ralvonia.common.base.BaseMvpActivity;
import com.altato.jiankeyoupin.BindWeChatPresenter;
import com.altato.jiankeyoupin.BindWeChatView;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * 绑定微信通知
 */
@Route(path = "/IM/IMBindWeChatNoticeActivity")
public class IMBindWeChatNoticeActivity extends BaseMvpActivity<BindWeChatPresenter> implements BindWeChatView {

    @BindView(4172)
    ImageView                                ivQr;
    /**
     * Static, so every instance of this screen shares one subject.
     */
    private static PublishSubject<String>    saveSubject            = PublishSubject.create();
    private        long                      lastRefreshTime;
    private        Bitmap                    qrBitmap;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_im_bind_wechat_notice;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // throttleFirst keeps the first save tap and drops further taps for 1000 ms, so rapid taps
        // save only once.
        saveSubject.throttleFirst(1000, TimeUnit.MILLISECONDS)
                .to(bindAutoDispose())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        saveQrToAlbum();
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new BindWeChatPresenter(this);
        presenter.loadQrCode(this);
    }

    private void saveQrToAlbum() {
        if (qrBitmap != null) {
            // Nothing happens when no bitmap has been rendered yet. The message shown reports the
            // save result.
            boolean isSuccessful = IMFacade.saveImageToGallery(this, qrBitmap, Bitmap.CompressFormat.JPEG);
            showMsg(isSuccessful ? "已保存到相册！" : "保存失败");

            if (isSuccessful) {

                // The launch is posted through threadHelper rather than run inline, and only after
                // a successful save.
                threadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        openWeChat(IMBindWeChatNoticeActivity.this);
                    }
                });
            }
        }
    }


    @SuppressLint("WrongConstant")
    public static void openWeChat(Context context) {
        try {
            Intent intent = new Intent();
            // An explicit component with a launcher extra and the view action. Any exception from
            // startActivity is caught and ignored, so callers see no error.
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("android.intent.action.VIEW");
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @OnClick({4172, 4876})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == IdRes4.iv_qr) {
            // The reload threshold is 1000 * 60 * 5 = 300000 ms, so a tap 200 s after the last
            // load does nothing.
            long timeDifferent = System.currentTimeMillis() - lastRefreshTime;
            if (timeDifferent > 1000 * 60 * 5) {
                presenter.loadQrCode(this);
            }
        } else if (viewId == IdRes4.tv_save_qr_code) {
            saveSubject.onNext("");
        }
    }

    @Override
    public void showQrCode(String url) {
        lastRefreshTime = System.currentTimeMillis();
        // The bitmap is sized from the view's measured width. A null result keeps the old image on
        // screen but clears qrBitmap, so a later save does nothing.
        qrBitmap = IMFacade.getQrCode(this, url, ivQr.getMeasuredWidth());
        if (qrBitmap != null)
            ivQr.setImageBitmap(qrBitmap);
    }

}
