package com.cylavik.nc.video.live.tx.contract;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * What the live SDK needs to know of the app and its user: the app's ids at the live and IM
 * servers, and who registers (the signed-in user, or the device when nobody is signed in). The
 * registration's values are read from the user's values (see GZLiveSDKConfig).
 */
public interface LiveSDKConfig {

    Application getApplication();

    String getImei();

    String getUserId();

    String getNickName();

    String getUserName();

    String getUserPhone();

    boolean isLogin();

    int getAppId();

    int getPlatformType();

    int getSdkVersion();

    int getLogLevel();

    int getRoomType();

    default String getAppKey() {
        return "";
    }

    /** The app's version name. */
    default String getAppVersion() {
        try {
            return getApplication().getPackageManager()
                    .getPackageInfo(getApplication().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A signed-in user registers as itself, otherwise the device registers anonymously. */
    default boolean isLoginRegister() {
        return isLogin();
    }

    default String getAnonymousId() {
        return getImei();
    }

    default String getDeviceId() {
        return getImei();
    }

    default String getLoginUserId() {
        return getUserId();
    }

    default String getLoginUserName() {
        return getNickName();
    }

    default String getLoginUserAvatar() {
        return getUserName();
    }

    default String getLoginUserPhone() {
        return getUserPhone();
    }

    default String getChannel() {
        return "";
    }

    /** How many times a failed registration is tried again. */
    default int getMaxRetryCount() {
        return 3;
    }
}
