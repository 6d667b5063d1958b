/*
 * Gathers the app and device values that StatisticHelper.init copies into the common JSON block
 * sent with every upload, and builds the user-agent string. The three constructors differ only in
 * where the IMEI value comes from and whether the two platform fields are given. All of them hand
 * off to init, which reads the remaining device values from DeviceInfoManager.
 */
package com.torsavex.awesome.growing;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.torsavex.awesome.deviceinfo.DeviceInfoManager;
import com.torsavex.awesome.terminator.core.FakeManager;

public class CommonConfig {
    public int appId;
    public String appVersion;
    public String channel;
    /**
     * Derived from appId by getLine, never passed in.
     */
    public String line;
    public String dpi;
    public String density;
    public String brand;
    public String brand2;
    public String manufacturer;
    public String model;
    public String tkLine;
    public String platform;
    /**
     * Package-private so StatisticHelper.init can reach the Application to register lifecycle
     * callbacks and open the database.
     */
    Application application;
    public String friendlyName;
    public String imei;
    public String carrier;

    /**
     * Reads the device ID through FakeManager; any exception leaves it as the empty string and
     * construction continues.
     */
    public CommonConfig(Application application, int app_id, String app_version, String channel) {
        String deviceId = "";
        try {
            deviceId = FakeManager.fakeGetDeviceId((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        init(application, app_id, app_version, channel, deviceId, "", "");
    }

    public CommonConfig(Application application, int app_id, String app_version, String channel, String imei) {
        init(application, app_id, app_version, channel, imei, "", "");
    }

    public CommonConfig(Application application, int app_id, String app_version, String channel, String imei, String tkuen, String platform) {
        init(application, app_id, app_version, channel, imei, tkuen, platform);
    }

    /**
     * tkuen is stored as tkLine; the shorter constructors pass empty strings for it and for
     * platform, and StatisticHelper leaves empty values out of the common block.
     */
    private void init(Application application, int app_id, String app_version, String channel, String imei, String tkuen, String platform) {
        DeviceInfoManager deviceInfoManager = DeviceInfoManager.getInstance();
        this.application = application;
        this.appId = app_id;
        this.appVersion = app_version;
        this.channel = channel;
        this.line = getLine(appId);
        this.dpi = deviceInfoManager.getScreenDensityDPI();
        this.density = deviceInfoManager.getScreenDensity();
        this.brand = deviceInfoManager.getModel();
        this.brand2 = deviceInfoManager.getBrand();
        this.manufacturer = deviceInfoManager.getManufacturer();
        this.model = deviceInfoManager.getModel();
        this.tkLine = tkuen;
        this.platform = platform;
        friendlyName = deviceInfoManager.getDeviceName();
        this.imei = imei;
        this.carrier = deviceInfoManager.getCarrier();
    }

    /**
     * The OS release comes from Build.VERSION.RELEASE. Empty values become unknown and spaces
     * become underscores, so each field stays a single token inside the parentheses.
     */
    public String getUserAgent() {
        String os = (TextUtils.isEmpty(Build.VERSION.RELEASE)) ? "unknown" : Build.VERSION.RELEASE;
        String brand2;
        brand2 = (TextUtils.isEmpty(this.brand2)) ? "unknown" : this.brand2;
        brand2 = brand2.replace(" ", "_");
        String manufacturer;
        manufacturer = (TextUtils.isEmpty(this.manufacturer)) ? "unknown" : this.manufacturer;
        manufacturer = manufacturer.replace(" ", "_");
        String model;
        model = (TextUtils.isEmpty(this.model)) ? "unknown" : this.model;
        model = model.replace(" ", "_");
        return String.format("AppId%s/%s(os/%s brand2/%s manufacture/%s model/%s)",
                appId, appVersion, os, brand2, manufacturer, model);
        /* 例如： AppId10/6.17.0(os/5.0.1 brand2/ZTE_YJL01 manufacture/ZTE model/ZTE_YJL01)*/
    }

    /**
     * Maps known app IDs to a line code; e.g. 11 gives c2c, 49 gives xinche, and an unlisted ID
     * such as 15 gives unknown.
     */
    private String getLine(int appId) {
        String line = "unknown";
        switch (appId) {
            case 10:
            case 11:
            case 12:
                line = "c2c";
                break;
            case 20:
            case 21:
            case 27:
                line = "c2b";
                break;
            case 66:
                line = "hfw";
                break;
            case 13:
                line = "jgz";
                break;
            case 14:
                line = "xrk";
                break;
            case 48:
            case 49:
                line = "xinche";
                break;
            default:
                line = "unknown";
                break;
        }

        return line;
    }
}
