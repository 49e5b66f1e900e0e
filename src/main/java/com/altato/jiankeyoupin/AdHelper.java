package com.altato.jiankeyoupin;

import android.content.Context;

import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.altato.jiankeyoupin.activity.MainLoadingActivity;
import com.altato.jiankeyoupin.bean.ListAdertisementsEntity;
import com.altato.jiankeyoupin.bean.OpenImFunctionEntity;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.ralvonia.utillibrary.StringUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import autodispose2.AutoDisposeConverter;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's side of chat: signing in and out of the IM service after an app login or logout,
 * opening a P2P chat with an account, and pushing a job into a chat; and loading the ads the start
 * shows.
 */
public class AdHelper {

    /**
     * Signs in to the IM service with the account's IM account and token; a logged-in account
     * without a stored token first opens its IM function (shijianke_im_openImFunction), which
     * hands them out, and stores the token. Counts the latch down when done. Call it off the main
     * thread.
     */
    public static void loginNim(Context context, final CountDownLatch latch) {
        String account = UserPrefs.getAccountId(context);
        String token = UserPrefs.getImToken(context);
        if (StringUtils.isEmpty(token) && LoginUtils.isLoggedIn(context)) {
            OpenImFunctionEntity im = ApiRequest.execute(context, null, "shijianke_im_openImFunction", new JSONObject(), OpenImFunctionEntity.class);
            if (im.isSucc() && im.im_account_info != null) {
                account = im.im_account_info.account_id;
                token = im.im_account_info.im_token;
                UserPrefs.setImToken(context, token);
            }
        }
        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(token)) {
            latch.countDown();
            return;
        }
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo result) {
                        latch.countDown();
                    }

                    @Override
                    public void onFailed(int code) {
                        latch.countDown();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        latch.countDown();
                    }
                });
    }

    public static void initAfterLogin(Context context, CountDownLatch latch) {
        loginNim(context, latch);
    }

    /**
     * Loads the ads of the start page and the work station (shijianke_getAdvertisementsService, one
     * position a request) into MainLoadingActivity.assignAdvertisements, then signs in to chat.
     * Call it off the main thread.
     */
    public static void loadAds(Context context, CountDownLatch latch) {
        for (AdPosition position : new AdPosition[]{AdPosition.START_PAGE, AdPosition.WORK_STATION}) {
            JSONObject params = new JSONObject();
            try {
                params.put("issue_type", position.getCode());
                params.put("account_id", UserPrefs.getUserId(context));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ListAdertisementsEntity ads = new ApiRequest().request(context, "shijianke_getAdvertisementsService", params, ListAdertisementsEntity.class, null);
            if (ads != null)
                MainLoadingActivity.assignAdvertisements(ads);
        }
        loginNim(context, latch);
    }

    /** Signs out of the IM service. */
    public static void clear() {
        NIMClient.getService(AuthService.class).logout();
    }

    /** Opens the P2P chat with an account (the IM account is the app account id). */
    public static void startChat(Context context, Object accountId) {
        String account = String.valueOf(accountId);
        P2PMessageActivity.start(context, account, null, null, account);
    }

    public static void startChat(Context context, Object accountId, int jobId) {
        startChat(context, accountId);
    }

    public static void openChat(Context context, Object accountId) {
        startChat(context, accountId);
    }

    public static void openChat(Context context, Object accountId, boolean updateContact) {
        startChat(context, accountId);
    }

    public static void openIm(Context context, Object accountId, boolean isFirstIm) {
        startChat(context, accountId);
    }

    /** Opens the anti-fraud guide page. */
    public static void openAntiFraudGuide(Context context) {
        IMFacade.openServicePage(context, "antiFraudGuide", "防骗指南");
    }

    /**
     * Pushes a job into the chat with a student (shijianke_pushApplyJobIm). contactId is the chat
     * the call comes from; pushType tells the server where it came from. showError toasts a failure.
     */
    public static void applyForJob(Context context, String contactId, long jobId, int pushType, String stuAccountId,
                                   final boolean showError, AutoDisposeConverter scope) {
        JSONObject params = new JSONObject();
        try {
            params.put("job_id", jobId);
            params.put("push_type", pushType);
            params.put("stu_account_id", stuAccountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.asyncPost(context, "shijianke_pushApplyJobIm", params, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (showError && !response.isSuccess()) {
                    ToastUtils2.showGlobalToast(response.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (showError && e != null) {
                    ToastUtils2.showGlobalToast(e.getMessage());
                }
            }
        }, scope);
    }

    public static void showDialog(Context context, String contactId, long jobId, int pushType, String stuAccountId,
                                  boolean showError, AutoDisposeConverter scope) {
        applyForJob(context, contactId, jobId, pushType, stuAccountId, showError, scope);
    }
}
