/*
 * Gathers the app's backend calls as static methods. Each one builds a JSON body and sends it
 * through an ApiRequest instance, ApiRequest.requestDirect or ApiClient.requestSimple, then either
 * wraps the outcome in an REntity, returns the response entity, or drops it for logging calls.
 * Several calls copy response fields into GlobalState, UserPrefs, the file cache and
 * "flutter."-prefixed prefs, and other methods read them back: getClientGlobalInfo writes the
 * config cache that loadGlobalConfigCache restores, and getClientCustomInfo writes the cache that
 * getQuickReplyInfo reads. Void methods hand work to AppUtils.runInThread, RouteUtils.executeTask
 * or a new Thread and report through the MainThreadExecutor. The synchronized methods all share
 * the class lock.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import com.ralvonia.utillibrary.FileCacheUtil;
import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.DeviceInfo;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.EntAnswerListEntity;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.GlobalFocusFun;
import com.altato.jiankeyoupin.bean.GroupMemberListinfo;
import com.altato.jiankeyoupin.bean.IndustryListEntity;
import com.altato.jiankeyoupin.bean.JobClassifierListEntity;
import com.altato.jiankeyoupin.bean.JobEditInfo;
import com.altato.jiankeyoupin.bean.JobWelfareListEntity;
import com.altato.jiankeyoupin.bean.LifePhotoReturn;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.bean.LocationInfoEntity;
import com.altato.jiankeyoupin.bean.MenuJsonEntity;
import com.altato.jiankeyoupin.bean.QueryEnterpriseEntity;
import com.altato.jiankeyoupin.bean.QueryJobCanApplyDateInfo;
import com.altato.jiankeyoupin.bean.QuickReplyInfo;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.SessionEntity;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.bean.ThirdPartyInfo;
import com.altato.jiankeyoupin.bean.WeiXinEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil;
import com.altato.jiankeyoupin.utils.JsonParser;
import com.altato.jiankeyoupin.utils.KeyValueStore;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.wxapi.WxPayCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state: every member is static, and shared data lives in GlobalState, UserPrefs
 * and the file caches.
 */
public class ApiCalls {

    /**
     * Reads the cached city list from the file named by CityRepository.locationFileName and
     * reports whether the city with id cityId has enableVipService equal to 1. An id with no
     * matching city gives false. So does a non-numeric cityId, an unreadable cache or any other
     * exception, because the catch swallows it. Example: cityId "12" with a cached city {id 12,
     * enableVipService 1} returns true.
     */
    public static boolean isVipServiceCity(Context context, String cityId) {
        try {
            // Parsed before the file is read, so a non-numeric id fails without touching the
            // cache.
            int tmpID = Integer.parseInt(cityId);
            String jStr = FileCacheUtil.readString(context, CityRepository.locationFileName);
            JsonParser<LocationInfoEntity> locationEntityJsonParser = new JsonParser<>();
            LocationInfoEntity locationInfoEntity =
                    locationEntityJsonParser.parse(jStr,
                            LocationInfoEntity.class);

            // only the first city with a matching id decides
            for (LocationInfoCitiesEntity city : locationInfoEntity.cities) {
                if (tmpID == city.id)
                    return city.enableVipService == 1;
            }
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Fetches the signed-in enterprise's basic info with an empty body. On success it publishes
     * the info to GlobalState, UserPrefs and the Flutter-side prefs, then returns it as the
     * REntity data.
     */
    public static REntity loadEnterpriseInfo(Context context, MainThreadExecutor callback) {
        JSONObject jInfo = new JSONObject();
        ApiRequest apiRequest = new ApiRequest();
        EnterpriseInfoV2 oEntity = apiRequest.request(context, "shijianke_getEnterpriseBasicInfo",
                jInfo, EnterpriseInfoV2.class, callback);
        // Checked before the null result, so a lost login reports the fixed "未登录" text instead of
        // the request's own error message.
        if (apiRequest.isNotLoggedIn())
            return new REntity(false, "未登录", null);
        if (oEntity == null) return new REntity(false, apiRequest.getErrorMessage(), null);
        // badgeCount takes is_receive_new_welfare on every success. newWelfare is replaced only
        // when the response carries one, so an absent value keeps the previous welfare.
        GlobalState.badgeCount = oEntity.is_receive_new_welfare;
        if (oEntity.new_welfare != null) {
            GlobalState.newWelfare = oEntity.new_welfare;
        }
        GlobalState.enterpriseInfo = oEntity;
        // A flag value of 1 shows a welcome message through MessageUtil; any other value shows
        // nothing.
        if (oEntity.is_bd_bind_account == 1) {
            MessageUtil.showMessage(context, "欢迎使用示例CRM系统");
        }
        UserPrefs.setUserPhone(context, oEntity.telphone);
        UserPrefs.setUserPhotoUrl(context, oEntity.profile_url);
        UserPrefs.setUserName(context, oEntity.true_name);
        UserPrefs.setAlipayUserName(context, oEntity.alipay_user_name);
        UserPrefs.setAlipayUserTrueName(context, oEntity.alipay_user_true_name);

        // 存到Flutter sp中
        Map<String, Object> valuesMap = new HashMap<>();
        valuesMap.put("flutter.userAccount", oEntity.telphone);
        valuesMap.put("flutter.userName", oEntity.true_name);
        FlutterPrefsUtil.saveAll(context, valuesMap);

        return new REntity(true, null, oEntity);
    }

    /**
     * Looks up another account's public profile through ApiClient, whose flag is set only when a
     * callback is supplied. Success returns the friend field of the parsed QueryEnterpriseEntity,
     * not the entity itself. There is no relogin check, so a login failure shows up as the
     * client's error message.
     */
    public static REntity getEnterprisePublicInfo(Context context, MainThreadExecutor callback,String accountId) {
        JSONObject jObj = new JSONObject();
        try {
            // org.json drops the key when the value is null, so a null accountId sends an empty
            // body; the catch swallows any failure from put.
            jObj.put("accountId", accountId);
        } catch (Exception ex) {
        }
        // The boolean passed to ApiClient is derived from whether a callback exists, unlike
        // getGroupAbstractInfo, which takes it as a parameter.
        ApiClient client = new ApiClient(callback != null);
        Object resp = client.requestSimple(context, "shijianke_im_getEnterprisePublicInfo",
                jObj, QueryEnterpriseEntity.class, callback);
        if (resp == null) {
            return new REntity(false, client.getErrMsg(), null);
        }
        QueryEnterpriseEntity queryEnterpriseEntity = (QueryEnterpriseEntity) resp;
        return new REntity(true, null, queryEnterpriseEntity.friend);
    }

    /**
     * Fetches a group's member summary, passing isAsync straight to ApiClient. Any exception,
     * including a failed cast of the response, becomes a failed REntity carrying its message.
     */
    public static REntity getGroupAbstractInfo(Context context, MainThreadExecutor callback, String groupId, boolean isAsync) {
        try {
            JSONObject jObj = new JSONObject();
            ApiClient client = new ApiClient(isAsync);
            jObj.put("groupId", groupId);
            Object resp = client.requestSimple(context, "shijianke_im_getGroupAbstractInfo",
                    jObj, GroupMemberListinfo.class, callback);
            // The relogin flag is checked before the response, so an expired login reports "请登录"
            // even if some payload came back.
            if (client.getNeedRelogin()) {
                return new REntity(false, "请登录", null);
            }
            if (resp == null) {
                return new REntity(false, client.getErrMsg(), null);
            }
            GroupMemberListinfo memberListinfo = (GroupMemberListinfo) resp;
            return new REntity(true, null, memberListinfo);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), null);
        }
    }

