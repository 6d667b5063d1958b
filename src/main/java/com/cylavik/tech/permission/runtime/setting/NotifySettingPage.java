/*
 * Opens the system page where the user can change this app's notification settings, and reports
 * whether notifications are currently enabled. The opener picks an intent by API level, and for
 * one device model it switches to the generic app-details page. If starting the chosen intent
 * throws, it falls back to that same page. The enabled check uses NotificationManager on API 24
 * and up, an AppOpsManager lookup through reflection on API 19 to 23, and assumes enabled below
 * that. Both system services are cached in static fields shared by all instances.
 */
package com.cylavik.tech.permission.runtime.setting;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.source.Source;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <p>配置Notification 设置的页面</p>
 */

public class NotifySettingPage {

    /**
     * Fetched from the first context passed in and reused afterwards, whichever context later
     * calls supply.
     */
    private static NotificationManager notificationManager;
    private static AppOpsManager appOpsManager;
    private final Source source;

    public NotifySettingPage(Source source) {
        this.source = source;
    }

    public void openNotificationSettings(int requestCode) {
        try {
            Intent notificationIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationIntent = new Intent();
                notificationIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                notificationIntent.putExtra(Settings.EXTRA_APP_PACKAGE, source.getContext().getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationIntent = new Intent();
                notificationIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // On API 21 to 25 the package and uid go in under these plain keys rather than
                // EXTRA_APP_PACKAGE.
                notificationIntent.putExtra("app_package", source.getContext().getPackageName());
                notificationIntent.putExtra("app_uid", source.getContext().getApplicationInfo().uid);
            } else {
                notificationIntent = createAppDetailsIntent(source.getContext());
            }
            // For this one device model the app-details page is used whatever the API level.
            if ("MI 6".equals(Build.MODEL)) {
                notificationIntent = createAppDetailsIntent(source.getContext());
            }
            source.startIntent(notificationIntent, requestCode);
        } catch (Exception e) {
            Intent intent = createAppDetailsIntent(source.getContext());
            try {
                source.startIntent(intent, requestCode);
            } catch (Exception e1) {
                Log.e(GzPermission.TAG, String.format("startNotificationPage error: %s", e1.getMessage()));
            }
        }
    }

    private static Intent createAppDetailsIntent(Context context) {
        Intent appDetailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        appDetailsIntent.setData(uri);
        return appDetailsIntent;
    }

    public static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (notificationManager == null) {
                notificationManager = ((NotificationManager) context.getSystemService(
                        context.NOTIFICATION_SERVICE));
            }
            return notificationManager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return isOpAllowed(context, "OP_POST_NOTIFICATION");
        }
        // Below API 19 no check is made, and notifications count as enabled.
        return true;
    }

    private static boolean isOpAllowed(Context context, String op) {
        final int uid = context.getApplicationInfo().uid;
        try {
            // Looked up by reflection at runtime. The op field is static, so the argument passed
            // to get is ignored.
            Method checkOpMethod = AppOpsManager.class.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opField = AppOpsManager.class.getDeclaredField(op);
            int opInt = (Integer) opField.get(Integer.class);
            int result = (Integer) checkOpMethod.invoke(getAppOpsManager(context), opInt, uid, context.getApplicationContext().getPackageName());
            // MODE_ALLOWED and the two other listed result codes count as allowed; any other mode
            // means disabled.
            return result == AppOpsManager.MODE_ALLOWED || result == 4 || result == 5;
        } catch (Throwable e) {
            return true;
        }
    }


    private static AppOpsManager getAppOpsManager(Context context) {
        if (appOpsManager == null) {
            appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        }
        return appOpsManager;
    }
}
