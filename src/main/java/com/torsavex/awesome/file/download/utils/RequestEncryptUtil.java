/*
 * Signs text with HMAC-SHA1 under a string key and returns the digest as URL-safe Base64 on one
 * line. SignUtil uses getEncrypt to sign its canonical request string.
 */
package com.torsavex.awesome.file.download.utils;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 参数加密
 */
public class RequestEncryptUtil {
    private static final String TAG = RequestEncryptUtil.class.getSimpleName();
    /**
     * 数据加密方法
     */
    private static final String ALGORITHM_NAME = "HmacSHA1";
    private static final String ENCODING = "UTF-8";

    private RequestEncryptUtil() {

    }

    /**
     * Any failure in key encoding, algorithm lookup or key setup is logged and turned into a null
     * result instead of an exception.
     */
    public static String getEncrypt(String key, String data) {
        byte[] encodedData;
        try {
            encodedData = hmacSHA1Encrypt(key, data);
            return safeUrlBase64Encode(encodedData);
        } catch (Exception e) {
            Log.e(TAG, "数据签名失败");
            return null;
        }
    }

    private static byte[] hmacSHA1Encrypt(String encryptKey, String encryptText)
            throws UnsupportedEncodingException, NoSuchAlgorithmException,
            InvalidKeyException {
        // Key and text are both encoded as UTF-8, so signer and verifier get the same bytes for
        // non-ASCII characters.
        byte[] data = encryptKey.getBytes(ENCODING);
        // 根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称

        SecretKeySpec secret = new SecretKeySpec(data, ALGORITHM_NAME);
        // 生成一个指定 Mac 算法 的 Mac 对象
        Mac mac = Mac.getInstance(ALGORITHM_NAME);
        // 用给定密钥初始化 Mac 对象
        mac.init(secret);

        byte[] text = encryptText.getBytes(ENCODING);
        // 完成 Mac 操作
        return mac.doFinal(text);
    }

    private static String safeUrlBase64Encode(byte[] data) {
        // URL_SAFE emits '-' and '_' in place of '+' and '/', and NO_WRAP drops newlines. A
        // 20-byte SHA1 digest thus becomes 28 characters, with padding, in one header value.
        String encodeBase64 = Base64.encodeToString(data, Base64.URL_SAFE |
                Base64.NO_WRAP );
        String safeBase64Str = encodeBase64.replace('+', '-');
        safeBase64Str = safeBase64Str.replace('/', '_');
        return safeBase64Str;
    }
}
