/*
 * Implements the chat module's AppBridge by routing each request to parts of the app: UserPrefs
 * and LoginUtils for identity, RouteUtils and Router for pages, Glide for images, and AdHelper for
 * IM login. Network posts share one path in send, where ApiRequest runs on an RxJava IO thread and
 * its code, message and content become a PostResponse. asyncPost rebuilds the
 * errCode/errMsg/content envelope and lets Gson decode it into the type read from the callback's
 * generic interface. asyncImPost decodes only the content and turns an error code into a failure.
 */
package com.altato.jiankeyoupin;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import autodispose2.AutoDisposeConverter;

import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.ralvonia.utillibrary.GlideUtil;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's side of the chat module (IMFacade.setImManager). Posts go through ApiRequest on an IO
 * thread and answer on the main thread; asyncPost hands the callback an ApiResponse typed as the
 * callback's own type argument. Holds no state.
 */
public class AppBridgeImpl implements AppBridge {
    /**
     * Gson instances are thread-safe, so one static instance serves every decode.
     */
    private static final Gson GSON = new Gson();

    @Override
    public String getUserID(Context context) {
        return UserPrefs.getUserId(context);
    }

    @Override
    public boolean isLogin(Context context) {
        return LoginUtils.isLoggedIn(context);
    }

    /** Signs in to the IM service with the stored account; blocks up to 15 s, so call it off the main thread. */
    @Override
    public LoginHolder.LoginResult login(Context context) {
        // The latch counts down once whether the IM login succeeds, fails, throws, or is skipped
        // for lack of an account or token.
        CountDownLatch latch = new CountDownLatch(1);
        AdHelper.loginNim(context, latch);
        try {
            // The wait's outcome is not checked; success is judged only by the IM status
            // afterwards, so a login still in progress after 15 s is reported as failed.
            latch.await(15, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up still see the interruption.
            Thread.currentThread().interrupt();
        }
        boolean ok = NIMClient.getStatus() == StatusCode.LOGINED;
        return new LoginHolder.LoginResult(ok, ok ? null : "聊天登录失败");
    }

    @Override
    public void userLoginOut() {
        LoginUtils.logout(AppConfig.getAppContext());
    }

    /** Opens what a banner ad points to: an article page or a job. */
    @Override
    public void adClick(Context context, String adJson) {
        // Gson returns null for a null or empty string, which the next check catches.
        AdvertisementEntity ad = GSON.fromJson(adJson, AdvertisementEntity.class);
        if (ad == null) {
            return;
        }
        // An unknown ad_type maps to NO, which matches neither branch, so nothing opens.
        AdType type = AdType.valueOf(ad.ad_type);
        // An article needs a URL and a job needs a positive id; e.g. type 2 with id 0 opens
        // nothing.
        if ((type == AdType.ARTICLE || type == AdType.ARTICLE_BROWSER) && ad.ad_detail_url != null) {
            RouteUtils.openWebPage(context, ad.ad_detail_url);
        } else if (type == AdType.JOB && ad.ad_detail_id > 0) {
            cardToJobDetail(context, ad.ad_detail_id);
        }
    }

    @Override
    public void cardToJobDetail(Context context, int jobId) {
        // Navigates by route path, passing the id as the int extra jobId.
        Router.getInstance().build("/other/JobDetailActivity").withInt("jobId", jobId).navigation(context);
    }

    @Override
    public void loadImage(Context context, Object o, ImageView view) {
        GlideUtil.loadImage(context, o, view);
    }

    @Override
    public void loadCircleImage(Context context, String file, ImageView view) {
        Glide.with(context).load(file).circleCrop().into(view);
    }

    /** A named page of the server, shown in the in-app web page. */
    @Override
    public void openServicePage(Context context, String pageName, String paramsJson) {
        // A relative name gets a leading slash, e.g. "antiFraudGuide" becomes "/antiFraudGuide";
        // names that already start with "/" or "http" pass through unchanged.
        RouteUtils.openWebPage(context, pageName.startsWith("/") || pageName.startsWith("http") ? pageName : "/" + pageName);
    }

    /** Loads the student's resume for their account and hands its phone number to the listener. */
    @Override
    public void getResumeInfo(final AppCompatActivity context, final String resumeId, final IMFacade.ResumeInfoListener listener) {
        final MainThreadExecutor executor = new MainThreadExecutor();
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                JSONObject params = new JSONObject();
                try {
                    params.put("account_id", resumeId);
                    params.put("is_support_free_resume_num", 1);
                } catch (JSONException ignored) {
                }
                // The static request returns an empty bean carrying the error on failure, so
                // resume is never null here.
                final ResumeInfoV200 resume = ApiRequest.request(context, executor, "shijianke_entGetResumeDetail", params, ResumeInfoV200.class);
                // The result goes back through the executor, so the listener and the toast run on
                // its thread rather than on the worker.
                executor.post(new Runnable() {
                    @Override
                    public void run() {
                        // resumeId is handed back unchanged; a failure toasts the bean's error
                        // text instead.
                        if (resume.isSucc()) {
                            listener.getResumeInfoListener(context, resumeId, resume.telphone);
                        } else {
                            ToastUtils2.showGlobalToast(resume.getAppErrDesc());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void openUrlByApp(Context context, String url, String name) {
        RouteUtils.openWebPage(context, url);
    }

    @Override
    public void openUrlByApp(Context context, String url, boolean toStation) {
        RouteUtils.openWebPage(context, url);
    }

    @Override
    public void openNotificationSettings(FragmentActivity context) {
        RouteUtils.openNotificationSettings(context);
    }

    /** The employer app has no own way to reach an employer; false lets the chat copy the text. */
    @Override
    public boolean toContactEntWithQRCode(Context context, int companyId, String code, String source) {
        return false;
    }

    /** Null when the text does not fit a QR code of that size. */
    @Override
    public Bitmap getQRCode(Context context, String url, int size) {
        try {
            return QrCodeEncoder.encode(url, null, BarcodeFormat.QR_CODE, size);
        } catch (QrCodeException e) {
            // An encode failure returns null instead of throwing into the chat module.
            return null;
        }
    }

    @Override
    public boolean saveImageToGallery(Context context, Bitmap photo, Bitmap.CompressFormat type) {
        // Any format other than JPEG is saved with a PNG name and MIME type.
        boolean jpeg = type == Bitmap.CompressFormat.JPEG;
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds plus the extension.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (jpeg ? ".jpg" : ".png"));
        values.put(MediaStore.Images.Media.MIME_TYPE, jpeg ? "image/jpeg" : "image/png");
        // insert returns null when the media store refuses the row, which ends with false before
        // any write.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Android ignores the quality value for PNG. compress's own result is returned, and a
            // failed stream open or write ends in false.
            return photo.compress(type, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Opens a new server session; blocks, so call it off the main thread. */
    @Override
    public LoginHolder.LoginResult setSessionId(Context context) {
        // The stored session id is passed along, and the returned bean's success and error text
        // become the result.
        BaseEntity session = ApiCalls.createSession(context, new MainThreadExecutor(), UserPrefs.getSessionId(context));
        return new LoginHolder.LoginResult(session.isSucc(), session.getAppErrDesc());
    }

    /** Applies to the job shown in the chat and shows the outcome. */
    @Override
    public void enroll(Context context, FragmentManager supportFragmentManager, long positionId) {
        JSONObject params = new JSONObject();
        try {
            params.put("job_id", positionId);
        } catch (JSONException ignored) {
        }
        // The anonymous callback's type argument, ApiResponse<Object>, is the type asyncPost
        // decodes the reply into.
        asyncPost(context, "shijianke_candidateDirectApplyJob", params, new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                // A reply with an error code still arrives here; only thrown or decode failures
                // reach onFailure.
                ToastUtils2.showGlobalToast(response.isSuccess() ? "报名成功" : response.getErrMsg());
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtils2.showGlobalToast(t.getMessage());
            }
        }, IMFacade.<PostResponse>bindLifecycle(context));
    }

    /** The employer app loads no ads for the message page. */
    @Override
    public String getMessagePageBannerAdList(Context context) {
        return null;
    }

    @Override
    public void setHijackingPreventPermissionStatus(boolean b) {
        IMFacade.setHijackPrevention(b);
    }

    /** The employer app has no own handling for an employer's contact; false lets the chat copy it. */
    @Override
    public boolean toContactEnt(Context context, int companyId, String source, boolean isUnlock) {
        return false;
    }

    @Override
    public Map<String, String> getHeaders() {
        return UserPrefs.getRequestHeaders();
    }

    @Override
    public void asyncPost(final Context context, final String url, final JSONObject action, final ApiCallback callback,
                          AutoDisposeConverter<PostResponse> autoDispose) {
        // Read once, before the post, from the callback object's class.
        final Type replyType = replyType(callback);
        send(context, url, action, autoDispose, new Consumer<PostResponse>() {
            @SuppressWarnings("unchecked")
            @Override
            public void accept(PostResponse r) {
                // The envelope is rebuilt from the PostResponse so any ApiResponse shape decodes
                // as it would from the server's full reply; content is null after a failed call.
                JsonObject reply = new JsonObject();
                reply.addProperty("errCode", r.errCode);
                reply.addProperty("errMsg", r.errMsg);
                reply.add("content", r.content);
                // RxJava routes a decode error thrown here to onError, and so to
                // callback.onFailure.
                callback.onSuccess(GSON.fromJson(reply, replyType));
            }
        }, callback);
    }

    /** Answers the content as clazz; an error reply fails with ApiErrorException. */
    @Override
    public void asyncImPost(final Context context, String url, JSONObject action, final Class clazz, final ApiCallback callback) {
        // No lifecycle binding, so the reply arrives even after the screen is gone.
        send(context, url, action, null, new Consumer<PostResponse>() {
            @SuppressWarnings("unchecked")
            @Override
            public void accept(PostResponse r) {
                if (r.errCode == 0) {
                    // A null content decodes to null.
                    callback.onSuccess(GSON.fromJson(r.content, clazz));
                } else {
                    callback.onFailure(new ApiErrorException(r.errCode, r.errMsg));
                }
            }
        }, callback);
    }

    @Override
    public String getChannelCode() {
        return UserPrefs.getChannelName(AppConfig.getAppContext());
    }

    private static void send(final Context context, final String url, final JSONObject action,
                             AutoDisposeConverter<PostResponse> autoDispose, Consumer<PostResponse> onReply, final ApiCallback callback) {
        // Runs when subscribed, on an IO thread. A call that fails at the server still emits a
        // PostResponse with its code and message, so only thrown exceptions reach onError.
        Observable<PostResponse> post = Observable.fromCallable(() -> {
            ApiRequest request = new ApiRequest();
            // Asking for JsonElement leaves the content undecoded until the caller picks a type.
            JsonElement content = request.request(context, url, action, JsonElement.class, null);
            return new PostResponse(request.getErrorCode(), request.getErrorMessage(), content);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                callback.onFailure(t);
            }
        };
        // With a converter, the subscription is disposed with the bound lifecycle, and a disposed
        // post calls neither callback.
        if (autoDispose != null) {
            post.to(autoDispose).subscribe(onReply, onError);
        } else {
            post.subscribe(onReply, onError);
        }
    }

    /** The callback's type argument, e.g. ApiResponse<IMEntListInfo>; a raw ApiResponse when it names none. */
    private static Type replyType(Object callback) {
        // Walks up the class chain because a callback may subclass a class that implements
        // ApiCallback.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ApiCallback.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    // A type-variable or wildcard argument is skipped, e.g. for a callback
                    // declared generically, so the search falls back to raw ApiResponse.
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
        }
        // A lambda or raw callback also ends up here.
        return ApiResponse.class;
    }
}
