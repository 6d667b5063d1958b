/*
 * Supplies the device info that GetDeviceInfoAction reports: environment, app id and agency are
 * fixed at construction, while device id, screen size and app version are read from helpers on
 * each call.
 */
package com.cylavik.nc.core.webview;

import common.core.utils.DeviceUtils;
import common.core.utils.PackageUtils;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.api.GetDeviceInfoAction;

public class DeviceInfoProvider extends GetDeviceInfoAction.DeviceInfo {

    private String env;
    private String appId;
    private String agency;

    public DeviceInfoProvider(String env, String appId, String agency) {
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
        // Width and height are joined with no separator, so 1080 by 1920 yields "10801920".
        return DeviceUtils.getScreenWidth() + "" + DeviceUtils.getScreenHeight();
    }

    @Override
    public String getAppVersion() {
        return PackageUtils.getVersionName();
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
