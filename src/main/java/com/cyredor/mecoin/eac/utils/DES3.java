/*
 * Encrypts text into Base64 and decrypts Base64 back into text, using triple DES in CBC mode with
 * PKCS5 padding. The key and IV are the class constants taken as UTF-8 bytes. A new Cipher is
 * built on every call, so the two public methods share no mutable state.
 */
package com.cyredor.mecoin.eac.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Description:接口请求与返回数据的3DES加解密(Base64文本)
 */
public class DES3 {

    private static final String SECRET_KEY = "mecoin-eac-app-3des-key-24";
    private static final String IV = "01234567";
    private static final String ALGORITHM = "DESede/CBC/PKCS5Padding";

    private static Cipher cipher(int mode) throws Exception {
        // DESedeKeySpec uses the first 24 bytes of the key bytes and throws if there are fewer.
        DESedeKeySpec spec = new DESedeKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8));
        SecretKey key = SecretKeyFactory.getInstance("desede").generateSecret(spec);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // CBC needs an 8-byte IV, which is the triple DES block size.
        cipher.init(mode, key, new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    public static String encode(String plainText) {
        try {
            // Any encryption failure is rethrown unchecked, so encode declares no exception;
            // NO_WRAP keeps the output on a single line.
            byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String encryptText) throws Exception {
        // DEFAULT decoding accepts line breaks. Bad Base64, bad padding or mismatched ciphertext
        // surface as exceptions the caller must handle.
        byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptText, Base64.DEFAULT));
        return new String(data, StandardCharsets.UTF_8);
    }
}