    /**
     * Requests the industry list and sends md5_hash only when strMd5 is non-empty; a null or empty
     * hash leaves the body empty.
     */
    public static REntity getIndustryInfoList(Context context, MainThreadExecutor callback, String strMd5) {
        JSONObject jInfo = new JSONObject();
        if (StringUtils.isNotEmpty(strMd5)) {
            try {
                jInfo.put("md5_hash", strMd5);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // requestDirect returns an entity that is judged by isSucc, rather than the null check
        // used with ApiRequest instances; the whole entity becomes the data.
        IndustryListEntity industryListEntity = ApiRequest.requestDirect(context, callback, "shijianke_getIndustryInfoList",
                jInfo, IndustryListEntity.class);
        if (!industryListEntity.isSucc()) {
            return new REntity(false, industryListEntity.getAppErrDesc(), null);
        }
        return new REntity(true, null, industryListEntity);
    }

    /**
     * Returns the job classifier list for a city. An empty cityId fails at once without sending a
     * request.
     */
    public static REntity getJobClassifyList(Context context, MainThreadExecutor callback, String cityId) {
        if (StringUtils.isEmpty(cityId)) {
            return new REntity(false, "所在城市没有选择", null);
        }
        try {
            ApiRequest apiRequest = new ApiRequest();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("city_id", cityId);

            JobClassifierListEntity oEntity = apiRequest.request(context, "shijianke_getJobClassifyInfoList",
                    jsonObject, JobClassifierListEntity.class, callback);

            if (apiRequest.isNotLoggedIn()) {
                return new REntity(false, "请登录", null);
            }
            // Success needs both a parsed entity and a non-null job_classifier_list, and the data
            // is the list itself. A null list falls through to the request's error message.
            if (oEntity != null && oEntity.job_classifier_list != null) {
                return new REntity(true, null, oEntity.job_classifier_list);
            }
            return new REntity(false, apiRequest.getErrorMessage(), null);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), null);
        }
    }

