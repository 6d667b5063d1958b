/*
 * Supplies the live SDK with app and user context: the Application given at construction, user and
 * device details read from shared helpers on each call, and fixed integer settings. Only the
 * Application is stored, so user values follow the current login state whenever they are asked
 * for.
 */
package com.cylavik.nc.video.live.tx.config;

import android.app.Application;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.NickManager;
import com.cylavik.nc.video.live.tx.contract.LiveSDKConfig;

import tech.cylavik.component.network.PhoneInfoHelper;

public class GZLiveSDKConfig implements LiveSDKConfig {

    private final Application application;

    /**
     * A null Application is rejected here, so getApplication never returns null.
     */
    public GZLiveSDKConfig(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("application can't be null");
        }
        this.application = application;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getImei() {
        return PhoneInfoHelper.IMEI;
    }

    @Override
    public String getUserId() {
        return UserHelper.getInstance().getUserId();
    }

    @Override
    public String getNickName() {
        return NickManager.getInstance().getNickName();
    }

    @Override
    public String getUserName() {
        // Returns UserHelper's avatar value as the user name.
        return UserHelper.getInstance().getAvatar();
    }

    @Override
    public String getUserPhone() {
        // Returns UserHelper's getEnPhone value.
        return UserHelper.getInstance().getEnPhone();
    }

    @Override
    public boolean isLogin() {
        return UserHelper.getInstance().isLoggedIn();
    }

    @Override
    public int getAppId() {
        // App ID, platform type, SDK version, log level and room type are hard-coded constants,
        // returned unchanged on every call.
        return 3004;
    }

    @Override
    public int getPlatformType() {
        return 4;
    }

    @Override
    public int getSdkVersion() {
        return 4;
    }

    /**
     * 日志等级
     */
    @Override
    public int getLogLevel() {
        return 7;
    }

    /**
     * 房间类型
     */
    @Override
    public int getRoomType() {
        return 3;
    }
}
