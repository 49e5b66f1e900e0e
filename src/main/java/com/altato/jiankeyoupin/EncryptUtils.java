/*
 * Encrypts UTF-8 text with AES in CBC mode, using the UTF-8 bytes of key and iv as they are; the
 * result is the raw ciphertext.
 */
package com.altato.jiankeyoupin;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC/PKCS5 encryption of a text with a text key and iv (UTF-8 bytes). */
public class EncryptUtils {
    public static byte[] encrypt(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Key bytes must number 16, 24 or 32 and iv bytes 16, or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Every cipher error, a bad key or iv length included, comes out as this unchecked
            // exception.
            throw new IllegalStateException("AES encryption failed", e);
        }
    }
}
