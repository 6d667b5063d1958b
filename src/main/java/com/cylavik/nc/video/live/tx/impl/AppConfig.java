/*
 * Supplies LiveManager with the application context, network state and user identity read from the
 * app's session singletons, plus fixed SDK settings. getAppId and getPlatform feed
 * LiveSdkManager.init along with isNetworkAvailable, which is read once at init time.
 */
package com.cylavik.nc.video.live.tx.impl;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.EnvironmentUtil;
import com.cylavik.nc.core.util.UserNameManager;
import com.cylavik.nc.video.live.tx.api.LiveConfig;

import common.core.base.AppManager;

import tech.cylavik.component.network.PhoneInfoHelper;

public class AppConfig implements LiveConfig {
    private final Application application;

    public AppConfig(Application application) {
        // Fails fast because the network check and LiveSdkManager.init both depend on the
        // application.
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
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager and the lack of an active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public String getImei() {
        return PhoneInfoHelper.IMEI;
    }

    @Override
    public String getUid() {
        return UserSession.getInstance().getUserId();
    }

    /**
     * Returns the name held by UserNameManager rather than the IMEI.
     */
    @Override
    public String getDeviceId() {
        return UserNameManager.getInstance().getUserName();
    }

    /**
     * The user name reported here is the phone number stored in UserSession.
     */
    @Override
    public String getUserName() {
        return UserSession.getInstance().getPhone();
    }

    @Override
    public boolean isLogin() {
        return UserSession.getInstance().isLoggedIn();
    }

    /**
     * Fixed values. getExtra likewise returns an empty string, and getSdkType returns a constant.
     */
    @Override
    public int getAppId() {
        return 3004;
    }

    @Override
    public int getPlatform() {
        return 4;
    }

    @Override
    public String getExtra() {
        return "";
    }

    @Override
    public int getSdkType() {
        return 3;
    }

}
