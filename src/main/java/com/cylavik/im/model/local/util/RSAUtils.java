package com.cylavik.im.model.local.util;

/**
 * The cipher the sign-in names for its secret.
 */
public class RSAUtils {
    private static final RSAUtils INSTANCE = new RSAUtils();

    public static RSAUtils getInstance() {
        return INSTANCE;
    }

    public String getRsaAlgorithm(boolean isDebug) {
        return "RSA/ECB/PKCS1Padding";
    }
}
