package com.cylavik.nc.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

import common.core.utils.VersionUtils;

/**
 * The app's own version, and whether the apps that pages are shared to are installed.
 */
public class AppUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    /**
     * versionName of the app's package, "" when it can't be read.
     */
    public static String getVersionName() {
        String versionName = VersionUtils.getVersionName();
        return versionName == null ? "" : versionName;
    }

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, WEIBO_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
