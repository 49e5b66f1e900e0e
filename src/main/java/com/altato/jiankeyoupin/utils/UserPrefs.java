/*
 * Keeps the app's user, session, location and feature-flag values in one private SharedPreferences
 * file, "altato_user", through static getter/setter pairs, most of which go through the preference
 * helpers at the end. Several values are also cached in static fields: setters update the field
 * and then the file, and getters return the field when non-empty, otherwise reload it from the
 * file and sometimes apply a fixed default. Strings are the main storage form, so flags are kept
 * as "true"/"false" text and numbers as text, and missing keys read back as "". Many later methods
 * are aliases that forward to these pairs, so different names share one stored key.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ralvonia.utillibrary.StringUtils;
import com.albevan.nim.uikit.ralvonia.common.util.JsonUtils;
import com.altato.jiankeyoupin.ChannelHelper;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.ServerUrls;
import com.altato.jiankeyoupin.workbench.bean.PostJobBean;

import java.util.HashMap;
import java.util.Map;

public class UserPrefs {

    /**
     * Cached copy of the stored "User_Id"; it is public, so code that assigns it directly changes
     * what getUserId returns without touching the file.
     */
    public static String userId;
    /**
     * Per-process caches that several getters return before reading the file, so while a cache is
     * non-empty a value written to the file by other means is not seen.
     */
    private static String userName;
    private static String userPhone;
    private static String photoUrl;
    private static String userIndexCityId;
    private static String loginType;
    private static String sessionId;
    private static String clientToken;
    private static String imToken;
    private static String channelName;
    private static String channelCode;
    private static String umengKey;
    private static String zhaiTaskWapIndexUrl;
    private static String banMsgListTips;
    private static String userOpenWeiXin;
    private static String alipayUserName;
    private static String alipayUserTrueName;
    public static String dynamicPassword;
    public static String aliJson;

    /**
     * In-memory flag only; nothing here persists it, and it is false again after the process
     * restarts.
     */
    public static boolean isCheckedFlag = false;


    //////////////////////////////////////////////////
    // user_id
    //////////////////////////////////////////////////
    public static void setUserId(Context context, String userId2) {
        // The cache is set before saving. A null id is cached but not saved, because
        // savePreferenceString skips null values, so the next getUserId reloads the old stored id.
        userId = userId2;
        savePreferenceString(context, "User_Id", userId);
    }

    /**
     * Returns the cached id when non-empty, else reloads "User_Id". A blank result becomes "-1",
     * which is cached but never written, so it keeps being returned until setUserId is called.
     */
    public static String getUserId(Context context) {
        if (StringUtils.isNotEmpty(userId))
            return userId;
        userId = getPreferenceString(context, "User_Id");
        if (AppUtils.isBlank(userId)) {
            userId = "-1";
        }
        return userId;
    }

    //////////////////////////////////////////////////
    // user_Name
    //////////////////////////////////////////////////
    public static void setUserName(Context context, String userName2) {
        userName = userName2;
        savePreferenceString(context, "User_Nm", userName);
    }

    /**
     * There is no default: with nothing stored this returns "" and rereads the file on every call
     * until a name is set.
     */
    public static String getUserName(Context context) {
        if (StringUtils.isNotEmpty(userName))
            return userName;
        userName = getPreferenceString(context, "User_Nm");
        return userName;
    }

    //////////////////////////////////////////////////
    // user_Phone
    //////////////////////////////////////////////////
    public static void setUserPhone(Context context, String userPhone2) {
        userPhone = userPhone2;
        savePreferenceString(context, "User_Phone", userPhone);
    }

    /**
     * Same cache-then-file pattern. getAdvanceSalaryUrl and getUserInfo read this, so an unset
     * phone gives an empty loginCode and an empty "phone" entry.
     */
    public static String getUserPhone(Context context) {
        if (StringUtils.isEmpty(userPhone))
            userPhone = getPreferenceString(context, "User_Phone");
        return userPhone;
    }

    //////////////////////////////////////////////////
    // userPhotoUrl
    //////////////////////////////////////////////////
    public static void setUserPhotoUrl(Context context, String photoUrl2) {
        photoUrl = photoUrl2;
        savePreferenceString(context, "UserPhotoUrl", photoUrl);
    }

    public static String getUserPhotoUrl(Context context) {
        if (StringUtils.isNotEmpty(photoUrl))
            return photoUrl;
        photoUrl = getPreferenceString(context, "UserPhotoUrl");
        return photoUrl;
    }

    //////////////////////////////////////////////////
    // user_index_city_id
    //////////////////////////////////////////////////
    public static void setUserIndexCityId(Context context, String cityid) {
        userIndexCityId = cityid;
        savePreferenceString(context, "UserIndexCityId", userIndexCityId);
    }

    /**
     * Falls back from the cache to "UserIndexCityId" and then to the fixed "211". That default is
     * cached but not saved. getCityId forwards here.
     */
    public static String getUserIndexCityId(Context context) {
        if (StringUtils.isEmpty(userIndexCityId))
            userIndexCityId = getPreferenceString(context, "UserIndexCityId");
        if (StringUtils.isEmpty(userIndexCityId))
            userIndexCityId = "211";
        return userIndexCityId;
    }

    //////////////////////////////////////////////////
    // user_index_city_nm
    //////////////////////////////////////////////////
    public static void setUserIndexCityNm(Context context, String cityNm) {
        // Saved with no cache field and no default, so an unset name reads as "".
        savePreferenceString(context, "UserIndexCityNm", cityNm);
    }

    public static String getUserIndexCityNm(Context context) {
        return getPreferenceString(context, "UserIndexCityNm");
    }

    public static void setImToken(Context context, String imToken2) {
        imToken = imToken2;
        savePreferenceString(context, "im_token", imToken);
    }

    /**
     * Reads the file directly each time; the imToken field set by the setter is not consulted.
     */
    public static String getImToken(Context context) {
        return getPreferenceString(context, "im_token");
    }

    public static void setUserLocationCityId(Context context, String locationCityId) {
        savePreferenceString(context, "User_LocationCityId", locationCityId);
    }

    /**
     * Returns the stored id as an int, or 211 when blank; a stored value that is not a whole
     * number makes Integer.parseInt throw NumberFormatException.
     */
    public static int getUserLocationCityId(Context context) {
        String cityId = getPreferenceString(context, "User_LocationCityId");
        cityId = (AppUtils.isBlank(cityId)) ? "211" : cityId;
        return Integer.parseInt(cityId);
    }

    public static void setUserLocationCityName(Context context, String locationCityName) {
        savePreferenceString(context, "User_LocationCityName", locationCityName);
    }

    /**
     * Falls back to a fixed name when nothing is stored; the default is never written back.
     */
    public static String getUserLocationCityName(Context context) {
        String locationCityName = getPreferenceString(context, "User_LocationCityName");
        return AppUtils.isBlank(locationCityName) ? "福州" : locationCityName;
    }

    ////////////////////////////////////////
    //////////user_city_code相关接口//////////
    ////////////////////////////////////////
    public static void setUserCityCode(Context context, String cityCode) {
        // Saved exactly as given; getUserCityCode supplies its default only when reading.
        savePreferenceString(context, "UserCityCode", cityCode);
    }

    /**
     * Empty means unset and gives the fixed "0591", which is returned but not saved.
     */
    public static String getUserCityCode(Context context) {
        String userCityCode = getPreferenceString(context, "UserCityCode");
        return StringUtils.isEmpty(userCityCode) ? "0591" : userCityCode;
    }

    /**
     * Coordinates are kept as text exactly as given; nothing here parses or checks them, and an
     * unset value reads as "".
     */
    public static String getLongitude(Context context) {
        return getPreferenceString(context, "Longitude");
    }

    public static void setLongitude(Context context, String longitude) {
        savePreferenceString(context, "Longitude", longitude);
    }

    public static String getLatitude(Context context) {
        return getPreferenceString(context, "Latitude");
    }

    public static void setLatitude(Context context, String latitude) {
        savePreferenceString(context, "Latitude", latitude);
    }

    /**
     * setLocationAddress writes this same "mAddress" key.
     */
    public static void setAddress(Context context, String s) {
        savePreferenceString(context, "mAddress", s);
    }

    public static String getAddress(Context context) {
        return getPreferenceString(context, "mAddress");
    }

    public static void setAdvertisementType(Context context, String s) {
        savePreferenceString(context, "AdvertisementType", s);
    }

    public static String getAdvertisementType(Context context) {
        return getPreferenceString(context, "AdvertisementType");
    }

    public static void setEnterpriseAdvertisementId(Context context, String id) {
        savePreferenceString(context, "EntAdvertisementID", id);
    }

    public static void setLoadingBanner(Context context, String url) {
        savePreferenceString(context, "LoadingBanner", url);
    }

    public static String getLoadingBanner(Context context) {
        return getPreferenceString(context, "LoadingBanner");
    }

    /**
     * Only read in this class; it stays "" unless something calls savePreferenceString with this
     * key.
     */
    public static String getAccessToken(Context context) {
        return getPreferenceString(context, "Access_Token");
    }

    public static String getClientOpenId(Context context) {
        return getPreferenceString(context, "Client_OpenId");
    }

    public static void setSessionId(Context context, String sessionId2) {
        sessionId = sessionId2;
        savePreferenceString(context, "sessionId", sessionId);
    }

    /**
     * Unlike getUserId, an empty result is not replaced by a default, so callers must handle "".
     */
    public static String getSessionId(Context context) {
        if (StringUtils.isEmpty(sessionId))
            sessionId = getPreferenceString(context, "sessionId");
        return sessionId;
    }

    public static void setClientToken(Context context, String clientToken2) {
        clientToken = clientToken2;
        savePreferenceString(context, "Client_Token", clientToken);
    }

    /**
     * Same cache pattern; getUserToken and getToken forward here, the latter with the application
     * instance as context.
     */
    public static String getClientToken(Context context) {
        if (StringUtils.isEmpty(clientToken))
            clientToken = getPreferenceString(context, "Client_Token");
        return clientToken;
    }

    /**
     * setLoginType empties this value for login types "4", "5" and "6".
     */
    public static String getLoginPass(Context context) {
        return getPreferenceString(context, "LoginPass");
    }

    public static void setLoginPass(Context context, String loginPass) {
        savePreferenceString(context, "LoginPass", loginPass);
    }

    /**
     * The count is kept as text; callers parse it themselves.
     */
    public static String getLoginTimes(Context context) {
        return getPreferenceString(context, "LoginTimes");
    }

    public static void setLoginTimes(Context context, String loginTimes) {
        savePreferenceString(context, "LoginTimes", loginTimes);
    }

    /**
     * getUserInfo reads this for its "login_type" entry.
     */
    public static String getLoginType(Context context) {
        if (StringUtils.isEmpty(loginType))
            loginType = getPreferenceString(context, "LoginType");
        return loginType;
    }

    public static void setLoginType(Context context, String loginType2) {
        // For types "4", "5" and "6", the stored login password is emptied and the type is
        // recorded as the last login type before the type itself is saved.
        if ("4".equals(loginType2) || "5".equals(loginType2) || "6".equals(loginType2)) {
            setLoginPass(context, "");
            setUserLastLoginType(context, loginType2);
        }
        loginType = loginType2;
        savePreferenceString(context, "LoginType", loginType);
        // The user-kind checks run only after the new type is cached and saved; if neither check
        // matches, NotLoginType keeps its previous value.
        if (LoginUtils.isRalvoNiaUser(context))
            setNotLoginType(context, "2");
        else if (LoginUtils.isEnterpriseUser(context)) {
            setNotLoginType(context, "3");
        }
    }

    /**
     * Read once from the manifest meta-data "UMENG_KEY" and cached. Any failure, such as an app
     * with no meta-data bundle, is printed and leaves the key null, so the next call tries again.
     */
    public static String getUmengKey(Context context) {
        if (!TextUtils.isEmpty(umengKey))
            return umengKey;

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object objKey = appInfo.metaData.get("UMENG_KEY");
            if (objKey != null)
                umengKey = objKey.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return umengKey;
    }

    /**
     * Returns the channel code and caches it as the name too, so both fields then hold the same
     * value.
     */
    public static String getChannelName(Context context) {
        if (StringUtils.isNotEmpty(channelName))
            return channelName;
        return channelName = getChannelCode(context);
    }

    /**
     * Asks ChannelHelper once and caches the result, using "tengxun" when it is empty. If
     * ChannelHelper throws, the error is printed and null is returned, and the next call retries.
     */
    public static String getChannelCode(Context context) {
        if (!TextUtils.isEmpty(channelCode)) {
            return channelCode;
        }
        try {
            channelCode = ChannelHelper.getChannel(context);
            if (TextUtils.isEmpty(channelCode))
                channelCode = "tengxun";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelCode;
    }

    /**
     * True only when a banner URL is stored and AppUtils.isFileDownloaded reports it present at
     * the expected 720x1280 size; either failing gives false.
     */
    public static boolean hasValidLoadingBanner(Context context) {

        String adImageUrl = getLoadingBanner(context);

        if (StringUtils.isEmpty(adImageUrl)) {
            return false;
        }

        //图片默认720x1280
        if (!AppUtils.isFileDownloaded(adImageUrl, 720, 1280)) {
            return false;
        }
        return true;
    }

    /**
     * Kept as an int entry, so read it back with getLoginPopAgreement or getInt, not getString. An
     * unset value reads as 0. setNeedPop writes the same key.
     */
    public static void setLoginPopAgreement(Context context, int val) {
        savePreferenceInt(context, "login_pop_agreement", val);
    }

    public static int getLoginPopAgreement(Context context) {
        return getPreferenceInt(context, "login_pop_agreement");
    }

    /**
     * getPushId forwards to the getter below.
     */
    public static void setJiGuangPushId(Context context, String pushId) {
        savePreferenceString(context, "JiGuangPushId", pushId);
    }

    public static String getJiGuangPushId(Context context) {
        return getPreferenceString(context, "JiGuangPushId");
    }

    public static void setPostJiGuangPushId(Context context, String pushId) {
        savePreferenceString(context, "postJiGuangPushId", pushId);
    }

    /**
     * Any value but the exact text "true" counts as not posted, an unset key included.
     */
    public static boolean hasPostJiGuangPushId(Context context) {
        return "true".equals(getPreferenceString(context, "postJiGuangPushId"));
    }

    public static void setShareUrl(Context context, String url) {
        savePreferenceString(context, "shareUrl", url);
    }

    public static String getShareUrl(Context context) {
        return getPreferenceString(context, "shareUrl");
    }

    public static void setAcctAmount(Context context, String acctAmount) {
        savePreferenceString(context, "AcctAmount", acctAmount);
    }

    /**
     * Empty or unset gives 0 without calling AppUtils.toInt; other text is converted by that
     * helper.
     */
    public static int getAcctAmount(Context context) {
        String acctAmount = getPreferenceString(context, "AcctAmount");
        if (StringUtils.isEmpty(acctAmount)) {
            return 0;
        }
        return AppUtils.toInt(acctAmount);
    }

    /**
     * Stored as text; only the exact "true" reads back as clicked.
     */
    public static void setClickedFabu(Context context, String val) {
        savePreferenceString(context, "IsClickedFabu", val);
    }

    public static boolean isClickedFabu(Context context) {
        return "true".equals(getPreferenceString(context, "IsClickedFabu"));
    }

    /**
     * Stored as text, so 3 becomes "3"; read it with getFunVersion, since getInt on a string entry
     * throws ClassCastException.
     */
    public static void setFunVersion(Context context, int val) {
        savePreferenceString(context, "mFunVersion", val + "");
    }

    public static int getFunVersion(Context context) {
        return AppUtils.toInt(getPreferenceString(context, "mFunVersion"));
    }

    /**
     * The boolean is saved as "true"/"false" text, not as a boolean entry, so getBoolean on this
     * key would throw ClassCastException.
     */
    public static void setEnableTeamService(Context context, boolean val) {
        savePreferenceString(context, "IsEnableTeamService", val ? "true" : "false");
    }

    /**
     * Anything other than the exact "true", an unset key included, reads as false.
     */
    public static boolean isEnableTeamService(Context context) {
        String str = getPreferenceString(context, "IsEnableTeamService");
        if (StringUtils.isEmpty(str))
            return false;
        return "true".equals(str);
    }

    public static void setEnablePersonalService(Context context, boolean val) {
        savePreferenceString(context, "IsEnablePersonalService", val ? "true" : "false");
    }

    public static boolean isEnablePersonalService(Context context) {
        String str = getPreferenceString(context, "IsEnablePersonalService");
        if (StringUtils.isEmpty(str))
            return false;
        return "true".equals(str);
    }

    public static void setGuideToPartTimeInsurance(Context context, boolean val) {
        if (val)
            savePreferenceString(context, "GuideToPartTimeInsurance", "true");
        else
            savePreferenceString(context, "GuideToPartTimeInsurance", "false");
    }

    public static boolean isGuideToPartTimeInsurance(Context context) {
        return "true".equals(getPreferenceString(context, "GuideToPartTimeInsurance"));
    }


    /**
     * The "avatar" key is separate from "UserPhotoUrl"; setProfileUrl and getHeadUrl use this one.
     */
    public static void setAvatar(Context context, String str) {
        savePreferenceString(context, "avatar", str);
    }

    public static String getAvatar(Context context) {
        return getPreferenceString(context, "avatar");
    }

    public static void setContactQQ(Context context, String qq) {
        savePreferenceString(context, "setContactQQ", qq);
    }

    public static String getContactQq(Context context) {
        return getPreferenceString(context, "setContactQQ");
    }

    /**
     * Only read here; nothing in this class writes "LastVersionNo".
     */
    public static String getLastVersionNo(Context context) {
        return getPreferenceString(context, "LastVersionNo");
    }

    /**
     * Read back by getAdvanceSalaryUrl, which adds a loginCode parameter to it.
     */
    public static void setAdvanceSalaryUrl(Context context, String val) {
        savePreferenceString(context, "borrowday_advance_salary_url", val);
    }

    /**
     * Falls back to ServerUrls.getBaseUrl() when unset, without saving it. It then appends the
     * phone as loginCode, choosing "?" or "&" by whether a query already exists: "base/page"
     * becomes "base/page?loginCode=<phone>", and "base/page?a=1" becomes
     * "base/page?a=1&loginCode=<phone>". The phone is appended as is and may be empty.
     */
    public static String getAdvanceSalaryUrl(Context context) {
        String url = getPreferenceString(context, "borrowday_advance_salary_url");
        if (StringUtils.isEmpty(url)) {
            url = ServerUrls.getBaseUrl();
        }
        if (url.indexOf("?") == -1) {
            url = url + "?loginCode=" + getUserPhone(context);
        } else {
            url = url + "&loginCode=" + getUserPhone(context);
        }
        return url;
    }

    /**
     * The key text must stay unchanged for stored limits to be found; getAlipayMinWithdrawAmount
     * reads the same value.
     */
    public static void setAlipaySingleWithdrawMinLimit(Context context, int val) {
        savePreferenceString(context, "alipay_sigle_withdraw_min_limit", val + "");
    }

    public static int getAlipaySingleWithdrawMinLimit(Context context) {
        String str = getPreferenceString(context, "alipay_sigle_withdraw_min_limit");
        if (StringUtils.isEmpty(str)) {
            return 0;
        }

        return AppUtils.toInt(str);
    }

    /**
     * setLoginType also writes this for login types "4", "5" and "6".
     */
    public static void setUserLastLoginType(Context context, String val) {
        savePreferenceString(context, "UserLastLoginType", val);
    }

    public static String getUserLastLoginType(Context context) {
        return getPreferenceString(context, "UserLastLoginType");
    }


    /**
     * The cache is tested against null, not empty. After the first read it holds "" or the stored
     * text, so the file is read at most once until setBanMsgListTips replaces the cache.
     */
    public static boolean isBanMsgListTips(Context context) {
        if (banMsgListTips == null)
            banMsgListTips = getPreferenceString(context, "IsBanMsgListTips");
        return "true".equals(banMsgListTips);
    }

    /**
     * Writes the file and the cache together, so the next isBanMsgListTips sees the change without
     * rereading.
     */
    public static void setBanMsgListTips(Context context, boolean ban) {
        if (ban) {
            savePreferenceString(context, "IsBanMsgListTips", "true");
            banMsgListTips = "true";
        } else {
            savePreferenceString(context, "IsBanMsgListTips", "false");
            banMsgListTips = "false";
        }
    }

    public static String getFirstInGw(Context context) {
        return getPreferenceString(context, "isFirstInGW");
    }

    public static void setFirstInGw(Context context, String val) {
        savePreferenceString(context, "isFirstInGW", val);
    }

    /**
     * Cached like the other strings; the public dynamicPassword field can also be assigned
     * directly, which leaves the file unchanged.
     */
    public static String getDynamicPassword(Context context) {
        if (StringUtils.isEmpty(dynamicPassword)) {
            dynamicPassword = getPreferenceString(context, "dynamic_password");
        }
        return dynamicPassword;
    }

    public static void setDynamicPassword(Context context, String password) {
        dynamicPassword = password;
        savePreferenceString(context, "dynamic_password", password);
    }

    /**
     * The flag is turned into "true"/"false" text, cached, then saved.
     */
    public static void setUserOpenWeiXin(Context context, boolean open) {
        if (open) {
            userOpenWeiXin = "true";
        } else {
            userOpenWeiXin = "false";
        }
        savePreferenceString(context, "isUserOpenWeiXin", userOpenWeiXin);
    }

    /**
     * An unset value reads as "" and is reread on each call; only the exact "true" counts.
     */
    public static boolean isUserOpenWeiXin(Context context) {
        if (StringUtils.isEmpty(userOpenWeiXin)) {
            userOpenWeiXin = getPreferenceString(context, "isUserOpenWeiXin");
        }
        return "true".equals(userOpenWeiXin);
    }

    public static void setWithdrawNotice(Context context, String val) {
        savePreferenceString(context, "WithdrawNotice", val);
    }

    public static void setNewWithdrawNotice(Context context, String val) {
        savePreferenceString(context, "NewWithdrawNotice", val);
    }

    public static String getNewWithdrawNotice(Context context) {
        return getPreferenceString(context, "NewWithdrawNotice");
    }

    public static void setAlipayNewWithdrawNotice(Context context, String val) {
        savePreferenceString(context, "AlipayNewWithdrawNotice", val);
    }

    /**
     * setLoginType writes "2" or "3" here depending on the user kind.
     */
    public static void setNotLoginType(Context context, String val) {
        savePreferenceString(context, "NotLoginType", val);
    }

    /**
     * Cache-then-file, kept apart from the alipayUserTrueName key and cache.
     */
    public static void setAlipayUserName(Context context, String name) {
        alipayUserName = name;
        savePreferenceString(context, "alipay_user_name", alipayUserName);
    }

    public static String getAlipayUserName(Context context) {
        if (StringUtils.isEmpty(alipayUserName)) {
            alipayUserName = getPreferenceString(context, "alipay_user_name");
        }
        return alipayUserName;
    }

    public static void setAlipayUserTrueName(Context context, String name) {
        alipayUserTrueName = name;
        savePreferenceString(context, "alipay_user_true_name", alipayUserTrueName);
    }

    public static String getAlipayUserTrueName(Context context) {
        if (StringUtils.isEmpty(alipayUserTrueName)) {
            alipayUserTrueName = getPreferenceString(context, "alipay_user_true_name");
        }
        return alipayUserTrueName;
    }

    /**
     * The tip shows only while the per-type key is unset or empty, so any saved value, even
     * "false", hides it. For type "A" the key is "IsShowPaidTipsA".
     */
    public static boolean isShowPaidTips(Context context, String type) {
        return "".equals(getPreferenceString(context, "IsShowPaidTips" + type));
    }

    public static void setShowPaidTips(Context context, String val, String type) {
        savePreferenceString(context, "IsShowPaidTips" + type, val);
    }

    /**
     * Drafts that need saving are keyed by user and post type: user "42" with type code "3" uses
     * "423PostDraft", and with no stored user the prefix is "-1". Other drafts share the single
     * "TempPostDraft" slot. An empty stored string, as left by clearPostJobDraft, gives null;
     * otherwise the JSON is parsed into a new PostJobBean.
     */
    public static PostJobBean getPostJobDraft(Context context, PostJobBean postJobBean) {
        String str;
        if (postJobBean.isNeedSave()) {
            str = getPreferenceString(context, getUserId(context) + postJobBean.getPostType().getCode() + "PostDraft");
        } else {
            str = getPreferenceString(context, "TempPostDraft");
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return JsonUtils.fromJson(str, PostJobBean.class);
    }

    /**
     * Must build the same key as getPostJobDraft and clearPostJobDraft; the whole bean is
     * serialised with JsonUtils.toJson.
     */
    public static void savePostJobDraft(Context context, PostJobBean postJobBean) {
        if (postJobBean.isNeedSave()) {
            savePreferenceString(context, getUserId(context) + postJobBean.getPostType().getCode() + "PostDraft", JsonUtils.toJson(postJobBean));
        } else {
            savePreferenceString(context, "TempPostDraft", JsonUtils.toJson(postJobBean));
        }
    }

    /**
     * Clears by writing "" rather than removing the key, since savePreferenceString ignores null;
     * getPostJobDraft treats "" as no draft.
     */
    public static void clearPostJobDraft(Context context, PostJobBean postJobBean) {
        if (postJobBean.isNeedSave()) {
            savePreferenceString(context, getUserId(context) + postJobBean.getPostType().getCode() + "PostDraft", "");
        } else {
            savePreferenceString(context, "TempPostDraft", "");
        }
    }

    /**
     * Only the exact "true" counts; unlike isBanMsgListTips there is no cache, so each call reads
     * the file.
     */
    public static boolean isBanImRecruitTips(Context context) {
        return "true".equals(getPreferenceString(context, "IsBanImRecruitTips"));
    }

    public static void setBanImRecruitTips(Context context, boolean ban) {
        if (ban) {
            savePreferenceString(context, "IsBanImRecruitTips", "true");
        } else {
            savePreferenceString(context, "IsBanImRecruitTips", "false");
        }
    }

    public static boolean isBanImApplyTips(Context context) {
        return "true".equals(getPreferenceString(context, "IsBanImApplyTips"));
    }

    public static void setBanImApplyTips(Context context, boolean ban) {
        if (ban) {
            savePreferenceString(context, "IsBanImApplyTips", "true");
        } else {
            savePreferenceString(context, "IsBanImApplyTips", "false");
        }
    }

    /**
     * Cached once non-empty. When nothing is stored, the ServerUrls base URL is cached instead but
     * not saved, so a value later written straight to the file is not seen until
     * setZhaiTaskWapIndexUrl runs.
     */
    public static String getZhaiTaskWapIndexUrl(Context context) {
        if (StringUtils.isNotEmpty(zhaiTaskWapIndexUrl))
            return zhaiTaskWapIndexUrl;
        zhaiTaskWapIndexUrl = getPreferenceString(context, "zhai_task_wap_index_url");
        if (StringUtils.isEmpty(zhaiTaskWapIndexUrl)) {
            zhaiTaskWapIndexUrl = ServerUrls.getBaseUrl();
        }
        return zhaiTaskWapIndexUrl;
    }

    public static void setZhaiTaskWapIndexUrl(Context context, String url) {
        zhaiTaskWapIndexUrl = url;
        savePreferenceString(context, "zhai_task_wap_index_url", zhaiTaskWapIndexUrl);
    }

    public static String getLastShowReleaseVersionNo(Context context) {
        return getPreferenceString(context, "LastShowReleaseVersionNo");
    }

    public static void setLastShowReleaseVersionNo(Context context, String val) {
        savePreferenceString(context, "LastShowReleaseVersionNo", val);
    }

    public static String getLastShowManageVersionNo(Context context) {
        return getPreferenceString(context, "LastShowManageVersionNo");
    }

    public static void setLastShowManageVersionNo(Context context, String val) {
        savePreferenceString(context, "LastShowManageVersionNo", val);
    }

    public static String getPhoneOaid(Context context) {
        return getPreferenceString(context, "phone_oaid");
    }

    public static void setPhoneOaid(Context context, String val) {
        savePreferenceString(context, "phone_oaid", val);
    }

    /**
     * Stored as given; getPubKeyExponent and getPublicExponent both return this value.
     */
    public static void setPubKeyExp(Context context, String val) {
        savePreferenceString(context, "pub_key_exp", val);
    }

    public static String getPubKeyExp(Context context) {
        return getPreferenceString(context, "pub_key_exp");
    }

    public static void setPubKeyModulus(Context context, String val) {
        savePreferenceString(context, "pub_key_modulus", val);
    }

    /**
     * getPublicKey forwards here and returns only this modulus text.
     */
    public static String getPubKeyModulus(Context context) {
        return getPreferenceString(context, "pub_key_modulus");
    }

    /**
     * Read back by getChallenge and its alias getPasswordSalt.
     */
    public static void setChallenge(Context context, String val) {
        savePreferenceString(context, "challenge", val);
    }

    public static String getChallenge(Context context) {
        return getPreferenceString(context, "challenge");
    }

    public static void setOpenAdvanceSalary(Context context, String val) {
        savePreferenceString(context, "IsOpenAdvanceSalary", val);
    }

    /**
     * Cache-then-file like the other strings; getRequestHeaders sends this value as the "sign"
     * header.
     */
    public static String getAliJson(Context context) {
        if (StringUtils.isEmpty(aliJson))
            aliJson = getPreferenceString(context, "ali_json");
        return aliJson;
    }

    /**
     * Saves to this file and also mirrors the value under "flutter.ali_json" through
     * FlutterPrefsUtil.putAll, so both stores hold it. A null value is cached and handed to
     * FlutterPrefsUtil but not saved here.
     */
    public static void setAliJson(Context context, String val) {
        aliJson = val;
        savePreferenceString(context, "ali_json", aliJson);
        Map<String, Object> data = new HashMap<>();
        data.put("flutter.ali_json", aliJson);
        FlutterPrefsUtil.putAll(context, data);
    }

    /**
     * Builds a new map on each call from the application instance rather than a passed context:
     * "sign" comes from getAliJson and "PackageName" from the application.
     */
    public static Map<String, String> getRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("sign", UserPrefs.getAliJson(MyApplication.getInstance()));
        headers.put("PackageName", MyApplication.getInstance().getPackageName());
        return headers;
    }


    /**
     * Like isCheckedFlag, kept in memory only and false again after a restart.
     */
    public static boolean storagePermissionChecked = false;

    /**
     * The methods from here through getAlipayMinWithdrawAmount forward to accessors above, so each
     * alias shares its target's key and cache.
     */
    public static String getCityId(Context context) {
        return getUserIndexCityId(context);
    }

    public static String getPushId(Context context) {
        return getJiGuangPushId(context);
    }

    public static String getAccountId(Context context) {
        return getUserId(context);
    }

    public static void saveUserId(Context context, String id) {
        setUserId(context, id);
    }

    /**
     * setUserAccount, saveUserAccount and savePhone all end in setUserPhone, so they overwrite the
     * same "User_Phone" entry and cache.
     */
    public static void setUserAccount(Context context, String account) {
        setUserPhone(context, account);
    }

    public static void saveUserAccount(Context context, String account) {
        setUserPhone(context, account);
    }

    /**
     * saveTrueName and setUserTrueName both write "User_Nm"; the Alipay true name is a separate
     * key.
     */
    public static void saveTrueName(Context context, String name) {
        setUserName(context, name);
    }

    public static void setUserTrueName(Context context, String name) {
        setUserName(context, name);
    }

    public static void savePhone(Context context, String phone) {
        setUserPhone(context, phone);
    }

    public static void saveAcctAmount(Context context, String amount) {
        setAcctAmount(context, amount);
    }

    /**
     * Writes "avatar", not "UserPhotoUrl", so getUserPhotoUrl does not see this value.
     */
    public static void setProfileUrl(Context context, String url) {
        setAvatar(context, url);
    }

    public static String getHeadUrl(Context context) {
        return getAvatar(context);
    }

    public static void setNeedPop(Context context, int val) {
        setLoginPopAgreement(context, val);
    }

    public static void setLocationAddress(Context context, String address) {
        setAddress(context, address);
    }

    public static String getUserToken(Context context) {
        return getClientToken(context);
    }

    /**
     * Same as getUserToken but uses the application instance, for callers without a context.
     */
    public static String getToken() {
        return getClientToken(MyApplication.getInstance());
    }

    /** The session's login challenge, joined to secrets before they are encoded. */
    public static String getPasswordSalt(Context context) {
        return getChallenge(context);
    }

    /**
     * getPubKeyExponent and getPublicExponent are two names for the same stored exponent.
     */
    public static String getPubKeyExponent(Context context) {
        return getPubKeyExp(context);
    }

    public static String getPublicExponent(Context context) {
        return getPubKeyExp(context);
    }

    public static String getPublicKey(Context context) {
        return getPubKeyModulus(context);
    }

    /**
     * Returns the stored single-withdrawal minimum, or 0 when unset.
     */
    public static int getAlipayMinWithdrawAmount(Context context) {
        return getAlipaySingleWithdrawMinLimit(context);
    }

    public static void setSmsAuthCode(Context context, String code) {
        savePreferenceString(context, "sms_auth_code", code);
    }

    public static String getSmsAuthCode(Context context) {
        return getPreferenceString(context, "sms_auth_code");
    }

    public static void setOpenCount(Context context, String count) {
        savePreferenceString(context, "open_count", count);
    }

    public static String getOpenCount(Context context) {
        return getPreferenceString(context, "open_count");
    }

    /**
     * Stored as text; only the exact "true" counts as reported.
     */
    public static void setPushInfoReported(Context context, String val) {
        savePreferenceString(context, "push_info_reported", val);
    }

    public static boolean isPushInfoReported(Context context) {
        return "true".equals(getPreferenceString(context, "push_info_reported"));
    }

    /**
     * Unlike most flags here this is a real boolean entry, so reading "wx_login" with getString
     * would throw ClassCastException.
     */
    public static void setWxLogin(Context context, boolean val) {
        savePreferenceBoolean(context, "wx_login", val);
    }

    public static boolean isWxLogin(Context context) {
        return getPreferenceBoolean(context, "wx_login", false);
    }

    /**
     * Stored as an int entry, apart from the text "mFunVersion" written by setFunVersion; unset
     * reads as 0.
     */
    public static void setGlobalFunctionVersion(Context context, int val) {
        savePreferenceInt(context, "global_function_version", val);
    }

    public static int getGlobalFunctionVersion(Context context) {
        return getPreferenceInt(context, "global_function_version");
    }

    /** A random id made on first use and kept. */
    public static String getDeviceId(Context context) {
        // getPreferenceString gives "" rather than null for a missing key, so isEmpty is the
        // first-use test and needs no null check.
        String id = getPreferenceString(context, "device_id");
        if (id.isEmpty()) {
            id = java.util.UUID.randomUUID().toString();
            savePreferenceString(context, "device_id", id);
        }
        return id;
    }

    /**
     * Each value comes through its cached getter, so "user_id" is "-1" with no stored user and the
     * others may be ""; a new map is built on each call.
     */
    public static Map<String, String> getUserInfo(Context context) {
        Map<String, String> info = new HashMap<>();
        info.put("user_id", getUserId(context));
        info.put("user_name", getUserName(context));
        info.put("phone", getUserPhone(context));
        info.put("login_type", getLoginType(context));
        return info;
    }

    /**
     * Generic accessors over the same file. The stored type must match the method used, since
     * SharedPreferences throws ClassCastException when, for example, getInt meets a value saved as
     * text.
     */
    public static String getString(Context context, String key) {
        return getPreferenceString(context, key);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferenceBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        savePreferenceBoolean(context, key, value);
    }

    public static int getInt(Context context, String key) {
        return getPreferenceInt(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        savePreferenceInt(context, key, value);
    }

    /**
     * Missing keys read as 0, the same as a stored zero.
     */
    public static long getLong(Context context, String key) {
        return getPreferenceLong(context, key);
    }

    public static void putLong(Context context, String key, long value) {
        savePreferenceLong(context, key, value);
    }

    ///////////////////////////////////////////////////////////////////////////
    // preference helpers
    ///////////////////////////////////////////////////////////////////////////
    public static void savePreferenceLong(Context context, String key, long value) {
        // A null context or key makes every save helper return without writing or reporting
        // anything.
        if (context == null || key == null)
            return;

        // Every helper opens the same private "altato_user" file. apply() updates the in-memory
        // copy at once and writes to disk in the background, so a read right after a save sees the
        // new value.
        SharedPreferences.Editor editor = context.getSharedPreferences("altato_user",
                Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Int entries must be read with getPreferenceInt or getInt; an int value cannot be null, so
     * only context and key are checked.
     */
    public static void savePreferenceInt(Context context, String key, int value) {
        if (context == null || key == null) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences("altato_user",
                Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void savePreferenceString(Context context, String key, String value) {
        // Null values are dropped here, so a setter cannot remove a key by passing null; callers
        // that clear, such as clearPostJobDraft, store "" instead.
        if (context == null || key == null || value == null) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences("altato_user",
                Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void savePreferenceBoolean(Context context, String key, boolean value) {
        if (context == null || key == null) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences("altato_user",
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static long getPreferenceLong(Context context, String key) {
        // A null context gives 0, and so does a missing key, so callers cannot tell unset from a
        // stored zero.
        if (context == null)
            return 0;

        return context
                .getSharedPreferences("altato_user", Context.MODE_PRIVATE)
                .getLong(key, 0);
    }

    /**
     * A null context and a missing key both give 0.
     */
    public static int getPreferenceInt(Context context, String key) {
        if (context == null) {
            return 0;
        }
        return context.getSharedPreferences("altato_user", Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    /**
     * Maps both a null context and a missing key to "", which is why the getters above test for
     * empty rather than null.
     */
    public static String getPreferenceString(Context context, String key) {
        if (context == null)
            return "";

        String result = context
                .getSharedPreferences("altato_user", Context.MODE_PRIVATE)
                .getString(key, null);

        return result != null ? result : "";
    }

    public static boolean getPreferenceBoolean(Context context, String key,
                                               boolean defValue) {
        // With a null context this returns false even when defValue is true; otherwise defValue is
        // used for a missing key.
        if (context == null)
            return false;

        return context.getSharedPreferences("altato_user", Context.MODE_PRIVATE)
                .getBoolean(key, defValue);
    }
}
