package com.cylavik.nc.video.live.tx.api;

import android.app.Application;

/**
 * What the older live manager ({@code LiveManager}) needs of the app: the application, the user
 * and the live SDK's ids. A signed-in user registers as itself, otherwise the device registers
 * anonymously under its device id.
 */
public interface LiveConfig {
    Application getApplication();

    boolean isNetworkAvailable();

    String getImei();

    String getUid();

    String getDeviceId();

    String getUserName();

    boolean isLogin();

    int getAppId();

    int getPlatform();

    String getExtra();

    int getSdkType();

    default boolean isLoggedIn() {
        return isLogin();
    }

    default String getAnonymousId() {
        return getDeviceId();
    }

    default String getUserId() {
        return getUid();
    }

    default String getUserSig() {
        return getExtra();
    }

    default String getAccessToken() {
        return "";
    }

    /** How many times a failed registration is tried again. */
    default int getRetryLimit() {
        return 2;
    }
}
