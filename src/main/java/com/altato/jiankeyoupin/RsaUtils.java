/*
 * Encrypts UTF-8 text with an RSA public key built from hexadecimal modulus and exponent strings,
 * using PKCS#1 v1.5 padding. encrypt is only an alias.
 */
package com.altato.jiankeyoupin;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/** RSA (PKCS#1 v1.5) encryption with a public key given as hex modulus and hex exponent. */
public class RsaUtils {
    public static byte[] encryptString(String text, String modulusHex, String exponentHex) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(new BigInteger(modulusHex, 16), new BigInteger(exponentHex, 16)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // The input must fit in one block, which is the key size in bytes minus 11. For
            // example, a 1024-bit key allows 117 bytes.
            return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IllegalStateException("公钥无效，请重试", e);
        }
    }

    public static byte[] encrypt(String text, String modulusHex, String exponentHex) {
        return encryptString(text, modulusHex, exponentHex);
    }
}
