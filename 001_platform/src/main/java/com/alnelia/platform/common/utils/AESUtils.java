/*
 * Encrypts a UTF-8 string with AES using a UTF-8 string key and returns the ciphertext as
 * lowercase hex.
 */
package com.alnelia.platform.common.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密工具
 */
public class AESUtils {

    /**
     * ECB with PKCS5 padding uses no IV, so equal content under one key always gives equal output;
     * the ciphertext is padded up to the next 16-byte block, adding a full block when the input is
     * already aligned.
     */
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * AES 加密：key 为 16/24/32 字节的字符串(UTF-8)，结果为小写十六进制串，可直接放入 URL 参数
     */
    public static String AESEncrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(encrypted.length * 2);
        for (byte b : encrypted) {
            // Each byte becomes two hex digits, high nibble first; masking with 0xF drops sign
            // extension, so byte -1 becomes "ff".
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
