/*
 * AES helpers for message payloads, plus process-wide settings that control encryption. The
 * settings are the on/off switch, a message string and a key. Callers reach one shared instance
 * through getInstance. encrypt and decrypt both go through one private routine, so any change to
 * the key, IV or transformation affects both directions. The two setting getters and setters write
 * log lines, and the enabled flag is logged on every read.
 */
package com.cylavik.im.wrapper.util;

import com.tencent.mars.xlog.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 消息加解密
 */
public class MsgSecretUtils {
    private static class MsgSecretUtilsHolder {
        private static final MsgSecretUtils INSTANCE = new MsgSecretUtils();
    }

    public static MsgSecretUtils getInstance() {
        return MsgSecretUtilsHolder.INSTANCE;
    }

    public byte[] encrypt(byte[] plainInput, byte[] keyData) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // Mode 1 is Cipher.ENCRYPT_MODE.
        return doAesCipher(plainInput, keyData, 1);
    }

    public byte[] decrypt(byte[] cipherInput, byte[] keyData) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // Mode 2 is Cipher.DECRYPT_MODE. The key and IV must match the ones used to encrypt, or
        // padding checks fail with BadPaddingException.
        return doAesCipher(cipherInput, keyData, 2);
    }

    private byte[] doAesCipher(byte[] input, byte[] keyData, int mode) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // The key bytes are used as given. Their length must be a valid AES size, 16, 24 or 32
        // bytes, or init throws InvalidKeyException.
        SecretKeySpec key = new SecretKeySpec(keyData, "AES");
        // The IV is a constant, so every call with the same key and input gives the same
        // ciphertext.
        String iv = "nvMWLnApZfGYl25C";
        byte[] ivbytes = iv.getBytes("UTF-8");
        IvParameterSpec paramSpec = new IvParameterSpec(ivbytes);
        // A new Cipher is made on each call, so the shared instance keeps no cipher state between
        // calls.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, paramSpec);
        return cipher.doFinal(input);
    }

    /**
     * Defaults to false until setEncryptEnabled is called.
     */
    private boolean encryptEnabled;

    private String secMsgStr;

    public boolean isEncryptEnabled() {
        Log.i("Cylavik.MarsServiceStub","是否需要加密=" + encryptEnabled);
        return encryptEnabled;
    }

    public void setEncryptEnabled(boolean encryptEnabled) {
        Log.i("Cylavik.MarsServiceStub","设置是否需要加密=" + encryptEnabled);
        this.encryptEnabled = encryptEnabled;
    }

    public String getSecMsgStr() {
        Log.d("Cylavik.MarsServiceStub", "sec msg str=" + secMsgStr);
        return secMsgStr;
    }

    public void setSecMsgStr(String secMsgStr) {
        Log.d("Cylavik.MarsServiceStub", "设置sec msg str=" + secMsgStr);
        this.secMsgStr = secMsgStr;
    }

    private String secKey;

    public void setSecKey(String secKey) {
        this.secKey = secKey;
    }

}
