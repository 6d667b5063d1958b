package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for the MSA device-identifier (OAID) SDK, a device service that is not served by any
 * registry: only what the app calls. No device here offers the identifiers, so InitSdk answers
 * "device not supported" (1008612) and never calls the listener back.
 */
public class MdidSdkHelper {

    /** The SDK's code for a device that offers no identifiers; no callback follows. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    /** The SDK's code for a missing or invalid certificate; no callback follows. */
    public static final int INIT_ERROR_CERT_ERROR = 1008616;

    private static boolean certSet;
    private static long timeoutMillis;

    /**
     * Takes the app's certificate (PEM text); false for an empty one.
     */
    public static boolean InitCert(Context context, String cert) {
        certSet = !TextUtils.isEmpty(cert);
        return certSet;
    }

    public static void setGlobalTimeout(long millis) {
        timeoutMillis = millis;
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        return certSet ? INIT_ERROR_DEVICE_NOSUPPORT : INIT_ERROR_CERT_ERROR;
    }
}
