package com.altato.jiankeyoupin.wxapi;

import com.altato.jiankeyoupin.EncodeUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Request and pay signatures: the lower-case hex MD5 of the signed bytes. */
public final class SignUtil {
    private SignUtil() {
    }

    public static String digest(byte[] data) {
        try {
            return EncodeUtil.encode(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sign(byte[] data) {
        return digest(data);
    }
}
