package com.cylavik.nc.core.util;

/**
 * The app's mark on what it sends: the version id of the request parameters, and the signature
 * that pages get appended (" Cylavik/newcar_<version>", as the user agent carries it).
 */
public class UrlSigner {

    public static String getVersionId() {
        return AppUtil.getVersionName();
    }

    public static String getSignature() {
        return " Cylavik/newcar_" + getVersionId();
    }
}
