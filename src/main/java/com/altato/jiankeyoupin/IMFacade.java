/*
 * Static gateway between the IM UI layer and the host app. init records a client type, derives a
 * channel ("1" or "2") from it and keeps the application context. setImManager installs an
 * AppBridge that most methods forward to; most of them throw RuntimeException while it is unset,
 * and a few fall back to defaults. Callback-based posts through the bridge are wrapped into RxJava
 * Observables that turn failures into an error-coded response or onError. It also caches each
 * session's enterprise account ids and, on channel 2, reports the user's own sent messages to the
 * server. Call init and setImManager before the delegating methods.
 */
package com.altato.jiankeyoupin;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.google.gson.reflect.TypeToken;
import com.ralvonia.utillibrary.EventPoster;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntAndStuJobRelationEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntQuickCommunicationDisplayEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMMessagePageBannerAd;
import com.albevan.nim.uikit.ralvonia.common.entity.IMQuickCommunicationDisplayEntity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMRegisterTaskEntity;
import com.albevan.nim.uikit.ralvonia.common.event.IMUserSendMessageEvent;
import com.albevan.nim.uikit.ralvonia.common.util.AdUtil;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IMFacade {

    /**
     * Set by init and -1 until then, so every isType check returns false before init runs.
     */
    private static int clientType = -1;
    /**
     * Application context stored by init and null before it; used for the login check, clipboard
     * copies, the account id in reports and getApplication.
     */
    private static Context appContext;
    /**
     * Plain flag written by setHijackPrevention and read by isHijackPrevention; the bridge is not
     * told about it.
     */
    private static boolean hijackPrevention;

    /**
     * Implemented by the host app. showDialog passes its negative text as startBtn and its
     * positive text as endBtn.
     */
    public interface DialogLauncher {
        void show(FragmentManager fragmentManager, String title, String content, String startBtn, String endBtn, DialogClickListener listener);
    }

    /**
     * Receives the button taps of a dialog opened through showDialog and the installed
     * DialogLauncher.
     */
    public interface DialogClickListener {
        void onStartBtnDefaultCancelClick();

        void onEndBtnDefaultConfirmClick();
    }

    /**
     * Stays null until setDialogLauncher is called; while it is null, showDialog shows nothing.
     */
    private static DialogLauncher dialogLauncher;

    /**
     * Each isType method compares the clientType stored by init; this one is true for 2 or 14.
     */
    public static boolean isTypeTwoOrFourteen() {
        return clientType == 2 || clientType == 14;
    }

    public static boolean isTypeTen() {
        return clientType == 10;
    }

    public static boolean isTypeFive() {
        return clientType == 5;
    }

    public static boolean isTypeSix() {
        return clientType == 6;
    }

    public static boolean isTypeThirteen() {
        return clientType == 13;
    }

    public static boolean isTypeThirteenAlso() {
        return clientType == 13;
    }

    public static boolean isTypeOne() {
        return clientType == 1;
    }

    public static boolean isTypeEleven() {
        return clientType == 11;
    }

    public static boolean isTypeSeven() {
        return clientType == 7;
    }

    public static boolean isTypeEighteen() {
        return clientType == 18;
    }

    /**
     * Null until setImManager. Most forwarding methods throw RuntimeException("Not set yet
     * IMManager") while it is null. openNotificationSettings, getChannelCode and getHeaders
     * instead do nothing or return a default.
     */
    private static AppBridge imManager;

    /**
     * Needs the bridge, and passes appContext, which stays null until init has run.
     */
    public static boolean isLoggedIn() {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        return imManager.isLogin(appContext);
    }

    public static boolean isLoggedOut() {
        return !isLoggedIn();
    }

    /**
     * An implementation returns true to keep a message visible and false to hide it.
     */
    public interface MessageFilter {

        boolean filter(IMMessage message);
    }

    private static MessageFilter messageFilter;

    /**
     * With no filter installed, every message is shown.
     */
    public static boolean shouldShowMessage(IMMessage message) {

        if (messageFilter == null) {
            return true;
        }

        return messageFilter.filter(message);
    }

    /**
     * Starts true, so getChannelType gives "1" before init. init replaces it with (type == 5).
     */
    private static boolean defaultChannel = true;
    /**
     * init sets this to the inverse of defaultChannel.
     */
    private static boolean otherChannel;

    public static boolean isChannelOne() {

        return "1".equals(getChannelType());
    }

    public static boolean isChannelTwo() {

        return "2".equals(getChannelType());
    }

    /**
     * Gives "1" when defaultChannel is set and "2" otherwise. For example, init(5, app) leads to
     * "1", and init(2, app) sets defaultChannel false and falls through to "2".
     */
    public static String getChannelType() {

        if (true == defaultChannel) {

            return "1";
        } else if (true == otherChannel) {

        }

        return "2";
    }

    /** The client type given to init, which keys the stored common words. */
    public static int getUserType() {
        return clientType;
    }

    public static boolean isTypeEight() {
        return clientType == 8;
    }

    public static boolean isTypeSeventeen() {

        return clientType == 17;
    }

    public static boolean isTypeTwelve() {

        return clientType == 12;
    }

    public static boolean isTypeNine() {

        return clientType == 9;
    }

    public static boolean isTypeThreeOrFifteen() {
        return clientType == 3 || clientType == 15;
    }

    /**
     * Image loading is done entirely by the bridge.
     */
    public static void loadCircleImage(Context context, String url, ImageView target) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        imManager.loadCircleImage(context, url, target);
    }

    public static void loadImage(Context context, Object model, ImageView target) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        imManager.loadImage(context, model, target);
    }

    /**
     * Returns the bridge's LoginResult unchanged.
     */
    public static LoginHolder.LoginResult login(Context context) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        return imManager.login(context);
    }

    /**
     * Unlike most forwarding methods, this one does nothing when no bridge is set instead of
     * throwing.
     */
    public static void openNotificationSettings(FragmentActivity context) {
        if (imManager != null) {
            imManager.openNotificationSettings(context);
        }

    }

    public static void openServicePage(Context context, String url, String title) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        imManager.openServicePage(context, url, title);

    }

    public static void openUrlByApp(Context context, String url, String title) {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        imManager.openUrlByApp(context, url, title);
    }

    /**
     * Uses the bridge's boolean overload of openUrlByApp rather than the title overload.
     */
    public static void openUrlByAppWithFlag(Context context, String url, boolean flag) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        imManager.openUrlByApp(context, url, flag);
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        return imManager.saveImageToGallery(context, bitmap, format);
    }

    /**
     * Converts the banner ad with AdUtil.toAdDisplay before handing it to the bridge.
     */
    public static void onAdClick(Context context, IMMessagePageBannerAd bannerAd) {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        imManager.adClick(context, AdUtil.toAdDisplay(bannerAd));
    }

    /**
     * Filled by cacheAccountAndReport. It is a public, mutable and process-wide map that is shared
     * by all sessions, and this class never clears it.
     */
    public static Map<String, String> entAccountIds = new HashMap<>();//key = sessionId；value = 企业id
    /**
     * Written together with entAccountIds under the same key. A cache hit is therefore detected on
     * entAccountIds alone, and this map is read without its own containsKey check.
     */
    public static Map<String, String> originalEntAccountIds = new HashMap<>();//key = sessionId；value = 企业OriginalAccountId

    /**
     * 缓存会话对应的企业账号；渠道2下自己发出的消息会上报给服务器
     *
     * @return 始终为 false
     */
    public static boolean cacheAccountAndReport(Context context, IMMessage imMessage) {

        // Both maps are public and can be set to null from outside, so they are recreated
        // together.
        if (null == entAccountIds) {
            entAccountIds = new HashMap<>();
            originalEntAccountIds = new HashMap<>();
        }

        // These empty defaults remain when there is no cached entry and no "account_id" extension,
        // which leads to the false return below.
        String entAccountId = "";
        String OriginalEntAccountId = "";

        //说明有记录
        if (entAccountIds.containsKey(imMessage.getSessionId())) {

            // A cache hit skips the NIM user-info lookup.
            entAccountId = entAccountIds.get(imMessage.getSessionId());
            OriginalEntAccountId = originalEntAccountIds.get(imMessage.getSessionId());
        } else {
            // On a miss, the ids come from the extension map of the NIM user info for the
            // session's account, if that info and key exist.
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(imMessage.getSessionId());
            if (null != userInfo && userInfo.getExtensionMap() != null && userInfo.getExtensionMap().containsKey("account_id")) {

                // Concatenating with "" turns the values into strings, so a missing
                // "originalEntAccountId" key is stored as the text "null".
                entAccountId = userInfo.getExtensionMap().get("account_id") + "";
                OriginalEntAccountId = userInfo.getExtensionMap().get("originalEntAccountId") + "";
            }
        }

        // Returns false with nothing stored when no enterprise id could be found.
        if (TextUtils.isEmpty(entAccountId)) {
            return false;
        }

        // 重新存储一遍，使用id
        entAccountIds.put(imMessage.getSessionId(), entAccountId);
        // Both maps are written again even on a cache hit, keeping their keys in step.
        originalEntAccountIds.put(imMessage.getSessionId(), OriginalEntAccountId);

        //对于B版，记录最后一次对话的信息
        if (!isChannelTwo()) {
            // Only channel 2 (init with a type other than 5) goes on to report. Channel 1 stops
            // here after caching.
            return false;
        }

        // Only messages sent by the current account are reported; incoming messages stop here.
        if (!TextUtils.equals(CurrentAccount.getAccount(), imMessage.getFromAccount())) {
            return false;
        }

        // The event carries the original enterprise account id and is posted before the network
        // request starts.
        EventPoster.getInstance().post(new IMUserSendMessageEvent(OriginalEntAccountId));

        // A JSONException from put is only printed, and the request is still sent with whatever
        // fields were added.
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("account_id", AccountHelper.getAccountId(appContext));
            postJson.put("ent_account_id", entAccountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 向服务器上报，是谁在最后一次给你发消息
        postRegisterTask(context, "shijianke_postUserLastMessage", postJson, IMFacade.<PostResponse>bindLifecycle(context))
                .subscribe(new Consumer<ApiResponse<IMRegisterTaskEntity>>() {
                    // The response is ignored. There is no error consumer, so a failure goes to
                    // the RxJava global error handler that init installs, which prints the stack
                    // trace.
                    @Override
                    public void accept(ApiResponse<IMRegisterTaskEntity> response) throws Throwable {
                    }
                });

        return false;
    }

    /**
     * The callback and the lifecycle converter are handed to the bridge as they are; this class
     * adds nothing around them.
     */
    public static void asyncPost(Context context, String url, JSONObject json, ApiCallback callback, AutoDisposeConverter<PostResponse> lifecycleHandle) {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        imManager.asyncPost(context, url, json, callback, lifecycleHandle);
    }

    public static void setDialogLauncher(DialogLauncher dialogLauncher) {
        IMFacade.dialogLauncher = dialogLauncher;
    }

    /**
     * Returns an AutoDispose converter that disposes at ON_DESTROY when the context is a
     * LifecycleOwner, such as a FragmentActivity. Any other context yields null, which callers
     * pass on to the bridge as is. The type parameter lets the caller choose the stream type.
     */
    public static <T> AutoDisposeConverter<T> bindLifecycle(Context context) {
        if (context instanceof LifecycleOwner) {
            return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY));
        }
        return null;
    }

    /**
     * Forwards the permission to the bridge. It is separate from the local hijackPrevention flag,
     * which this call does not change.
     */
    public static void setHijackingPreventPermission(boolean isAllow) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        imManager.setHijackingPreventPermissionStatus(isAllow);
    }

    public static void cardToJobDetail(Context context, int jobId) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        imManager.cardToJobDetail(context, jobId);
    }

    /**
     * Changes only the local flag; the bridge is not informed.
     */
    public static void setHijackPrevention(boolean hijackPrevention) {
        IMFacade.hijackPrevention = hijackPrevention;
    }

    public static void enroll(Context context, FragmentManager fragmentManager, long jobId) {
        imManager.enroll(context, fragmentManager, jobId);
    }

    public static void setMessageFilter(MessageFilter messageFilter) {
        IMFacade.messageFilter = messageFilter;
    }

    /**
     * All four values are passed to the bridge's QR-code contact screen unchanged.
     */
    public static void toContactEntWithQrCode(Context context, int pageId, String orderId, String imgUrl) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        imManager.toContactEntWithQRCode(context, pageId, orderId, imgUrl);
    }

    /**
     * Returns the LoginResult that the bridge produces.
     */
    public static LoginHolder.LoginResult setSessionId(Context context) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        return imManager.setSessionId(context);
    }

    /**
     * Returns the context stored by init cast to Application, or null before init.
     */
    public static Application getApplication() {
        return (Application) appContext;
    }

    public static void setImManager(AppBridge imManager) {
        IMFacade.imManager = imManager;
    }

    private static PublishSubject<String> sessionIdSubject = PublishSubject.create();

    /**
     * When no bridge is set, returns a fixed code instead of throwing.
     */
    public static String getChannelCode() {
        return imManager == null ? "tengxun" : imManager.getChannelCode();
    }

    /**
     * If no launcher is set, no dialog appears and the listener is never called.
     */
    public static void showDialog(FragmentManager supportFragmentManager,
                                  String title,
                                  String content,
                                  String negativeStr,
                                  String positiveStr,
                                  DialogClickListener dialogClickListener) {

        if (dialogLauncher != null) {
            dialogLauncher.show(supportFragmentManager, title, content, negativeStr, positiveStr, dialogClickListener);
        }

    }

    /**
     * Without a bridge, returns a new empty map so callers can still add headers.
     */
    public static Map<String, String> getHeaders() {
        if (null == imManager) {

            return new HashMap<>();
        }
        return imManager.getHeaders();
    }

    /**
     * Posts to the main looper, so it can be called from any thread while the toasts and clipboard
     * writes run on the main thread.
     */
    public static void copyContent(final Context context, final int type, final String content, final boolean showTip) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // For types 1 to 4, the bridge is asked first; if it returns false or there is no
                // bridge, the text is copied with a toast. Type 5 copies without a toast. Any
                // other type does nothing.
                switch (type) {

                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (imManager != null) {
                            // A true result means the bridge handled the content itself, so
                            // nothing is copied.
                            boolean rtn = imManager.toContactEnt(context, type, content, showTip);
                            if (!rtn) {
                                ToastUtils2.showGlobalToast("复制成功");
                                DensityUtil.copyText(appContext, content);
                            }
                        } else {
                            ToastUtils2.showGlobalToast("复制成功");
                            DensityUtil.copyText(appContext, content);
                        }
                        break;

                    // Same fallback as above, but copies silently with no toast.
                    case 5:
                        if (imManager != null) {
                            boolean rtn = imManager.toContactEnt(context, type, content, showTip);
                            if (!rtn) {
                                DensityUtil.copyTextSilently(appContext, content);
                            }
                        } else {

                            DensityUtil.copyTextSilently(appContext, content);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Unlike its sibling post methods, this one never calls onError. A failure becomes a normal
     * response with errCode -1 and the throwable's message, or "接口发生错误" when the throwable is
     * null, followed by onComplete.
     */
    public static Observable<ApiResponse<IMEntAndStuJobRelationEntity>> postEntAndStuJobRelation(final Context context,
                                                                                                 final String url,
                                                                                                 final JSONObject params,
                                                                                                 final AutoDisposeConverter<PostResponse> lifecycleHandle) {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        // Observable.create delays the post until subscription, so each subscriber triggers its
        // own request. subscribeOn makes the bridge call start on the main thread.
        return Observable.create(new ObservableOnSubscribe<ApiResponse<IMEntAndStuJobRelationEntity>>() {

            @Override
            public void subscribe(@NonNull final ObservableEmitter<ApiResponse<IMEntAndStuJobRelationEntity>> emitter) throws Throwable {
                imManager.asyncPost(context, url, params,
                        new ApiCallback<ApiResponse<IMEntAndStuJobRelationEntity>>() {

                            @Override
                            public void onSuccess(ApiResponse<IMEntAndStuJobRelationEntity> response) {
                                // The emitter is checked before emitting so that nothing is sent
                                // to a subscriber that has already disposed.
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(response);
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                ApiResponse<IMEntAndStuJobRelationEntity> response = new ApiResponse<IMEntAndStuJobRelationEntity>();
                                if (t != null) {
                                    response.setErrMsg(t.getMessage());
                                } else {
                                    response.setErrMsg("接口发生错误");
                                }
                                response.setErrCode(-1);
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(response);
                                    emitter.onComplete();
                                }
                            }


                        }, lifecycleHandle);
            }
        }).subscribeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same wrapping as postEntAndStuJobRelation, except that failures reach the subscriber through
     * onError.
     */
    public static Observable<ApiResponse<IMQuickCommunicationDisplayEntity>> postQuickCommunication(final Context context,
                                                                                                    final String url,
                                                                                                    final JSONObject params,
                                                                                                    final AutoDisposeConverter<PostResponse> lifecycleHandle) {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        return Observable.create(new ObservableOnSubscribe<ApiResponse<IMQuickCommunicationDisplayEntity>>() {

            @Override
            public void subscribe(@NonNull final ObservableEmitter<ApiResponse<IMQuickCommunicationDisplayEntity>> emitter) throws Throwable {

                imManager.asyncPost(context, url, params,
                        new ApiCallback<ApiResponse<IMQuickCommunicationDisplayEntity>>() {

                            @Override
                            public void onSuccess(ApiResponse<IMQuickCommunicationDisplayEntity> response) {

                                if (!emitter.isDisposed()) {
                                    emitter.onNext(response);
                                    emitter.onComplete();
                                }
                            }


                            @Override
                            public void onFailure(Throwable t) {

                                if (!emitter.isDisposed()) {
                                    // The throwable is passed through ApiErrorWrapper.wrap before
                                    // reaching the subscriber.
                                    emitter.onError(ApiErrorWrapper.wrap(t));
                                }

                            }
                        }, lifecycleHandle);
            }
        }).subscribeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Needs the bridge; the logout itself is done by the bridge.
     */
    public static void logout() {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        imManager.userLoginOut();
    }

    /**
     * Same pattern as postQuickCommunication, typed to the enterprise display entity.
     */
    public static Observable<ApiResponse<IMEntQuickCommunicationDisplayEntity>> postEntQuickCommunication(final Context context,
                                                                                                          final String url,
                                                                                                          final JSONObject params,
                                                                                                          final AutoDisposeConverter<PostResponse> lifecycleHandle) {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        return Observable.create(new ObservableOnSubscribe<ApiResponse<IMEntQuickCommunicationDisplayEntity>>() {

            @Override
            public void subscribe(@NonNull final ObservableEmitter<ApiResponse<IMEntQuickCommunicationDisplayEntity>> emitter) throws Throwable {

                imManager.asyncPost(context, url, params,
                        new ApiCallback<ApiResponse<IMEntQuickCommunicationDisplayEntity>>() {

                            @Override
                            public void onSuccess(ApiResponse<IMEntQuickCommunicationDisplayEntity> response) {

                                if (!emitter.isDisposed()) {
                                    emitter.onNext(response);
                                    emitter.onComplete();
                                }
                            }


                            @Override
                            public void onFailure(Throwable t) {

                                if (!emitter.isDisposed()) {
                                    // Errors arrive as ApiErrorWrapper.wrap(t), so subscribers see
                                    // the wrapped form.
                                    emitter.onError(ApiErrorWrapper.wrap(t));
                                }

                            }
                        }, lifecycleHandle);
            }
        }).subscribeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Uses the bridge's asyncImPost with the given class for parsing. It has no lifecycle
     * converter and no subscribeOn, so the post starts on whichever thread subscribes.
     */
    public static <T> Observable<T> postForType(final Context context,
                                                final String url,
                                                final JSONObject params,
                                                final Class<T> type) {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        return Observable.create(new ObservableOnSubscribe<T>() {

            @Override
            public void subscribe(@NonNull final ObservableEmitter<T> emitter) throws Throwable {

                imManager.asyncImPost(context, url, params, type, new ApiCallback<T>() {
                            @Override
                            public void onSuccess(T response) {

                                if (!emitter.isDisposed()) {
                                    emitter.onNext(response);
                                    emitter.onComplete();
                                }
                            }


                            @Override
                            public void onFailure(Throwable t) {

                                if (!emitter.isDisposed()) {
                                    if (t != null) {
                                        // A null throwable is replaced with a new Exception so
                                        // that onError always gets a non-null value.
                                        emitter.onError(t);
                                    } else {
                                        emitter.onError(new Exception("接口发生错误"));
                                    }

                                }

                            }
                        }
                );
            }
        });

    }

    /**
     * May return null before setImManager; this getter does not check.
     */
    public static AppBridge getImManager() {
        return imManager;
    }

    /**
     * Also used inside cacheAccountAndReport for the last-message report; failures reach onError
     * in wrapped form.
     */
    public static Observable<ApiResponse<IMRegisterTaskEntity>> postRegisterTask(final Context context,
                                                                                 final String url,
                                                                                 final JSONObject params,
                                                                                 final AutoDisposeConverter<PostResponse> lifecycleHandle) {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }

        return Observable.create(new ObservableOnSubscribe<ApiResponse<IMRegisterTaskEntity>>() {

            @Override
            public void subscribe(@NonNull final ObservableEmitter<ApiResponse<IMRegisterTaskEntity>> emitter) throws Throwable {
                imManager.asyncPost(context, url, params,
                        new ApiCallback<ApiResponse<IMRegisterTaskEntity>>() {
                            @Override
                            public void onSuccess(ApiResponse<IMRegisterTaskEntity> response) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(response);
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(ApiErrorWrapper.wrap(t));
                                }
                            }

                        }, lifecycleHandle);
            }
        }).subscribeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Maps job types 1, 2 and 3 to icons. Any other value, such as 0, throws
     * IllegalStateException.
     */
    public static int getJobTypeIcon(int jobType) {
        switch (jobType) {
            case 1:
                return DrawableRes2.im_ic_job_type_online;

            case 2:
                return DrawableRes2.im_ic_job_type_part_time;

            case 3:
                return DrawableRes2.im_ic_job_type_full_time;

            default:
                throw new IllegalStateException("Unexpected value: " + jobType);
        }
    }

    /**
     * Returns null when the bridge has no JSON, and otherwise returns the list parsed by Gson.
     */
    public static List<IMMessagePageBannerAd> getMessagePageBannerAdList(Context context) {

        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        String json = imManager.getMessagePageBannerAdList(context);
        if (json == null) {
            return null;
        }
        GsonParser<List<IMMessagePageBannerAd>> parser = new GsonParser<>();
        // The anonymous TypeToken subclass keeps the generic List<IMMessagePageBannerAd> type at
        // runtime for Gson.
        return parser.fromJson(json, new TypeToken<List<IMMessagePageBannerAd>>() {
        }.getType());
    }

    public static Bitmap getQrCode(Context context, String url, int size) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        return imManager.getQRCode(context, url, size);
    }

    /**
     * Forwards the activity, the enterprise account id and the listener. The bridge replies
     * through ResumeInfoListener.
     */
    public static void getResumeInfo(P2PMessageActivity p2PMessageActivity, int entId, String entAccountId,
                                     ResumeInfoListener listener) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        imManager.getResumeInfo(p2PMessageActivity, entAccountId, listener);
    }

    /**
     * Called back with the context, the enterprise account id and a phone number.
     */
    public interface ResumeInfoListener {
        void getResumeInfoListener(Context context, String entAccountId, String mobilePhone);
    }

    /**
     * Requires the bridge; the id comes from the bridge's getUserID.
     */
    public static String getUserId(Context context) {
        if (imManager == null) {
            throw new RuntimeException("Not set yet IMManager");
        }
        return imManager.getUserID(context);
    }

    /**
     * Throws on a null application. Otherwise it stores the type and context and sets the channel,
     * so that type 5 gives "1" and any other type gives "2".
     */
    public static void init(int type, Application application) {

        if (application == null) {
            throw new RuntimeException("Application is null");
        }

        clientType = type;
        defaultChannel = type == 5;
        otherChannel = !defaultChannel;
        appContext = application.getApplicationContext();
        // Replaces any previous RxJava global error handler for the whole process. Undelivered
        // errors are printed instead of crashing the app.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                throwable.printStackTrace();
            }
        });
    }

    public static boolean isHijackPrevention() {
        return hijackPrevention;
    }

    /**
     * True only for 14; isTypeTwoOrFourteen also accepts 2.
     */
    public static boolean isTypeFourteen() {
        return clientType == 14;
    }

    public static boolean isTypeFifteen() {
        return clientType == 15;
    }
}
