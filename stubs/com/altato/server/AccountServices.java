// Replacement for the app's server: the start, session and account services, the IM account's token, and uploads.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.Account;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.altato.server.FakeServer.Session;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.NimStandIn;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sessions hand out a login challenge and the server's RSA public key; passwords arrive as
 * hex(RSA(Base64(password + challenge))) for a login and hex(RSA(password)) for a registration.
 * SMS codes are kept (smsCodes) and logged, never sent.
 */
public final class AccountServices {
    /** opt_type values of getSmsAuthenticationCode (the app's SmsOptType). */
    static final int REGISTER = 1, RESET_PASSWORD = 2, DYNAMIC_PASSWORD = 3, RESET_MONEYBAG_PASSWORD = 6;

    /** Phone to {code, opt_type} of the last code asked for. */
    public static final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    /** Each ad click: {ad_id, account id (0 when logged out), time}. */
    public static final List<long[]> adClicks = Collections.synchronizedList(new ArrayList<>());
    /** Account id to the token of its IM account (the IM account is the account id). */
    public static final Map<Long, String> imTokens = new ConcurrentHashMap<>();

    static void reset() {
        smsCodes.clear();
        adClicks.clear();
        imTokens.clear();
    }

    static void register() {
        FakeServer.handle("shijianke_createSession", Access.OPEN, AccountServices::createSession);
        FakeServer.handle("shijianke_getClientGlobalInfo309", Access.SESSION, c -> {
            JsonObject config = FakeServer.data("global_config").getAsJsonObject();
            config.addProperty("current_time_millis", System.currentTimeMillis());
            // The server's own web pages (wap_pages), served as files, their addresses in wap_url_list.
            for (Map.Entry<String, JsonElement> page : FakeServer.data("wap_pages").getAsJsonObject().entrySet()) {
                FakeServer.files.put("wap/" + page.getKey() + ".html", page.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                config.getAsJsonObject("wap_url_list").addProperty(page.getKey(), FakeServer.url() + "/files/wap/" + page.getKey() + ".html");
            }
            if (SettingsServices.release != null)
                config.add("version_info", SettingsServices.release.deepCopy());
            return config;
        });
        FakeServer.handle("shijianke_getCityList", Access.SESSION, c -> {
            JsonElement cities = FakeServer.data("cities");
            JsonObject out = new JsonObject();
            String md5 = md5(cities.toString());
            out.addProperty("md5_hash", md5);
            if (!md5.equals(c.str("md5_hash")))
                out.add("cities", cities);
            return out;
        });
        FakeServer.handle("shijianke_getCityInfo", Access.SESSION, c -> {
            JsonElement areas = FakeServer.data("city_areas").getAsJsonObject().get(c.str("id"));
            if (areas == null)
                throw new ApiError(1, "城市不存在");
            JsonObject out = new JsonObject();
            out.add("child_area", areas);
            return out;
        });
        FakeServer.handle("shijianke_getSmsAuthenticationCode", Access.SESSION, AccountServices::sendSmsCode);
        FakeServer.handle("shijianke_userLogin", Access.SESSION, AccountServices::login);
        FakeServer.handle("shijianke_registUserByPhoneNum", Access.SESSION, AccountServices::registerUser);
        FakeServer.handle("shijianke_checkUserLogin", Access.LOGIN, c -> new JsonObject());
        FakeServer.handle("shijianke_postThirdPushPlatInfo", Access.SESSION, c -> {
            String pushId = c.str("push_id");
            if (pushId.isEmpty())
                throw new ApiError(1, "push_id不能为空");
            c.session.pushId = pushId;
            if (c.account() != null)
                c.account().pushId = pushId;
            return new JsonObject();
        });
        FakeServer.handle("shijianke_adClickLogRecord", Access.SESSION, c -> {
            long adId = c.num("ad_id", 0);
            if (adId <= 0)
                throw new ApiError(1, "广告不存在");
            adClicks.add(new long[]{adId, c.session.accountId, System.currentTimeMillis()});
            return new JsonObject();
        });
        FakeServer.handle("shijianke_getClientCustomInfo", Access.LOGIN, c -> {
            String content = c.account().customInfo.getOrDefault((int) c.num("custom_info_type", 0), "");
            JsonObject out = new JsonObject();
            out.addProperty("data_md5", md5(content));
            if (!md5(content).equals(c.str("data_md5")))
                out.addProperty("data_content", content);
            return out;
        });
        FakeServer.handle("shijianke_im_openImFunction", Access.LOGIN, AccountServices::openImFunction);
        FakeServer.handle("platform_idc_FileUploadService", Access.OPEN, AccountServices::upload);
        FakeServer.handle("platform_idc_PrivateFileUploadService", Access.OPEN, AccountServices::upload);
    }

    /** A known session keeps its id and login and gets a new challenge; otherwise a new session. */
    private static JsonElement createSession(Call c) {
        Session s = FakeServer.sessions.get(c.str("sessionId"));
        if (s == null) {
            s = new Session(FakeServer.randomHex(16), FakeServer.randomHex(16));
            FakeServer.sessions.put(s.id, s);
        }
        s.challenge = FakeServer.randomHex(8);
        JsonObject out = new JsonObject();
        out.addProperty("sessionId", s.id);
        out.addProperty("challenge", s.challenge);
        out.addProperty("pub_key_exp", FakeServer.pubExponentHex());
        out.addProperty("pub_key_modulus", FakeServer.pubModulusHex());
        out.addProperty("userToken", s.userToken);
        return out;
    }

    private static JsonElement sendSmsCode(Call c) throws ApiError {
        String phone = c.str("phone_num");
        if (!phone.matches("1\\d{10}"))
            throw new ApiError(7, "请输入11位有效手机号码");
        int opt = (int) c.num("opt_type", 0);
        Account a = FakeServer.accountByPhone(phone);
        if (opt == REGISTER && a != null)
            throw new ApiError(9, "该手机号已注册");
        if ((opt == RESET_PASSWORD || opt == RESET_MONEYBAG_PASSWORD) && a == null)
            throw new ApiError(8, "该手机号未注册");
        String code = FakeServer.randomDigits(6);
        smsCodes.put(phone, new String[]{code, String.valueOf(opt)});
        FakeServer.log("SMS code for " + phone + " (opt_type " + opt + "): " + code);
        return new JsonObject();
    }

    static boolean codeMatches(String phone, String code, int... opts) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || code.isEmpty() || !sent[0].equals(code))
            return false;
        for (int o : opts)
            if (String.valueOf(o).equals(sent[1]))
                return true;
        return false;
    }

    private static JsonElement login(Call c) throws ApiError {
        String phone = c.str("username");
        Account a = FakeServer.accountByPhone(phone);
        String smsCode = c.str("dynamic_sms_code");
        boolean bySms = c.p.has("dynamic_sms_code");
        if (bySms) {
            if (!codeMatches(phone, smsCode, DYNAMIC_PASSWORD))
                throw new ApiError(5, "验证码错误");
            if (a == null)
                throw new ApiError(8, "该手机号未注册");
            smsCodes.remove(phone);
            a.dynamicPassword = FakeServer.randomHex(8);
        } else {
            if (a == null)
                throw new ApiError(4, "账号或密码错误");
            boolean dynamic = c.p.has("dynamic_password");
            String given = FakeServer.decryptWithChallenge(c.str(dynamic ? "dynamic_password" : "password"), c.session);
            String expected = dynamic ? a.dynamicPassword : a.password;
            if (given == null || expected == null || !given.equals(expected))
                throw new ApiError(4, "账号或密码错误");
        }
        a.userType = c.str("user_type");
        c.session.accountId = a.id;
        JsonObject out = loginReply(a);
        out.addProperty("dynamic_password", bySms ? a.dynamicPassword : "");
        return out;
    }

    private static JsonElement registerUser(Call c) throws ApiError {
        String phone = c.str("phone_num");
        if (!phone.matches("1\\d{10}"))
            throw new ApiError(7, "请输入11位有效手机号码");
        if (!codeMatches(phone, c.str("sms_authentication_code"), REGISTER, DYNAMIC_PASSWORD))
            throw new ApiError(5, "验证码错误");
        if (FakeServer.accountByPhone(phone) != null)
            throw new ApiError(9, "该手机号已注册");
        String password = FakeServer.decryptHex(c.str("password"));
        if (password == null || password.length() < 6)
            throw new ApiError(6, "密码长度不小于6位");
        smsCodes.remove(phone);
        Account a = FakeServer.addAccount(phone, password, c.str("true_name"));
        a.userType = c.str("user_type");
        a.pushId = c.str("push_id");
        c.session.accountId = a.id;
        FakeServer.log("registered account " + a.id + " for " + phone);
        return loginReply(a);
    }

    private static JsonObject loginReply(Account a) {
        JsonObject out = new JsonObject();
        out.addProperty("id", a.id);
        out.addProperty("profile_url", a.profileUrl);
        out.addProperty("true_name", a.trueName);
        out.addProperty("is_need_pop", 0);
        return out;
    }

    /** Opens the account's IM function: its IM account gets a token, registered with the IM service. */
    private static JsonElement openImFunction(Call c) {
        Account a = c.account();
        String token = imTokens.computeIfAbsent(a.id, id -> FakeServer.randomHex(16));
        NimStandIn.register(String.valueOf(a.id), token);
        JsonObject info = new JsonObject();
        info.addProperty("account_id", String.valueOf(a.id));
        info.addProperty("account_name", a.trueName);
        info.addProperty("account_phone_num", a.phone);
        info.addProperty("account_img_url", a.profileUrl);
        info.addProperty("im_token", token);
        JsonObject out = new JsonObject();
        out.addProperty("open_status", 0);
        out.addProperty("is_already_opened", 1);
        out.add("im_account_info", info);
        return out;
    }

    private static JsonElement upload(Call c) throws ApiError {
        String b64 = c.str("octet_stream");
        if (b64.isEmpty())
            throw new ApiError(1, "文件为空");
        String name = FakeServer.nextId() + (c.str("file_suffix").isEmpty() ? ".jpg" : c.str("file_suffix"));
        FakeServer.files.put(name, Base64.getDecoder().decode(b64));
        JsonObject out = new JsonObject();
        out.addProperty("file_url", FakeServer.url() + "/files/" + name);
        return out;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
