/*
 * Classifies the current user from the login type stored in UserPrefs. The isXxx helpers and
 * getUserType all go through isRalvoNiaUser and isEnterpriseUser, so changing a code there changes
 * every check. Login screens are reached through a MainThreadExecutor: showLoginPage opens the
 * login activity directly, while runWithLogin and runWithLoginCallback first post a prompt.
 * loginThirdParty sends an OAuth login request and stores the returned user id. logout clears
 * session state and sets the login type back to the visitor value.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.content.Intent;

import com.ralvonia.utillibrary.DeviceInfo;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.ChatType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.LoginCallback;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.bean.LoginReturnEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * These are login type codes read from UserPrefs. 3 is enterprise; 2, 4, 5 and 6 are RalvoNia users.
 * Anything else, including the 0 set on logout, is a visitor.
 */
public class LoginUtils {
    /**
     * Every non-RalvoNia user, visitors included, is reported as Ent. Only a null context gives
     * None.
     */
    public static ChatType getUserType(Context context) {
        if (null == context) return ChatType.None;
        if (isRalvoNiaUser(context))
            return ChatType.RalvoNia;
        else
            return ChatType.Ent;
    }

    public static String getUserTypeCode(Context context) {
        // A null context gives "-1"; otherwise the ChatType code is returned as a decimal string,
        // with visitors reported like enterprise users.
        if (null == context) return "-1";
        if (isRalvoNiaUser(context)) {
            return "" + ChatType.RalvoNia.getCode();
        } else {
            return "" + ChatType.Ent.getCode();
        }
    }

    /**
     * 是否组织用户
     *
     * @param context
     * @return
     */
    public static boolean isEnterpriseUser(Context context) {
        String k = UserPrefs.getLoginType(context);
        // Only "3" counts as enterprise; an empty or null type is false.
        if ("3".equals(k)) return true;
        return false;
    }

    public static boolean isVisitor(Context context) {
        // A null context counts as a visitor, so isLoggedIn returns false for it.
        if (null == context) return true;
        if (isRalvoNiaUser(context)) return false;
        if (isEnterpriseUser(context)) return false;
        return true;
    }

    public static boolean isRalvoNiaUser(Context context) {
        String loginType = UserPrefs.getLoginType(context);
        // An empty login type is never a RalvoNia user.
        if (loginType.length() < 1) return false;

        if ("2".equals(loginType)) return true;
        if ("4".equals(loginType)) return true;
        if ("5".equals(loginType)) return true;
        if ("6".equals(loginType)) return true;
        return false;
    }

    /**
     * A process-wide flag set by shouldSkipOpenCount and never cleared here, so it resets only
     * when the process restarts.
     */
    private static boolean openCounted;

    public static boolean isEntLogin(Context context) {
        return isEnterpriseUser(context);
    }

    public static boolean isUserLogin(Context context) {
        return isRalvoNiaUser(context);
    }

    public static boolean isNotLogin(Context context) {
        return isVisitor(context);
    }

    public static boolean isLoggedIn(Context context) {
        return !isVisitor(context);
    }

    /** user_type "1" accounts (enterprise). */
    public static boolean isUserTypeOne(Context context) {
        return isEnterpriseUser(context);
    }

    /** user_type "2" accounts. */
    public static boolean isUserTypeTwo(Context context) {
        return isRalvoNiaUser(context);
    }

    /** The app's opens are counted once a process: true after the first call. */
    public static synchronized boolean shouldSkipOpenCount(Context context) {
        // Reading and setting the flag under the class lock means exactly one caller per process
        // gets false.
        boolean skip = openCounted;
        openCounted = true;
        return skip;
    }

    public static LoginReturnEntity loginThirdParty(Context context, MainThreadExecutor executor, String openId, String accessToken,
                                                    int thirdType) throws JSONException {
        LoginReturnEntity loginEntity = new LoginReturnEntity();
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("thrid_plat_type", thirdType);
        jsonObject2.put("open_id", openId);
        jsonObject2.put("access_token", accessToken);
        jsonObject2.put("client_type", 1);
        jsonObject2.put("client_version", DeviceInfo.getVersionName(context));
        // Visitors send user_type "2", the same as RalvoNia users, because only the enterprise
        // check selects "1".
        jsonObject2.put("user_type", isEnterpriseUser(context) ? "1" : "2");
        ApiRequest apiRequest = new ApiRequest();
        Object retObj = apiRequest.request(context, "shijianke_postOathUserInfo", jsonObject2, LoginReturnEntity.class, executor);
        // A null result sets the login type to "0", making the user a visitor, and the request's
        // error message is returned without isSucc being set.
        if (null == retObj) {
            UserPrefs.setLoginType(context, "0");
            loginEntity.error = apiRequest.getErrorMessage();
            return loginEntity;
        }
        LoginReturnEntity loginBack = (LoginReturnEntity) retObj;
        // The user id is stored only when it is positive, so a zero id leaves any earlier stored
        // id in place.
        if (loginBack.id > 0)
            UserPrefs.setUserId(context, "" + loginBack.id);
        loginEntity.isSucc = true;
        loginEntity.oauth_id = loginBack.oauth_id;
        return loginEntity;
    }

    /**
     * 跳入登录页面
     *
     * @param executor
     * @param context
     */
    public static void showLoginPage(final MainThreadExecutor executor, final Context context) {
        // The activity is started inside the posted runnable. NEW_TASK lets a non-activity context
        // start it, and MustLogin is passed as true.
        executor.post(new Runnable() {
            @Override
            public void run() {
                Intent tXIntent = new Intent(context, CLoginActivity.class);
                tXIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tXIntent.putExtra("MustLogin", true);
                context.startActivity(tXIntent);
            }
        });
    }

    //提示登录，确认后跳入登录页面
    public static void runWithLogin(MainThreadExecutor executor, Context context) {
        runWithLoginCallback(executor, context, null);
    }

    //提示登录，确认后跳入登录页面
    public static void runWithLoginCallback(MainThreadExecutor executor, final Context ctx, final LoginCallback lCallback) {
        // The prompt runs later on the executor. A null callback is allowed because
        // LoginPromptOkListener checks it before calling.
        executor.post(new LoginPromptTask(ctx, lCallback, executor));
    }

    public static void logout(Context context) {
        if (null == context) return;

        AdHelper.clear();

        // The cached resume, enterprise and job post info in GlobalState are cleared along with
        // the session strings below.
        GlobalState.resumeInfo = null;
        GlobalState.enterpriseInfo = null;
        GlobalState.jobPostDetailNumInfo = null;
        UserPrefs.setDynamicPassword(context, "");
        UserPrefs.setSessionId(context, "");
        UserPrefs.setLoginPass(context, "");
        UserPrefs.setAvatar(context, "");
        UserPrefs.setImToken(context, "");
        // The login type is set to "0" last; from then on every check above treats the user as a
        // visitor.
        UserPrefs.setLoginType(context, "0");
    }
}