    /**
     * Rejects ids below 1 locally with "岗位id不存在", then fetches the job detail. No login check is
     * made, so every request failure returns the request's error message.
     */
    public static REntity getJobDetail(Context context, MainThreadExecutor callback, int jobId) {
        if (jobId < 1) {
            return new REntity(false, "岗位id不存在", null);
        }
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("job_id", jobId);
            // The stored push id and a fixed account_type of 1 are sent with every detail request.
            jObj.put("push_id", UserPrefs.getPushId(context));
            jObj.put("account_type", 1);
            ApiRequest apiRequest = new ApiRequest();
            StationDetailV2 jobDetailEntity = apiRequest.request(context, "shijianke_getJobDetail",
                    jObj, StationDetailV2.class, callback);
            if (jobDetailEntity == null)
                return new REntity(false, apiRequest.getErrorMessage(), null);
            return new REntity(true, null, jobDetailEntity);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), false);
        }
    }

    /**
     * Handles md5_hash the same way as getIndustryInfoList. It uses an ApiRequest instance
     * instead, so a lost login is reported as "未登录" before the null check.
     */
    public static REntity getJobTagList(Context context, MainThreadExecutor callback, String strMd5) {
        JSONObject jInfo = new JSONObject();
        if (StringUtils.isNotEmpty(strMd5)) {
            try {
                jInfo.put("md5_hash", strMd5);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ApiRequest apiRequest = new ApiRequest();
        JobWelfareListEntity jobWelfareEntity = apiRequest.request(context, "shijianke_getJobTagList",
                jInfo, JobWelfareListEntity.class, callback);
        if (apiRequest.isNotLoggedIn())
            return new REntity(false, "未登录", null);
        if (jobWelfareEntity == null)
            return new REntity(false, apiRequest.getErrorMessage(), null);
        return new REntity(true, null, jobWelfareEntity);
    }

    /**
     * Decides on a background thread which splash mode to record in UserPrefs, based on
     * GlobalState.globalConfig. It stores "1" when the third-party flag is 1 and "3" when there is
     * no ad list. Otherwise it stores "2" or "3" depending on whether the first ad's banner passes
     * hasValidLoadingBanner. Any exception leaves the earlier stored value in place.
     */
    public static void loadSplashAd(final Context context, final MainThreadExecutor callback) {
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no config yet, nothing is stored. getClientGlobalInfo or
                    // loadGlobalConfigCache has to fill GlobalState.globalConfig before this call
                    // can decide anything.
                    if (GlobalState.globalConfig == null) return;
                    if (GlobalState.globalConfig.is_use_third_party_open_screen_ad == 1) {
                        UserPrefs.setAdvertisementType(context, "1");
                        return;
                    }
                    // A null list and an empty list are treated alike and both record "3".
                    if (GlobalState.globalConfig.start_front_ad_list == null ||
                            GlobalState.globalConfig.start_front_ad_list.size() < 1) {
                        UserPrefs.setAdvertisementType(context, "3");
                        return;
                    }
                    // Only the first entry of start_front_ad_list is used, and its URL is stored
                    // before the image is checked.
                    String loadingBanner = GlobalState.globalConfig.start_front_ad_list.get(0).img_url;
                    UserPrefs.setLoadingBanner(context, loadingBanner);

                    // When the image is not yet present at 720x1280, it is loaded once in RGB_565
                    // and recycled straight away. A null bitmap returns early and leaves the
                    // advertisement type unchanged.
                    if (!AppUtils.isFileDownloaded(loadingBanner, 720,
                            1280)) {

                        Bitmap bitmap = BitmapUtils.loadBitmap(loadingBanner, 720, 1280, Bitmap.Config.RGB_565);
                        if (bitmap == null)
                            return;
                        bitmap.recycle();

                    }
                    //必须保证图片可用,否则使用没有广告的图片
                    if (UserPrefs.hasValidLoadingBanner(context)) {
                        UserPrefs.setAdvertisementType(context, "2");
                    } else {
                        UserPrefs.setAdvertisementType(context, "3");
                    }

                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Fetches the question-and-answer list for a job. Unlike getJobDetail it does no local check
     * on jobId, so any value is sent.
     */
    public static REntity queryJobQa(Context context, MainThreadExecutor callback, int jobId) {
        try {
            ApiRequest apiRequest = new ApiRequest();
            JSONObject jObj = new JSONObject();
            jObj.put("job_id", jobId);

            EntAnswerListEntity entAnswerListEntity = apiRequest.request(context, "shijianke_queryJobQA",
                    jObj, EntAnswerListEntity.class, callback);
            if (apiRequest.isNotLoggedIn())
                return new REntity(false, "请登录", null);
            if (entAnswerListEntity == null)
                return new REntity(false, apiRequest.getErrorMessage(), null);
            return new REntity(true, null, entAnswerListEntity);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), null);
        }
    }

    /**
     * Asks which dates a resume can apply on for a job. Ids below 1 are rejected locally, and
     * success returns only the job_can_apply_date field of the response.
     */
    public static REntity queryJobCanApplyDate(Context context, MainThreadExecutor callback, int jobId, long resumeId) {
        if (jobId < 1) {
            return new REntity(false, "岗位id不存在", null);
        }
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("job_id", jobId);
            jObj.put("resume_id", resumeId);

            ApiRequest apiRequest = new ApiRequest();
            QueryJobCanApplyDateInfo oEntity = apiRequest.request(context, "shijianke_queryJobCanApplyDate",
                    jObj, QueryJobCanApplyDateInfo.class, callback);
            if (oEntity == null)
                return new REntity(false, apiRequest.getErrorMessage(), null);
            return new REntity(true, null, oEntity.job_can_apply_date);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), false);
        }
    }

    /**
     * Requests a session for curSessionId. The entity is returned whatever the outcome, so callers
     * must check isSucc themselves; createSessionAsync passes an empty id.
     */
    public static SessionEntity createSession(Context context, MainThreadExecutor callback, String curSessionId) {
        JSONObject jt = new JSONObject();
        try {
            jt.put("sessionId", curSessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SessionEntity sessionEntity = ApiRequest.requestDirect(context, callback, "shijianke_createSession", jt, SessionEntity.class);
        // Only on success are the session id, challenge, public key exponent and modulus, and user
        // token stored, both in UserPrefs and under "flutter." keys. A failure leaves the earlier
        // values in both stores.
        if (sessionEntity.isSucc()) {
            UserPrefs.setSessionId(context, sessionEntity.getSessionId());
            UserPrefs.setChallenge(context, sessionEntity.getChallenge());
            UserPrefs.setPubKeyExp(context, sessionEntity.getPub_key_exp());
            UserPrefs.setPubKeyModulus(context, sessionEntity.getPub_key_modulus());
            UserPrefs.setClientToken(context, sessionEntity.getUserToken());

            // 存到Flutter sp中
            Map<String, Object> valuesMap = new HashMap<>();
            valuesMap.put("flutter.sessionId", sessionEntity.getSessionId());
            valuesMap.put("flutter.userToken", sessionEntity.getUserToken());
            valuesMap.put("flutter.pub_key_exp", sessionEntity.getPub_key_exp());
            valuesMap.put("flutter.pub_key_modulus", sessionEntity.getPub_key_modulus());
            valuesMap.put("flutter.challenge", sessionEntity.getChallenge());
            FlutterPrefsUtil.saveAll(context, valuesMap);
        }
        return sessionEntity;
    }

    /**
     * Same shape as getEnterprisePublicInfo but calls the user endpoint. It also parses into
     * QueryEnterpriseEntity and returns its friend field.
     */
    public static REntity getUserPublicInfo(Context context, MainThreadExecutor callback, String accountId) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("accountId", accountId);
        } catch (Exception ex) {
        }
        ApiClient client = new ApiClient(callback != null);
        Object resp = client.requestSimple(context, "shijianke_im_getUserPublicInfo",
                jObj, QueryEnterpriseEntity.class, callback);
        if (resp == null) {
            return new REntity(false, client.getErrMsg(), null);
        }
        QueryEnterpriseEntity queryEnterpriseEntity = (QueryEnterpriseEntity) resp;
        return new REntity(true, null, queryEnterpriseEntity.friend);
    }

    /**
     * Rebuilds the VIP city list and the index city's service flags from the cached city file.
     * contactQQ and the team and personal flags come only from the city whose id matches the index
     * city. The VIP list collects every city with enableVipService 1, whatever the index city is.
     */
    public static void cacheVipCities(Context context) {
        try {
            List<LocationInfoCitiesEntity> cityList = new ArrayList<LocationInfoCitiesEntity>();
            String indexCityId = UserPrefs.getUserIndexCityId(context);
            // An unset index city becomes -1, so no city matches and both flags stay false. A
            // non-numeric id throws here, before the flags are cleared, so the previous flags and
            // GlobalState.cities stay as they were.
            int cityId = StringUtils.isEmpty(indexCityId) ? -1 : Integer.parseInt(indexCityId);
            String jStr = FileCacheUtil.readString(context, CityRepository.locationFileName);
            JsonParser<LocationInfoEntity> locationEntityJsonParser = new JsonParser<LocationInfoEntity>();
            LocationInfoEntity locationInfoEntity =
                    locationEntityJsonParser.parse(jStr,
                            LocationInfoEntity.class);

            // Cleared first, so only the matching city can turn them on. Example: index city "5"
            // with cities {id 5, enableTeamService 1} and {id 7, enableVipService 1} ends with
            // team true, personal false and GlobalState.cities holding only city 7.
            UserPrefs.setEnableTeamService(context, false);
            UserPrefs.setEnablePersonalService(context, false);

            for (LocationInfoCitiesEntity city : locationInfoEntity.cities) {


                if (cityId == city.id) {
                    UserPrefs.setContactQQ(context, city.contactQQ);
                }
                if (city.enableTeamService == 1 && cityId == city.id) {
                    UserPrefs.setEnableTeamService(context, true);
                }

                if (city.enablePersonalService == 1 && cityId == city.id) {
                    UserPrefs.setEnablePersonalService(context, true);
                }
                if (city.enableVipService == 1) {
                    cityList.add(city);
                }

            }
            // Assigned only after the whole loop, so a failure partway through never puts a
            // partial list into GlobalState. Flags already written to UserPrefs do stay written.
            GlobalState.cities = cityList;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Exchanges an authorization code for an OAuth token entity with a GET to the WeChat
     * access-token endpoint. Every failure inside the request, including a null parse, is rethrown
     * as a plain Exception that carries only the original message.
     */
    private static WeiXinEntity requestWeixinAuth(final Context context, String strCode) throws Exception {
        if (StringUtils.isEmpty(strCode)) {
            throw new Exception("code不存在");
        }
        // The secret is looked up only when the cached one is empty. If ensureWeixinSecret cannot
        // find one, this throws before any request is made.
        if (StringUtils.isEmpty(WxPayCache.weixinSecret) && !ensureWeixinSecret(context)) {
            throw new Exception("App_Secret不存在");
        }
        // The query carries appid, secret, code and grant_type=authorization_code, and the values
        // are inserted by String.format in that order.
        String strUrl = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" +
                        "%s&secret=%s&code=" +
                        "%s&grant_type=authorization_code",
                "YOUR_WECHAT_APP_ID",
                WxPayCache.weixinSecret,
                strCode);
        try {
            String jStr = HttpUtil.requestGet(strUrl);
            JsonParser<WeiXinEntity> p = new JsonParser<>();
            WeiXinEntity oWeixinEntity = p.parse(jStr, WeiXinEntity.class);
            if (oWeixinEntity == null) {
                throw new Exception("微信出错,请重试");
            }
            return oWeixinEntity;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns only the openid of the token response; all exceptions from requestWeixinAuth reach
     * the caller.
     */
    public static String getWeixinOpenId(Context context, String strCode) throws Exception {
        return requestWeixinAuth(context, strCode).openid;
    }

    /**
     * Posts a PhoneCallTask to the UI thread so that callFreePhone's worker thread can show the
     * choice dialog. callback must not be null, since it is dereferenced directly.
     */
    private static void showPhoneCallDialog(final Context context, String strFirstName, String strCaller, String strCalled,
                                            final MainThreadExecutor callback) {
        callback.runOnUiThread(new PhoneCallTask(strFirstName, context, strCaller, strCalled, callback));
    }

    /**
     * Runs SalesContractTask through RouteUtils.executeTask. type picks the message
     * ContractDialogRunnable shows, and fragmentManager hosts that dialog.
     */
    public static void showSalesContract(final Context context, final MainThreadExecutor callback, final int type
            , FragmentManager fragmentManager) {
        RouteUtils.executeTask(context, new SalesContractTask(context, callback, type, fragmentManager),
                callback);
    }

    /**
     * Reports the device as active, with location, OS release and model, and records the outcome
     * under the "isActivity" key. A blank latitude, longitude, city name or city id skips the
     * report and stores nothing.
     */
    public static void reportActiveDevice(final Context context, final MainThreadExecutor callback,
                                          final String lat, final String lng,
                                          final String cityName, final String cityId, final String loginPhone) {
        if (AppUtils.isBlank(lat) || AppUtils.isBlank(lng)
                || AppUtils.isBlank(cityName) || AppUtils.isBlank(cityId)) {
            return;
        }
        String strIsActivity = KeyValueStore.getValue(context, "isActivity");
        // A stored "true" means a report already succeeded, so no further request is sent.
        if ("true".equals(strIsActivity))
            return;
        int isLogin = 1;
        // is_login is 1 when an earlier failed attempt stored "Reactivation_1", or when nothing is
        // stored and loginPhone is non-blank; otherwise it is 0. Example: a stored
        // "Reactivation_0" gives 0 even if the user has since logged in.
        if ("Reactivation_1".equals(strIsActivity) || (StringUtils.isEmpty(strIsActivity) && AppUtils.isNotBlank(loginPhone))) {
            isLogin = 1;
        } else {
            isLogin = 0;
        }
        final int copyIsLoginType = isLogin;
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("lat", lat);
                    jsonObject.put("lng", lng);
                    jsonObject.put("city_name", cityName);
                    jsonObject.put("city_code", cityId);
                    jsonObject.put("system", Build.VERSION.RELEASE);
                    jsonObject.put("dev_name", DeviceInfo.getModel());
                    jsonObject.put("is_login", copyIsLoginType);
                    jsonObject.put("platform_type", 1);

                    ApiRequest apiRequest = new ApiRequest();
                    Object oEntity = apiRequest.request(context, "shijianke_getActiveDev",
                            jsonObject, ReturnEntity.class, callback);
                    DebugLog.log("oEntity == null:" + (oEntity == null) + " service.errorCode" + apiRequest.errorCode);
                    // Success needs both a parsed entity and an errorCode equal to
                    // ErrorCode.SUCESS. Any other outcome, or an exception, stores "Reactivation_"
                    // plus the is_login value, so a later call retries with that same value.
                    if (oEntity != null && apiRequest.errorCode == ErrorCode.SUCESS.getCode()) {
                        KeyValueStore.putValue(context, "isActivity", "true");
                    } else {
                        KeyValueStore.putValue(context, "isActivity", "Reactivation_" + copyIsLoginType);
                    }
                } catch (Exception ex) {
                    KeyValueStore.putValue(context, "isActivity", "Reactivation_" + copyIsLoginType);
                }

            }
        });
    }

    /**
     * On a worker thread, maps a located city name to a cached city and stores it as the location
     * city. An unknown name changes nothing.
     */
    public static void updateCityFromLocation(final Context context, final String cityName) {
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                LocationInfoCitiesEntity loc = CityRepository.findCity(context, cityName);
                if (loc == null) return;
                UserPrefs.setUserLocationCityId(context, "" + loc.id);
                UserPrefs.setUserLocationCityName(context, loc.name);
                // The index city is seeded from the location only when none has been chosen, so an
                // existing choice is never overwritten.
                if (StringUtils.isEmpty(UserPrefs.getUserIndexCityId(context))) {
                    UserPrefs.setUserIndexCityId(context, "" + loc.id);
                    UserPrefs.setUserIndexCityNm(context, loc.name);
                }
            }
        });
    }

    /**
     * Restores GlobalState.globalConfig from the JSON that getClientGlobalInfo last saved. It does
     * nothing when the config is already set or the cache is empty. Because it holds the class
     * lock, it cannot run alongside getClientGlobalInfo, which calls it first.
     */
    public static synchronized void loadGlobalConfigCache(Context context) {
        if (GlobalState.globalConfig != null)
            return;
        String jsonStr = FileCacheUtil.readString(context, "GlobalConfigInfoCacheKey");
        if (StringUtils.isEmpty(jsonStr))
            return;
        GlobalConfigInfoREntity entAdInfoEntity = null;
        try {
            entAdInfoEntity =
                    JsonUtil.parseObject(jsonStr, GlobalConfigInfoREntity.class);
            // Assigned before the null check, so a parse that yields null leaves globalConfig null
            // and a later call reads the cache again.
            GlobalState.globalConfig = entAdInfoEntity;
            if (entAdInfoEntity != null) {
                // The pop-up ad list is kept as raw JSON text pulled from the same cached string,
                // separately from the parsed object.
                entAdInfoEntity.appEntDigAdStr =
             JsonUtil.getJsonValue("ent_pop_up_ad_list", jsonStr);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Fire-and-forget click log for an ad. Only doInBackground does any work and its result is
     * ignored, so callers get no success or error signal.
     */
    public static void recordAdClick(final int adId, final MainThreadExecutor callback, final Context context) {

        RouteUtils.executeTask(context, new AsyncTaskCallback() {
            public void onPreExecute() throws Exception {
            }

            public void doInBackground() throws Exception {
                JSONObject jInfo = new JSONObject();
                jInfo.put("ad_id", adId);
                ReturnEntity returnEntity = ApiRequest.requestDirect(
                        context,
                        callback, "shijianke_adClickLogRecord", jInfo,
                        ReturnEntity.class);
                if (!returnEntity.isSucc()) {
                }
            }

            public void onPostExecute() throws Exception {
            }

            public void onError(String errorInfo) throws Exception {
            }
        }, callback);
    }

    /**
     * Syncs the function menu against the stored global version. A normal sync builds the menus,
     * caches the raw response through MenuRepository and stores the new version, yet still returns
     * null data. isResetVersion sends version 0 instead of the stored one.
     */
    public static synchronized REntity getGlobalFunctionList(final Context context, final MainThreadExecutor callback,
                                                             boolean isResetVersion) {
        try {
            int version = UserPrefs.getGlobalFunctionVersion(context);
            if (isResetVersion)
                version = 0;
            JSONObject jObj = new JSONObject();
            jObj.put("globalVersion", version);
            jObj.put("version", 1);
            ApiClient client = new ApiClient(true);

            Object resp = client.requestSimple(context, "shijianke_im_getFunctionList",
                    jObj, GlobalFocusFun.class, callback);

            // A required relogin is reported as "未登录" before the response is examined.
            if (client.getNeedRelogin()) {
                return new REntity(false, "未登录", null);
            }
            if (resp == null) {
                return new REntity(false, client.getErrMsg(), null);
            }
            GlobalFocusFun gResFun = (GlobalFocusFun) resp;
            // A globalVersionResult of 1 returns success with null data and leaves the cache and
            // the stored version untouched.
            if (1 == gResFun.globalVersionResult) {
                return new REntity(true, null, null);
            } else {
                // A missing focus list is also treated as success with nothing to rebuild.
                if (gResFun.globalFocusFun == null || gResFun.globalFocusFun.list == null) {
                    return new REntity(true, null, null);
                }
                List<MenuJsonEntity> list = MenuRepository.buildMenus(context, gResFun.globalFocusFun);
                // A reset returns the built menu list directly and skips both the cache write and
                // the version update, so the stored version stays as it was.
                if (isResetVersion) {
                    return new REntity(true, null, list);
                }
                // The raw response text is cached, not the built list, and the version is saved
                // only after the cache write succeeds.
                MenuRepository.saveMenuCache(context, client.getResponseData());
                UserPrefs.setGlobalFunctionVersion(context, gResFun.globalFocusFun.globalVersion);

            }
            return new REntity(true, null, null);
        } catch (Exception ex) {
            AppUtils.logError(ex.getMessage());
            return new REntity(false, ex.getMessage(), null);
        }
    }

    /**
     * Fills WxPayCache.weixinSecret from the third-party app list when it is empty and returns
     * whether a value is now present. The appKey of the entry chosen by pickAppInfo is stored. A
     * null list or no chosen entry returns false and leaves the static field empty, so the next
     * call tries again.
     */
    private static synchronized boolean ensureWeixinSecret(Context context) throws Exception {
        if (StringUtils.isNotEmpty(WxPayCache.weixinSecret))
            return true;
        List<ThirdPartyInfo> thirdPartyInfoList = ThirdPartyRepository.getThirdPartyList(context);

        if (thirdPartyInfoList != null) {
            ThirdPartyInfo thirdPartyInfo = ThirdPartyRepository.pickAppInfo(thirdPartyInfoList);
            if (thirdPartyInfo != null) {
                WxPayCache.weixinSecret = thirdPartyInfo.appKey;
                return true;
            }
        }
        return false;
    }

    /**
     * Records a clock-in for an applied job, with coordinates and the address text.
     */
    public static REntity punchTheClock(Context context, MainThreadExecutor callback,
                                        int appJobId, int punchTheClockRequestId,
                                        String lat,
                                        String lng,
                                        String address) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("app_job_id", appJobId);
            jObj.put("punch_the_clock_request_id", punchTheClockRequestId);
            jObj.put("punch_the_clock_lat", lat);
            jObj.put("punch_the_clock_lng", lng);
            jObj.put("punch_the_clock_location", address);
        } catch (Exception ex) {
        }
        ApiRequest apiRequest = new ApiRequest();
        ReturnEntity oEntity = apiRequest.request(context, "shijianke_stuPunchTheClock",
                jObj, ReturnEntity.class, callback);
        if (apiRequest.isNotLoggedIn())
            return new REntity(false, "未登录", null);
        if (oEntity == null) return new REntity(false, apiRequest.getErrorMessage(), null);
        // The data is the punch_the_clock_time field read straight from the raw response text, not
        // taken from the parsed ReturnEntity.
        return new REntity(true, null,
                JsonUtil.getField("punch_the_clock_time", apiRequest.getResponseText()));
    }

    /**
     * Sends the given value unchanged as acct_encpt_password. Success carries no data, and a lost
     * login is not told apart from other errors.
     */
    public static REntity confirmMoneyPassword(Context context, MainThreadExecutor callback, String moneyPassword) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("acct_encpt_password", moneyPassword);

            ApiRequest apiRequest = new ApiRequest();
            ReturnEntity returnEntity = apiRequest.request(context, "shijianke_userConfirmAccountMoneyPassword",
                    jsonObject, ReturnEntity.class, callback);
            if (returnEntity == null) {
                return new REntity(false, apiRequest.getErrorMessage(), null);
            }
            return new REntity(true, null, null);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), null);
        }
    }

    /**
     * Deletes one life photo by id. A JSONException from building the body is thrown to the caller
     * instead of becoming a failed REntity.
     */
    public static REntity deleteLifePhoto(final Context context, MainThreadExecutor callback,
                                          final long lLifePhotoId) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        ApiRequest apiRequest = new ApiRequest();
        jsonObject.put("live_photo_id", lLifePhotoId);
        ReturnEntity returnEntity = apiRequest.request(context, "shijianke_entDeletePhoto",
                jsonObject, ReturnEntity.class, callback);
        if (apiRequest.isNotLoggedIn()) {
            return new REntity(false, "未登录", null);
        }
        if (returnEntity == null) {
            return new REntity(false, apiRequest.getErrorMessage(), null);
        }
        return new REntity(true, null, returnEntity);
    }


    /**
     * Dismisses a group through ApiClient with its flag fixed to true. There is no relogin check,
     * and any exception becomes a failed REntity.
     */
    public static REntity dismissGroup(Context context, MainThreadExecutor callback, long groupId) {
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("groupId", groupId);
            ApiClient client = new ApiClient(true);
            Object resp = client.requestSimple(context, "shijianke_im_dismissgroup",
                    jObj, ReturnEntity.class, callback);
            if (resp == null) {
                return new REntity(false, client.getErrMsg(), null);
            }
            ReturnEntity returnEntity = (ReturnEntity) resp;
            return new REntity(true, null, returnEntity);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), false);
        }
    }

    /**
     * Closes a personal service job inside RouteUtils.executeTask. onPreExecute shows a loading
     * dialog and doInBackground sends the request. A failure shows the server's error as a short
     * toast; a success calls actionCallback3 from doInBackground, since onPostExecute is empty.
     */
    public static void closePersonalService(final long servicePersonalJobId, final MainThreadExecutor callback
            , final Context context, final ActionCallback3 actionCallback3) {
        RouteUtils.executeTask(context, new AsyncTaskCallback() {
            public void onPreExecute() throws Exception {
                LoadingDialogUtils.showLoadingDialog(context, false, "请稍后");
            }

            public void doInBackground() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("service_personal_job_id", servicePersonalJobId);
                ReturnEntity returnEntity = ApiRequest.requestDirect(context, callback, "shijianke_entCloseServicePersonalJob", jsonObject, ReturnEntity.class);
                // Dismissed before the result is checked, so the dialog closes on both the error
                // path and the success path.
                LoadingDialogUtils.dismissLoadingOnMainThread(callback);
                if (!returnEntity.isSucc()) {
                    ToastUtils2.showShortAsync(context, returnEntity.getAppErrDesc(), callback);
                    return;
                }
                if (actionCallback3 != null) {
                    actionCallback3.callback();
                }
            }

            public void onPostExecute() throws Exception {
            }

            public void onError(String errorInfo) throws Exception {
            }
        }, callback);
    }

    /**
     * Same flow as closePersonalService, aimed at the contact endpoint and keyed by the personal
     * service application id.
     */
    public static void contactStudent(final long servicePersonalApplyId, final MainThreadExecutor callback,
                                      final Context context, final ActionCallback3 actionCallback3) {
        RouteUtils.executeTask(context, new AsyncTaskCallback() {
            public void onPreExecute() throws Exception {
                LoadingDialogUtils.showLoadingDialog(context, false, "请稍后");
            }

            public void doInBackground() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("service_personal_job_apply_id", servicePersonalApplyId);
                ReturnEntity returnEntity = ApiRequest.requestDirect(context, callback,
                        "shijianke_entContactWithStu", jsonObject, ReturnEntity.class);
                LoadingDialogUtils.dismissLoadingOnMainThread(callback);
                if (!returnEntity.isSucc()) {
                    ToastUtils2.showShortAsync(context, returnEntity.getAppErrDesc(), callback);
                    return;
                }
                if (actionCallback3 != null) {
                    actionCallback3.callback();
                }
            }

            public void onPostExecute() throws Exception {
            }

            public void onError(String errorInfo) throws Exception {
            }
        }, callback);
    }

    /**
     * Runs in the caller's thread and returns the requestDirect entity unchecked, leaving the
     * isSucc check to the caller. A JSONException is thrown to the caller.
     */
    public static ReturnEntity inviteServicePersonal(final long studentId, final long servicePersonalJobId, final MainThreadExecutor callback,
                                                     final Context context) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stu_account_id", studentId);
        jsonObject.put("service_personal_job_id", servicePersonalJobId);
        ReturnEntity returnEntity = ApiRequest.requestDirect(context, callback, "shijianke_entInviteServicePersonal", jsonObject, ReturnEntity.class);
        return returnEntity;
    }

    /**
     * Same flow as closePersonalService, with both an application id and a team job id in the
     * body. Errors appear as a long toast instead of a short one.
     */
    public static void orderServiceTeam(final long serviceTeamApplyId, final long serviceTeamJobId,
                                        final MainThreadExecutor callback,
                                        final Context context, final ActionCallback3 actionCallback3) {
        RouteUtils.executeTask(context, new AsyncTaskCallback() {
            public void onPreExecute() throws Exception {
                LoadingDialogUtils.showLoadingDialog(context, false, "请稍后");
            }

            public void doInBackground() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("service_apply_id", serviceTeamApplyId);
                jsonObject.put("service_team_job_id", serviceTeamJobId);
                ReturnEntity returnEntity = ApiRequest.requestDirect(context, callback,
                        "shijianke_entOrderServiceTeam", jsonObject, ReturnEntity.class);
                LoadingDialogUtils.dismissLoadingOnMainThread(callback);
                if (!returnEntity.isSucc()) {
                    ToastUtils2.showLongAsync(context, returnEntity.getAppErrDesc(), callback);
                    return;
                }
                if (actionCallback3 != null) {
                    actionCallback3.callback();
                }
            }

            public void onPostExecute() throws Exception {
            }

            public void onError(String errorInfo) throws Exception {
            }
        }, callback);
    }

    /**
     * Logs a click on pushed content; the response is ignored.
     */
    public static void recordGraphicPushClick(final int contentId, final MainThreadExecutor callback, final Context context) {
        RouteUtils.executeTask(context, new AsyncTaskCallback() {
            public void onPreExecute() throws Exception {
            }

            public void doInBackground() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("content_id", contentId);
                ReturnEntity returnEntity = ApiRequest.requestDirect(context, callback,
                        "shijianke_graphicPushLogClickRecord", jsonObject, ReturnEntity.class);
            }

            public void onPostExecute() throws Exception {
            }

            public void onError(String errorInfo) throws Exception {
            }
        }, callback);
    }


    /**
     * Tries a free call through the server and falls back to an ordinary dial. With forcePass it
     * dials at once on the calling thread. Otherwise a worker thread validates both numbers and
     * asks the server, sending opt_type 1 when isAsync and 0 otherwise.
     */
    public static void callFreePhone(final Context context, final String caller, final String called, final MainThreadExecutor callback,
                                     final boolean forcePass, final boolean isAsync) {
        if (forcePass) {
            AppUtils.dialPhone(context, called);
            return;
        }
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (StringUtils.isEmpty(called)) {
                        ToastUtils2.showLongAsync(context, "被叫号码为空", callback);
                        return;
                    }
                    // Without a caller number there is nothing to bridge, so the called number is
                    // dialled directly.
                    if (StringUtils.isEmpty(caller)) {
                        AppUtils.dialPhoneAsync(context, called, callback);
                        return;
                    }
                    LoadingDialogUtils.updateLoadingText(context, "请稍后...", callback);
                    JSONObject jsonObject = new JSONObject();
                    if (isAsync) {
                        jsonObject.put("opt_type", 1);
                    } else {
                        jsonObject.put("opt_type", 0);
                    }
                    jsonObject.put("plat_type", 1);
                    jsonObject.put("caller", caller);
                    jsonObject.put("called", called);
                    ApiRequest apiRequest = new ApiRequest();
                    ReturnEntity returnEntity = apiRequest.request(context, "shijianke_callFreePhone",
                            jsonObject, ReturnEntity.class, callback);
                    // The loading dialog is dismissed before the result is examined, and a failed
                    // request falls back to an ordinary dial.
                    LoadingDialogUtils.dismissLoadingOnMainThread(callback);
                    if (returnEntity == null) {
                        AppUtils.dialPhoneAsync(context, called, callback);
                        return;
                    }
                    // In the non-async pass, the dialog label shows left_can_call divided by 60
                    // with integer division, so 185 gives "3分钟"; a value below 1 dials directly.
                    // Choosing the free option in that dialog calls this method again with isAsync
                    // true.
                    if (!isAsync) {
                        if (returnEntity.left_can_call < 1) {
                            AppUtils.dialPhoneAsync(context, called, callback);
                        } else {
                            //免费号码显示分钟数设置
                            showPhoneCallDialog(context, "免费电话（" + returnEntity.left_can_call / 60 + "分钟）", caller, called, callback);
                        }
                        return;
                    }
                    // In the async pass, an is_can_call of 0 falls back to an ordinary dial.
                    // Otherwise the loading text changes and postDelayed dismisses it after 15000,
                    // whatever happens to the call.
                    if (returnEntity.is_can_call == 0) {
                        AppUtils.dialPhoneAsync(context, called, callback);
                        return;
                    }
                    LoadingDialogUtils.updateLoadingText(context, "免费电话拨打中...", callback);
                    callback.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogUtils.dismissLoadingOnMainThread(callback);
                        }
                    }, 15000);
                } catch (Exception ex) {
                    // Any exception, including one from building the JSON body, is shown as a
                    // short toast.
                    ToastUtils2.showShortAsync(context, ex.getMessage(), callback);
                }

            }
        });

    }

    /**
     * Sends photoUrl to the upload-photo endpoint and returns the LifePhotoReturn. The
     * not-logged-in check comes first, and a JSONException is thrown to the caller.
     */
    public static REntity uploadLifePhoto(Context context, MainThreadExecutor callback, String photoUrl) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        ApiRequest apiRequest = new ApiRequest();
        jsonObject.put("photo_url", photoUrl);
        LifePhotoReturn lifePhotoReturn = apiRequest.request(context, "shijianke_entUploadPhoto",
                jsonObject, LifePhotoReturn.class, callback);
        if (apiRequest.isNotLoggedIn()) {
            return new REntity(false, "未登录", null);
        }
        if (lifePhotoReturn == null) {
            return new REntity(false, apiRequest.getErrorMessage(), null);
        }
        return new REntity(true, null, lifePhotoReturn);
    }

    /**
     * Submits a sales lead for a city, with a description and whether contact is wanted. The
     * result is discarded and no feedback is shown.
     */
    public static void postSaleClue(final String cityId, final String clueDesc, final int isNeedContact,
                                    final MainThreadExecutor callback, final Context context) {
        RouteUtils.executeTask(context, new AsyncTaskCallback() {
            public void onPreExecute() throws Exception {
            }

            public void doInBackground() throws Exception {
                JSONObject jInfo = new JSONObject();
                jInfo.put("city_id", cityId);
                jInfo.put("clue_desc", clueDesc);
                jInfo.put("is_need_contact", isNeedContact);
                ApiRequest.requestDirect(context, callback, "shijianke_postSaleClue",
                        jInfo, ReturnEntity.class);
            }

            public void onPostExecute() throws Exception {
            }

            public void onError(String errorInfo) throws Exception {
            }
        }, callback);
    }

    /**
     * Logs a visit to the page with the given id, without a callback and without reading the
     * result.
     */
    public static void recordPageVisit(final int id, final MainThreadExecutor callback, final Context context) {
        RouteUtils.executeTask(context, new AsyncTaskCallback() {
            public void onPreExecute() throws Exception {
            }

            public void doInBackground() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("visit_page_id", id);
                ReturnEntity returnEntity = ApiRequest.requestDirect(context, callback, "shijianke_recordPageVisitLog",
                        jsonObject, ReturnEntity.class);
            }

            public void onPostExecute() throws Exception {
            }

            public void onError(String errorInfo) throws Exception {
            }
        }, callback);

    }

    /**
     * Logs a search keyword with the index city id. The id is read when the background step runs,
     * not when this method is called.
     */
    public static void recordSearchKeyword(final String keyword, final MainThreadExecutor callback, final Context context) {
        RouteUtils.executeTask(context, new AsyncTaskCallback() {
            public void onPreExecute() throws Exception {
            }

            public void doInBackground() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("key_word", keyword);
                jsonObject.put("city_id", UserPrefs.getUserIndexCityId(context));
                ApiRequest.requestDirect(context, callback,
                        "shijianke_recordSearchKeyWord", jsonObject, ReturnEntity.class);
            }

            public void onPostExecute() throws Exception {
            }

            public void onError(String errorInfo) throws Exception {
            }
        }, callback);

    }

    /**
     * Removes one account from a group. Like dismissGroup, it makes no relogin check, and any
     * exception becomes a failed REntity.
     */
    public static REntity removeGroupMember(Context context, MainThreadExecutor callback, long groupId, long accountId) {
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("groupId", groupId);
            jObj.put("accountId", accountId);
            ApiClient client = new ApiClient(true);
            Object resp = client.requestSimple(context, "shijianke_im_removeGroup",
                    jObj, ReturnEntity.class, callback);
            if (resp == null) {
                return new REntity(false, client.getErrMsg(), null);
            }
            ReturnEntity returnEntity = (ReturnEntity) resp;
            return new REntity(true, null, returnEntity);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), false);
        }
    }

    /**
     * Only sends an empty request to the user-agreement endpoint and discards the result; no
     * dialog or screen is shown here.
     */
    public static void showUserAgreement(final MainThreadExecutor callback, final Context context) {
        RouteUtils.executeTask(context, new AsyncTaskCallback() {
            public void onPreExecute() throws Exception {
            }

            public void doInBackground() throws Exception {
                ReturnEntity returnEntity = ApiRequest.requestDirect(context, callback, "shijianke_popUserAgreement",
                        new JSONObject(), ReturnEntity.class);
            }

            public void onPostExecute() throws Exception {
            }

            public void onError(String errorInfo) throws Exception {
            }
        }, callback);

    }


    /**
     * Posts an answer to one job question; success carries no data.
     */
    public static REntity submitJobAnswer(Context context, MainThreadExecutor callback, int jobId, long questionId, String answer) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("job_id", jobId);
            jsonObject.put("question_id", questionId);
            jsonObject.put("answer", answer);

            ApiRequest apiRequest = new ApiRequest();
            ReturnEntity oEntity = apiRequest.request(context, "shijianke_entJobAnswer",
                    jsonObject, ReturnEntity.class, callback);
            if (oEntity == null) {
                return new REntity(false, apiRequest.getErrorMessage(), null);
            }
            return new REntity(true, null, null);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), null);
        }
    }

    /**
     * Runs createSession with an empty session id on a worker thread. The returned entity is
     * dropped, so success can be seen only through the stored prefs.
     */
    public static void createSessionAsync(final Context context, final MainThreadExecutor callback) {
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                ApiCalls.createSession(context, callback, "");
            }
        });
    }

    /**
     * Shows a loading dialog, then rates the resume on a new thread. EvaluateResumeTask dismisses
     * the dialog and updates the resume when the rating succeeds.
     */
    public static void scoreResume(Context context, ResumeInfoV200 resume, int level,
                                   MainThreadExecutor callback) {
        LoadingDialogUtils.showLoadingDialog(context, false, "评级中...");
        new Thread(new EvaluateResumeTask(resume, level, context, callback)).start();
    }

    /**
     * Sends confirm-work for several applications in one request.
     */
    public static REntity sendConfirmWork(Context context, MainThreadExecutor callback,
                                          List<Long> applyJobIdList) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The id array is parsed from the joined ids wrapped in brackets. Text that is not
            // valid JSON array content throws here, and the catch returns it as a failed REntity.
            jsonObject.put("apply_job_id_list", new org.json.JSONArray("[" +
                    AppUtils.joinLongs(applyJobIdList) + "]"));

            ApiRequest apiRequest = new ApiRequest();
            ReturnEntity returnEntity = apiRequest.request(context, "shijianke_entSendConfirmWork",
                    jsonObject, ReturnEntity.class, callback);
            if (returnEntity == null) {
                return new REntity(false, apiRequest.getErrorMessage(), null);
            }
            return new REntity(true, null, returnEntity);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), false);
        }
    }

    /**
     * Queries third-party binding for login_type "1" and, on success, returns the raw
     * ReturnEntity.
     */
    public static REntity getThirdPartyBindInfo(Context context,
                                                MainThreadExecutor callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("login_type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest apiRequest = new ApiRequest();
        ReturnEntity oEntity = apiRequest.request(context, "shijianke_getAccountThirdPlatBindInfo",
                jsonObject, ReturnEntity.class, callback);
        if (apiRequest.isNotLoggedIn())
            return new REntity(false, "未登录", null);
        if (oEntity == null) return new REntity(false, apiRequest.getErrorMessage(), null);
        return new REntity(true, null, oEntity);
    }

    public static void loadClientCustomInfoAsync(final Context context, final MainThreadExecutor callback) {
        // Visitors never trigger the request; for everyone else the result is ignored and only the
        // cache write in getClientCustomInfo has an effect.
        if (LoginUtils.isVisitor(context))
            return;
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                ApiCalls.getClientCustomInfo(context, callback);
            }
        });
    }

    /**
     * Reads quick replies from the cache that getClientCustomInfo writes. It falls back to
     * AppUtils.getQuickReplies when the cache is blank or fails to parse.
     */
    public static QuickReplyInfo getQuickReplyInfo(Context context) {
        QuickReplyInfo quickReplyInfo = null;
        String apiStr = FileCacheUtil.readString(context, "ClientCustomCacheKey");
        if (AppUtils.isNotBlank(apiStr)) {
            try {
                quickReplyInfo =
                        JsonUtil.parseObject(apiStr, QuickReplyInfo.class);
            } catch (Exception ex) {
                quickReplyInfo = AppUtils.getQuickReplies();
            }
        } else {
            quickReplyInfo = AppUtils.getQuickReplies();
        }
        return quickReplyInfo;
    }

    /**
     * Fetches custom info of type 1 and returns the parsed JobEditInfo.
     */
    public static REntity getClientCustomInfo(Context context, MainThreadExecutor callback) {
        try {
            JSONObject jInfo = new JSONObject();
            jInfo.put("custom_info_type", 1);
            String strMd5 = "";
            if (StringUtils.isNotEmpty(strMd5)) {
                jInfo.put("data_md5", strMd5);
            }

            ApiRequest apiRequest = new ApiRequest();
            JobEditInfo oEntity = apiRequest.request(context, "shijianke_getClientCustomInfo",
                    jInfo, JobEditInfo.class, callback);

            if (oEntity == null) {
                return new REntity(false, apiRequest.getErrorMessage(), null);
            }
            // Written only when data_content is non-empty, so an empty response keeps the previous
            // cached replies.
            if (StringUtils.isNotEmpty(oEntity.data_content)) {
                FileCacheUtil.writeString(context, "ClientCustomCacheKey", oEntity.data_content);
            }
            return new REntity(true, null, oEntity);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            return new REntity(false, ex.getMessage(), null);
        }
    }

    /**
     * Loads the global client config and, on success, copies many of its fields into UserPrefs. It
     * also refreshes the VIP cities and saves the raw response for loadGlobalConfigCache. All
     * failures, including exceptions, return a failed REntity and leave GlobalState.globalConfig
     * as it was.
     */
    public static synchronized REntity getClientGlobalInfo(Context context, MainThreadExecutor callback) {
        // Restoring the cached copy first means GlobalState.globalConfig is set even when the
        // request below fails.
        loadGlobalConfigCache(context);
        String curCity = UserPrefs.getUserIndexCityId(context);
        // Without an index city, the request falls back to city id "211".
        if (StringUtils.isEmpty(curCity))
            curCity = "211";
        try {
            ApiRequest apiRequest = new ApiRequest();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("city_id", curCity);
            jsonObject.put("product_type", 4);
            // RequestConfig.setTimeout attaches a timeout of 3000 to the request body before it is
            // sent.
            RequestConfig.setTimeout(jsonObject, 3000);
            GlobalConfigInfoREntity configInfo = apiRequest.request(context, "shijianke_getClientGlobalInfo309",
                    jsonObject, GlobalConfigInfoREntity.class, callback);
            // Called before the login and null checks, so the city list is reloaded whatever the
            // request outcome.
            CityRepository.loadCities(context, false);
            if (apiRequest.isNotLoggedIn()) {
                return new REntity(false, "请登录", null);
            }
            if (configInfo == null) {
                return new REntity(false, apiRequest.getErrorMessage(), null);
            }
            GlobalState.globalConfig = configInfo;
            // The pop-up ad list is kept as raw JSON text taken from the response, matching what
            // loadGlobalConfigCache does for the cached copy.
            configInfo.appEntDigAdStr = JsonUtil.getJsonValue("ent_pop_up_ad_list", apiRequest.getResponseText());
            if (configInfo.wap_url_list != null)
                UserPrefs.setShareUrl(context, configInfo.wap_url_list.logo_url);

            UserPrefs.setOpenAdvanceSalary(context, "" + configInfo.advance_salary_entry_enable);
            UserPrefs.savePreferenceString(context, "apply_job_limit_enable", "" + configInfo.apply_job_limit_enable);

            UserPrefs.setWithdrawNotice(context, configInfo.alipay_withdraw_desc);

            UserPrefs.setNewWithdrawNotice(context, configInfo.alipay_withdraw_desc_youpin_v1);
            UserPrefs.setAlipayNewWithdrawNotice(context, configInfo.alipay_withdraw_desc_v3);
            UserPrefs.setAlipaySingleWithdrawMinLimit(context, configInfo.alipay_sigle_withdraw_min_limit);

            UserPrefs.setZhaiTaskWapIndexUrl(context, configInfo.zhai_task_wap_index_url);
            UserPrefs.setAdvanceSalaryUrl(context, configInfo.borrowday_advance_salary_url);
            // Recomputes the VIP list and the index city's service flags from the cached city
            // file.
            ApiCalls.cacheVipCities(context);

            // This raw text is what loadGlobalConfigCache parses later while
            // GlobalState.globalConfig is still null.
            FileCacheUtil.writeString(context, "GlobalConfigInfoCacheKey", apiRequest.getResponseText());
            return new REntity(true, null, configInfo);
        } catch (Exception ex) {
            return new REntity(false, ex.getMessage(), null);
        }
    }
}
