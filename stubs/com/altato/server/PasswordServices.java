// Replacement for the app's server: resetting a forgotten login or money-bag password.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.Account;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A reset needs the SMS code last sent to the phone for that purpose (opt_type 2 login, 6 money
 * bag). The new password arrives as hex(AES/CBC(password)), key and iv the first and last 16
 * characters of the hex MD5 of the session's challenge.
 */
public final class PasswordServices {
    /** Account id to money-bag (wallet) password. */
    public static final Map<Long, String> moneyBagPasswords = new ConcurrentHashMap<>();

    static void reset() {
        moneyBagPasswords.clear();
    }

    static void register() {
        FakeServer.handle("shijianke_resetPasswordByPhoneNum", Access.SESSION, c -> {
            Account a = checkCode(c, AccountServices.RESET_PASSWORD);
            String password = decryptAes(c.str("password"), c.session.challenge);
            if (password == null || password.length() < 6 || password.length() > 32)
                throw new ApiError(6, "密码长度不小于6位");
            a.password = password;
            AccountServices.smsCodes.remove(a.phone);
            FakeServer.log("password reset for account " + a.id);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_resetMoneyBagPassword", Access.LOGIN, c -> {
            Account a = checkCode(c, AccountServices.RESET_MONEYBAG_PASSWORD);
            if (a.id != c.session.accountId)
                throw new ApiError(10, "只能找回本账号的钱袋子密码");
            String password = decryptAes(c.str("password"), c.session.challenge);
            if (password == null || !password.matches("\\d{6}"))
                throw new ApiError(6, "请正确输入6位密码");
            moneyBagPasswords.put(a.id, password);
            AccountServices.smsCodes.remove(a.phone);
            return new JsonObject();
        });
    }

    private static Account checkCode(Call c, int optType) throws ApiError {
        String phone = c.str("phone_num");
        if (!AccountServices.codeMatches(phone, c.str("sms_authentication_code"), optType))
            throw new ApiError(5, "验证码错误");
        Account a = FakeServer.accountByPhone(phone);
        if (a == null)
            throw new ApiError(8, "该手机号未注册");
        return a;
    }

    /** Undoes hex + AES/CBC/PKCS5 with the key and iv made from the challenge; null when invalid. */
    static String decryptAes(String hex, String challenge) {
        if (challenge == null || hex.isEmpty() || hex.length() % 32 != 0)
            return null;
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++)
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            String md5 = AccountServices.md5(challenge);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(md5.substring(16, 32).getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
