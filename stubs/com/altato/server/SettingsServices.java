// Replacement for the app's server: the settings and account-security services: passwords,
// the bound phone number, the WeChat notice binding.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.Account;
import com.altato.server.FakeServer.ApiError;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Passwords arrive as hex(RSA(password)) with the session's public key. Logging out needs no service. */
public final class SettingsServices {
    static final int UPDATE_PHONE_NUM = 4;
    /** Accounts bound to the WeChat official account for notices. */
    public static final Set<Long> wechatPublicBound = ConcurrentHashMap.newKeySet();

    /** The newest client release the update check offers (ClientVersionEntity fields), or null. */
    public static volatile JsonObject release;

    /** Puts the package among the served files and offers it as the newest release. */
    public static void publishRelease(int version, String versionCode, String desc, byte[] apk) {
        String name = "app-" + versionCode + ".apk";
        FakeServer.files.put(name, apk);
        JsonObject r = new JsonObject();
        r.addProperty("version", version);
        r.addProperty("version_code", versionCode);
        r.addProperty("version_desc", desc);
        r.addProperty("url", FakeServer.url() + "/files/" + name);
        r.addProperty("need_force_update", 0);
        release = r;
    }

    static void reset() {
        wechatPublicBound.clear();
        release = null;
    }

    static void register() {
        FakeServer.handle("shijianke_getAccountThirdPlatBindInfo", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("is_bind_wechat_public", wechatPublicBound.contains(c.account().id) ? 1 : 0);
            return out;
        });
        FakeServer.handle("shijianke_modifyPassword", Access.LOGIN, c -> {
            Account a = c.account();
            String oldPwd = FakeServer.decryptHex(c.str("oldPassword"));
            String newPwd = FakeServer.decryptHex(c.str("newPassword"));
            if (oldPwd == null || !oldPwd.equals(a.password))
                throw new ApiError(4, "原密码错误");
            if (newPwd == null || newPwd.length() < 6)
                throw new ApiError(6, "密码长度不小于6位");
            a.password = newPwd;
            FakeServer.log("password changed for account " + a.id);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_modifyMoneyBagPassword", Access.LOGIN, c -> {
            WalletServices.Wallet w = WalletServices.wallet(c.account().id);
            String newPwd = FakeServer.decryptHex(c.str("newPassword"));
            if (w.password == null)
                throw new ApiError(1, "请先设置钱袋子密码");
            if (!w.password.equals(FakeServer.decryptHex(c.str("oldPassword"))))
                throw new ApiError(4, "原密码错误");
            if (newPwd == null || !newPwd.matches("\\d{6}"))
                throw new ApiError(6, "请正确输入6位新密码");
            w.password = newPwd;
            return new JsonObject();
        });
        FakeServer.handle("shijianke_unBandingWechatUser", Access.LOGIN, c -> {
            if (c.num("type", 0) != 4 || !wechatPublicBound.remove(c.account().id))
                throw new ApiError(1, "未绑定微信");
            return new JsonObject();
        });
        // The new phone needs the code last sent to it for opt_type 4 and the login password, sent
        // as at login (Base64 of password and challenge, then RSA + hex).
        FakeServer.handle("shijianke_updatePhoneNum", Access.LOGIN, c -> {
            Account a = c.account();
            String phone = c.str("phone_num");
            String given = FakeServer.decryptWithChallenge(c.str("password"), c.session);
            if (given == null || !given.equals(a.password))
                throw new ApiError(4, "密码错误");
            if (!AccountServices.codeMatches(phone, c.str("sms_authentication_code"), UPDATE_PHONE_NUM))
                throw new ApiError(5, "验证码错误");
            if (FakeServer.accountByPhone(phone) != null)
                throw new ApiError(9, "该手机号已注册");
            AccountServices.smsCodes.remove(phone);
            a.phone = phone;
            return new JsonObject();
        });
    }
}
