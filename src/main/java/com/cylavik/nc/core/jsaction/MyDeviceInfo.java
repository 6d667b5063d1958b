/*
 * Answers the web bridge's device-info getters with the device id, screen size, app version and
 * model, plus three launch settings. env, appId and agency are fixed at construction, while the
 * other values are read from platform and utility helpers on every call.
 */
package com.cylavik.nc.core.jsaction;

import android.os.Build;

import common.core.utils.DeviceUtils;
import common.core.utils.VersionUtils;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.api.GetDeviceInfoAction;

/**
 * h5 action
 * DeviceInfo实现
 */

public class MyDeviceInfo extends GetDeviceInfoAction.DeviceInfo {

    private String env;
    private String appId;
    private String agency;

    public MyDeviceInfo(String env, String appId, String agency) {
        this.env = env;
        this.appId = appId;
        this.agency = agency;
    }

    @Override
    public String getDeviceId() {
        return PhoneInfoHelper.IMEI;
    }

    @Override
    public String getScreeWH() {
        // Width comes first, joined by an uppercase X; for example, a 1080 by 2340 screen gives
        // "1080X2340".
        return DeviceUtils.getScreenWidth() + "X" + DeviceUtils.getScreenHeight();
    }

    @Override
    public String getAppVersion() {
        return VersionUtils.getVersionName();
    }

    /** The phone's model name. */
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAgency() {
        return agency;
    }
}
