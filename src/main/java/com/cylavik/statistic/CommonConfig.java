package com.cylavik.statistic;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

/**
 * The app and device fields that StatisticHelper.init puts into the common block of every upload
 * and into its user agent.
 */
public class CommonConfig {
    public int appId;
    public String appVersion;
    public String channel;
    public String line;
    public String brand;
    public String manufacturer;
    public String model;
    Application application;

    public CommonConfig(Application application, int appId, String appVersion, String channel) {
        this.application = application;
        this.appId = appId;
        this.appVersion = appVersion;
        this.channel = channel;
        this.line = getLine(appId);
        this.brand = Build.BRAND;
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
    }

    /** For example AppId49/6.17.0(os/9 brand2/google manufacture/Google model/Pixel_3). */
    public String getUserAgent() {
        return String.format("AppId%s/%s(os/%s brand2/%s manufacture/%s model/%s)", appId, appVersion,
                token(Build.VERSION.RELEASE), token(brand), token(manufacturer), token(model));
    }

    private static String token(String value) {
        return TextUtils.isEmpty(value) ? "unknown" : value.replace(" ", "_");
    }

    private static String getLine(int appId) {
        switch (appId) {
            case 48:
            case 49:
                return "xinche";
            default:
                return "unknown";
        }
    }
}
