/*
 * Sends API messages through RequestClient and turns replies into typed objects, recovering from
 * two error codes along the way. request makes up to three calls under a shared lock. On code 2 it
 * rebuilds the session through checkSession and retries. On code 15 it runs ensureLoggedIn, which
 * creates a session and then replays a stored account or third-party login before one more call.
 * The instance keeps the last error code, message, raw response text and a relogin flag, which
 * callers read through the getters after a call returns null.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.ralvonia.utillibrary.DeviceInfo;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.LoginEntity;
import com.altato.jiankeyoupin.bean.LoginReturnEntity;
import com.altato.jiankeyoupin.utils.JsonParser;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.Map;

import org.json.JSONObject;

public class ApiClient {
    /**
     * Last error text. Only failures write it and a success does not clear it, so read it only
     * after a null result.
     */
    private String errMsg;
    private int errCode;
    /**
     * When true, a failed relogin also opens the login page through LoginUtils.showLoginPage.
     */
    boolean autoLogin;
    private String responseData;
    private boolean needRelogin;
    int appVersionCode=0;
    String channelName;

    public ApiClient(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    /**
     * An empty type or "0" gives up at once without setting errMsg. Any other type first needs a
     * fresh session. Types "3" and "2" replay the stored phone and password when both are present,
     * passing shangjia false and true. Types "4" and "5" replay a third-party login from the saved
     * open id and access token.
     */
    private boolean ensureLoggedIn(Context context, MainThreadExecutor mainThreadExecutor) {
        String loginType = UserPrefs.getLoginType(context);

        if (loginType.length() < 1)
            return false;

        if ("0".equals(loginType))
            return false;

        if (!checkSession(context, mainThreadExecutor)) {
            return false;
        }

        String accountId = UserPrefs.getUserPhone(context);
        String password = UserPrefs.getLoginPass(context);

        boolean dynamicLoginType = StringUtils.isNotEmpty(accountId) && StringUtils.isNotEmpty(password);
        if (dynamicLoginType) {
            if ("3".equals(loginType)) {
                return loginWithAccount(context, mainThreadExecutor, false);
            }
            if ("2".equals(loginType)) {
                return loginWithAccount(context, mainThreadExecutor, true);
            }
        }

        // Reaching here means type "2" or "3" lacked credentials or the type is some other value.
        // Checking the last login type lets a third-party login still be replayed in that case.
        String lastLoginType = UserPrefs.getUserLastLoginType(context);

        String openId = UserPrefs.getClientOpenId(context);
        String accessToken = UserPrefs.getAccessToken(context);

        if ("4".equals(loginType) || "4".equals(lastLoginType)) {
            return verifyLoginType1(context, mainThreadExecutor, openId, accessToken);
        }
        if ("5".equals(loginType) || "5".equals(lastLoginType)) {
            return verifyLoginType3(context, mainThreadExecutor, openId, accessToken);
        }
        if ("6".equals(loginType) || "6".equals(lastLoginType)) {
            return verifyLoginType3Stub(context, mainThreadExecutor, openId, accessToken);
        }

        setErrorMsg("请先登录");
        UserPrefs.setLoginType(context, "0");
        return false;
    }

    /**
     * Succeeds only when loginThirdParty reports success and oauth_id is 0. A non-zero oauth_id
     * resets the login type to "0" and fails. Any exception becomes errMsg.
     */
    private boolean verifyLoginType1(Context context, MainThreadExecutor mainThreadExecutor, String openId, String accessToken) {
        try {
            if (openId.length() < 1 || accessToken.length() < 1) {
                setErrorMsg("请先登录");
                UserPrefs.setLoginType(context, "0");
                return false;
            }
            LoginReturnEntity log = LoginUtils.loginThirdParty(context, mainThreadExecutor, openId, accessToken, 1);

            if (!log.isSucc) {
                setErrorMsg(log.error);
                return false;
            } else {
                if (log.oauth_id != 0) {
                    setErrorMsg("请登录");
                    UserPrefs.setLoginType(context, "0");
                    return false;
                } else {
                    return true;
                }
            }

        } catch (Exception ex) {
            setErrorMsg(ex.getMessage());
            return false;
        }
    }

    /**
     * Same flow as verifyLoginType1, but passes 3 as the last argument to loginThirdParty.
     */
    private boolean verifyLoginType3(Context context, MainThreadExecutor mainThreadExecutor, String openId, String accessToken) {
        try {
            if (openId.length() < 1 || accessToken.length() < 1) {
                setErrorMsg("请先登录");
                UserPrefs.setLoginType(context, "0");
                return false;
            }
            LoginReturnEntity log = LoginUtils.loginThirdParty(context, mainThreadExecutor, openId, accessToken, 3);

            if (!log.isSucc) {
                setErrorMsg(log.error);
                return false;
            } else {
                if (log.oauth_id != 0) {
                    setErrorMsg("请登录");
                    UserPrefs.setLoginType(context, "0");
                    return false;
                } else {
                    return true;
                }
            }

        } catch (Exception ex) {
            setErrorMsg(ex.getMessage());
            return false;
        }
    }
    private boolean verifyLoginType3Stub(Context context, MainThreadExecutor mainThreadExecutor, String openId, String accessToken) {
        return false;
    }
    /**
     * errCode is set to 0 only after parsing succeeds. A parse exception keeps the previous code,
     * records the exception message and returns null. responseData is stored before parsing, so it
     * holds the text even when parsing fails.
     */
    private <T> T parseResponse(Class type, ApiResponse2 response) {
        try {
            String data = response.getData();
            setResponseData(data);
            JsonParser<T> jsonParser = new JsonParser<>();
            T rt = (T) jsonParser.parse(data, type);
            errCode = 0;
            return rt;
        } catch (Exception ex) {
            setErrorMsg(ex.getMessage());
            return null;
        }
    }

    private void setErrorMsg(String msg) {
        errMsg = msg;
    }

    private void setResponseData(String data) {
        responseData = data;
    }

    /**
     * On failure it copies the session's app error code and description into errCode and errMsg,
     * so request returns them to the caller.
     */
    private boolean checkSession(Context context, MainThreadExecutor mainThreadExecutor) {
        ApiRequests.refreshClient();
        BaseEntity session = ApiCalls.createSession(context, mainThreadExecutor, "");
        if (!session.isSucc()) {
            errCode = session.getAppErrCode();
            setErrorMsg(session.getAppErrDesc());
            return false;
        }
        return true;
    }

    private boolean loginWithAccount(Context context, MainThreadExecutor mainThreadExecutor, boolean shangjia) {
        try {
            String accountId = UserPrefs.getUserPhone(context);
            String password = UserPrefs.getLoginPass(context);
            if (accountId.length() < 1 || password.length() < 1) {
                setErrorMsg("请先登录");
                UserPrefs.setLoginType(context,"0");
                return false;
            }

            String pwd;
            // A non-empty dynamic password takes priority over the stored one. Either is suffixed
            // with the stored challenge, so "abc" with challenge "9" gives "abc9", which is
            // Base64-encoded and then passed through EncodeUtil.
            String dynamicPwd = UserPrefs.getDynamicPassword(context);
            boolean statisParam = StringUtils.isEmpty(dynamicPwd);

            if (statisParam) {
                pwd = password + UserPrefs.getChallenge(context);
            } else {
                pwd = dynamicPwd + UserPrefs.getChallenge(context);
            }

            pwd = EncodeUtil.encode(Base64Util.encode(pwd));

            JSONObject data = new JSONObject();
            data.put("username", accountId);
            data.put("user_type", shangjia ? "2" : "1");
            if (statisParam) {
                data.put("password", pwd);
            } else {
                data.put("dynamic_password", pwd);
            }
            data.put("client_type", 1);
            data.put("client_version", DeviceInfo.getVersionName(context));
            data.put("city_id", UserPrefs.getUserLocationCityId(context));
            data.put("push_id", UserPrefs.getJiGuangPushId(context));

            ApiRequest request = new ApiRequest();
            // This call goes through a separate ApiRequest, so its error text is copied from
            // request.getErrMsg().
            LoginEntity loginEntity = (LoginEntity) request.execute(context, "shijianke_userLogin", data, LoginEntity.class, mainThreadExecutor);

            if (loginEntity == null) {
                setErrorMsg(request.getErrMsg());
                return false;
            }

            // On success the only state this method writes is the returned id, stored as a string.
            UserPrefs.setUserId(context, loginEntity.id + "");
            return true;
        } catch (Exception ex) {
            setErrorMsg(ex.getMessage());
            return false;
        }
    }

    /**
     * Device and app fields are read once and reused for every call. The session id is re-read
     * from UserPrefs before each call, so any id stored between calls is the one sent.
     */
    public <T> T request(Context context, String msgType, Map<String, String> header, JSONObject msgBody, Class type, MainThreadExecutor mainThreadExecutor) {

        this.channelName = UserPrefs.getChannelName(context);
        this.appVersionCode=DeviceInfo.getVersionCode(context);
        String deviceId = UserPrefs.getPhoneOaid(context);
        String imeiText = DeviceInfo.getImei(context, 0);
        String androidId = DeviceInfo.getAndroidId(context);
        String cityId = UserPrefs.getUserCityCode(context);
        String jiGuangPushId = UserPrefs.getJiGuangPushId(context);
        int sdkVer = DeviceInfo.getSdkVersion();
        String phoneBrand = DeviceInfo.getBrand();
        String phoneModel = DeviceInfo.getDeviceModel();


        // Every call and recovery step runs while holding GlobalState.configLock, so concurrent
        // requests sharing that lock wait for each other.
        synchronized (GlobalState.configLock) {
            // 第一次请求
            ApiResponse2 response = RequestClient.requestIm(context, msgType, deviceId, UserPrefs.getSessionId(context), header, msgBody,this.channelName,
                    imeiText, androidId, "", cityId, jiGuangPushId, sdkVer, phoneBrand, phoneModel, this.appVersionCode,"com.altato.jiankeyoupin");

            if (response.isSucc()) {
                return parseResponse(type, response);
            }

            errCode = response.getErrCode();
            setErrorMsg(response.getErr());

            // If the retry fails with code 15, errCode has already been updated, so control falls
            // into the login branch below. A request therefore makes at most three calls.
            if (errCode == 2) {
                // 1，session失效，重新建立session
                boolean bl = checkSession(context, mainThreadExecutor);
                if (!bl)
                    return null;

                // 第二次请求
                response = RequestClient.requestIm(context, msgType, deviceId, UserPrefs.getSessionId(context), header, msgBody,this.channelName, imeiText, androidId, "", cityId, jiGuangPushId, sdkVer, phoneBrand, phoneModel, this.appVersionCode,"com.altato.jiankeyoupin");

                if (response.isSucc()) {
                    return parseResponse(type, response);
                }

                errCode = response.getErrCode();
                setErrorMsg(response.getErr());
            }

            if (errCode == 15) {
                // 2，登录失效，重新登录
                boolean bl = ensureLoggedIn(context, mainThreadExecutor);
                // needRelogin is set whether or not autoLogin is true. This class never resets it,
                // so callers clear it with setNeedRelogin(false).
                if (!bl) {
                    this.setNeedRelogin(true);
                    if (!autoLogin) {
                        return null;
                    }
                    LoginUtils.showLoginPage(mainThreadExecutor, context);
                    return null;
                }

                // 第三次请求
                response = RequestClient.requestIm(context, msgType, deviceId, UserPrefs.getSessionId(context), header, msgBody,this.channelName, imeiText, androidId, "", cityId, jiGuangPushId, sdkVer, phoneBrand, phoneModel, this.appVersionCode,"com.altato.jiankeyoupin");

                if (response.isSucc()) {
                    return parseResponse(type, response);
                }

                errCode = response.getErrCode();
                setErrorMsg(response.getErr());
            }
            // Reached when the first error is neither 2 nor 15, or when a recovery retry also
            // failed. errCode and errMsg then hold the last failure.
            return null;
        }
    }

    public <T> T requestSimple(Context context, String msgType, JSONObject msgBody, Class type, MainThreadExecutor mainThreadExecutor) {
        Map<String, String> headers = UserPrefs.getRequestHeaders();
        return request(context, msgType, headers, msgBody, type, mainThreadExecutor);
    }

    /**
     * Falls back to a fixed message whenever errMsg is null, including when an exception had no
     * message.
     */
    public String getErrMsg() {
        if (errMsg == null)
            return "未知错误";
        return errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getResponseData() {
        if (responseData == null) {
            return "";
        }
        return responseData;
    }

    public boolean getNeedRelogin() {
        return needRelogin;
    }

    public void setNeedRelogin(boolean whetherNeeds) {
        this.needRelogin = whetherNeeds;
    }
}
