/*
 * A share sheet pinned to the bottom of the screen. Its grid view reports each tap through a
 * two-argument callback, where the second argument is a boolean. When it is true, the first
 * argument is a string key passed to resumeLibListener. Otherwise the first argument is a
 * MyShareParams that is mapped to a SHARE_MEDIA target and shared through UMShareUtils. In both
 * cases returnMet fires and the dialog closes. Share status shows as a system notification under
 * one fixed id, and showNotification posts a MSG_CANCEL_NOTIFY message back to this class's
 * handleMessage on the main looper to remove it later.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.MyShareParams;
import com.altato.jiankeyoupin.bean.ShareInfo;
import com.altato.jiankeyoupin.bean.SharedEntity;
import com.altato.jiankeyoupin.lib.ShareGridView;
import com.altato.jiankeyoupin.util.UMShareUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;

public class ShareDialog extends Dialog implements Handler.Callback {
    /**
     * Values for Message.what that handleMessage handles. The only one this class posts itself is
     * MSG_CANCEL_NOTIFY, from showNotification.
     */
    private final int MSG_TOAST = 1;
    private final int MSG_ACTION_CCALLBACK = 2;
    private final int MSG_CANCEL_NOTIFY = 3;

    Context mContext;
    ShareGridView share_view;
    Handler mHanlder;

    /**
     * Both callbacks are optional. returnMet runs after every grid pick, whichever branch was
     * taken. resumeLibListener only receives the string key of a "true" pick.
     */
    ActionCallback3 returnMet;
    ResultCallback3 resumeLibListener;
    String pageName;

    /**
     * init runs here, so share_view exists before any setter such as setShareInfo can use it.
     */
    public ShareDialog(Context context, Handler handler, boolean isCreateCompanyCard) {
        super(context, R.style.myDialogStyle);
        mContext = context;
        mHanlder = handler;

        init(mContext);
        if (isCreateCompanyCard) {
            LoginUtils.isEnterpriseUser(mContext);
        }

    }

    /**
     * setContentView must come before findViewById, or share_view would be null. The window
     * attributes make the sheet full width and anchored to the bottom.
     */
    private void init(Context context) {
        setContentView(R.layout.dlg_share);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.mystyle);

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
        share_view = (ShareGridView) findViewById(R.id.share_view);
        share_view.setClickListener(new DateCallbackListener() {
            @Override
            public void callback(Object object3, Object object4) {
                // The boolean in object4 decides what object3 holds: true means a key whose
                // toString is forwarded, false means a MyShareParams to share.
                if ((boolean) object4) {
                    // Only the "RESUME_LIBRARY" key posts the progress notification, and it does
                    // so before the listener runs.
                    if (object3.toString().equals("RESUME_LIBRARY")) {
                        showNotification(2000, mContext.getResources().getString(R.string.share_progress));
                    }
                    if (resumeLibListener != null)
                        resumeLibListener.callback(object3.toString());
                } else {
                    MyShareParams params = (MyShareParams) object3;
                    // WEIXIN is the fallback. A platform name that matches none of the checks
                    // below, for example an unknown or null name, is still shared to WEIXIN.
                    SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
                    String platformName = params.platform;
                    if (SHARE_MEDIA.SINA.getName().equals(platformName)) {
                        shareMedia = SHARE_MEDIA.SINA;
                    } else if (SHARE_MEDIA.QZONE.getName().equals(platformName)) {
                        shareMedia = SHARE_MEDIA.QZONE;
                    } else if (SHARE_MEDIA.QQ.getName().equals(platformName)) {
                        shareMedia = SHARE_MEDIA.QQ;
                    } else if (SHARE_MEDIA.WEIXIN.getName().equals(platformName)) {
                        shareMedia = SHARE_MEDIA.WEIXIN;
                    } else if (SHARE_MEDIA.WEIXIN_CIRCLE.getName().equals(platformName)) {
                        shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    }
                    showShare(params, shareMedia);
                }
                // This runs for both kinds of pick, before dismiss, so the caller is told even
                // when only the resume key was chosen.
                if (returnMet != null) {
                    returnMet.callback();
                }
                dismiss();
            }
        });

        findViewById(R.id.txt_btn_no_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Dispatches on message.what: show a toast, map a share outcome to a notification, or cancel a
     * notification. Unknown codes are ignored. It returns false whatever the case.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_TOAST://显示自定义消息
                String msg = String.valueOf(message.obj);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                break;
            case MSG_ACTION_CCALLBACK://分享回调
                // arg1 encodes the outcome: 1 success, 2 failure, 3 cancel. Any other value falls
                // through and shows nothing.
                switch (message.arg1) {
                    case 1: {// 成功, 通知通知栏
                        showNotification(2000L, mContext.getResources().getString(R.string.share_completed));
                    }
                    break;
                    case 2: {// 失败, 通知通知栏
                        // For a failure, message.obj must be non-null, because its runtime class's
                        // simple name picks the text. For example, an object of class
                        // QQClientNotExistException gives the QQ_not_installed string.
                        String name = message.obj.getClass().getSimpleName();
                        if ("WechatClientNotExistException".equals(name) || "WechatTimelineNotSupportedException".equals(name)
                                || "WechatFavoriteNotSupportedException".equals(name)) {
                            showNotification(2000L, mContext.getResources().getString(R.string.Wechat_not_installed));
                        } else if ("GooglePlusClientNotExistException".equals(name)) {
                            showNotification(2000L, mContext.getResources().getString(R.string.GooglePlus_not_installed));
                        } else if ("QQClientNotExistException".equals(name)) {
                            showNotification(2000L, mContext.getResources().getString(R.string.QQ_not_installed));
                        } else if ("YixinClientNotExistException".equals(name) || "YixinTimelineNotSupportedException".equals(name)) {
                            showNotification(2000L, mContext.getResources().getString(R.string.Yixin_not_installed));
                        } else if ("KakaoTalkClientNotExistException".equals(name)) {
                            showNotification(2000L, mContext.getResources().getString(R.string.KakaoTalk_not_installed));
                        } else if ("KakaoStoryClientNotExistException".equals(name)) {
                            showNotification(2000L, mContext.getResources().getString(R.string.KakaoStory_client_inst));
                        } else {
                            // For an unrecognised failure, obj's toString goes into a short toast
                            // run on a MainThreadExecutor, and then the generic share_failed
                            // notification is shown.
                            ToastUtils2.showShortAsync(mContext, message.obj.toString(), new MainThreadExecutor());
                            showNotification(2000L, mContext.getResources().getString(R.string.share_failed));
                        }
                    }
                    break;
                    case 3: {// 取消, 通知通知栏
                        showNotification(2000L, mContext.getResources().getString(R.string.share_canceled));
                    }
                    break;
                }
                break;
            case MSG_CANCEL_NOTIFY: {//取消通知栏
                // The NotificationManager and the id arrive in obj and arg1, exactly as
                // showNotification packed them.
                NotificationManager nm = (NotificationManager) message.obj;
                if (nm != null) {
                    nm.cancel(message.arg1);
                }
            }
            break;
        }

        return false;
    }

    @SuppressLint("WrongConstant")
    private void showNotification(long cancelTime, String text) {
        try {
            if (mContext == null) {
                return;
            }
            NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Every call shares this one id, so each status replaces the previous one instead of
            // stacking.
            final int id = 165191050;
            nm.cancel(id);

            Notification.Builder builder = new Notification.Builder(mContext);
            Intent intent = new Intent();
            // FLAG_ACTIVITY_CLEAR_TOP is added only on Android S and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            PendingIntent pi = PendingIntent.getActivity(mContext, 0, intent, 0);
            builder.setContentText(text);
            builder.setSmallIcon(R.mipmap.app_icon);
            builder.setContentIntent(pi);
            // getNotification is the older name for Builder.build().
            Notification notification = builder.getNotification();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            nm.notify(id, notification);

            if (cancelTime > 0) {
                Message msg = new Message();
                msg.what = MSG_CANCEL_NOTIFY;
                msg.obj = nm;
                msg.arg1 = id;
                // The Handler takes the main looper and this class as its callback, so the delayed
                // message reaches handleMessage's MSG_CANCEL_NOTIFY case on the main thread,
                // whatever thread called this method.
                new Handler(Looper.getMainLooper(), this).sendMessageDelayed(msg, cancelTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 一键分享
     */
    private void showShare(MyShareParams params, SHARE_MEDIA shareMedia) {
        showNotification(2000L, mContext.getResources().getString(R.string.share_progress));

        UMShareUtils.INSTANCE.shareWeb(
                mContext,
                params.sharedEntity.title,
                params.sharedEntity.text,
                StringUtils.isNotEmpty(params.sharedEntity.url) ? params.sharedEntity.url : params.sharedEntity.titleUrl,
                StringUtils.isNotEmpty(params.sharedEntity.imageUrl) ? params.sharedEntity.imageUrl : "",
                shareMedia);
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }


    public void setResumeLibListener(ResultCallback3 resumeLibListener) {
        this.resumeLibListener = resumeLibListener;
    }

    /**
     * 设置回调函数
     */
    public void setReturnMet(ActionCallback3 returnMet) {
        this.returnMet = returnMet;
    }

    /**
     * A null shareInfo leaves the grid unchanged. Otherwise it is passed to the grid built in
     * init.
     */
    public void setShareInfo(final ShareInfo shareInfo) {
        if (null == shareInfo) {
            return;
        }
        share_view.setShareInfo(shareInfo);
    }
}
