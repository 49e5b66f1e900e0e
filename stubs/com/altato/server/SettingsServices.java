// Replacement for the app's server: the settings and account-security services (B7).
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.Account;
import com.altato.server.FakeServer.ApiError;
import com.google.gson.JsonObject;

/** Passwords arrive as hex(RSA(password)) with the session's public key. Logging out needs no service. */
final class SettingsServices {
    static void register() {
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
