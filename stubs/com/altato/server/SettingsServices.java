// Replacement for the app's server: the settings and account-security services (B7).
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.Account;
import com.altato.server.FakeServer.ApiError;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Passwords arrive as hex(RSA(password)) with the session's public key. Logging out needs no service. */
public final class SettingsServices {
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
    }
}
