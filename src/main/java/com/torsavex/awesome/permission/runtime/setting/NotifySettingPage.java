/*
 * Opens the system notification settings for the app and reports whether notifications are
 * enabled. start picks the intent by API level: the notification-settings action with package
 * extras, plus a uid extra below O, or the app details page before Lollipop or on the MI 6 model.
 * If building or launching throws, it falls back to the app details page. checkNotifyPermission
 * uses NotificationManager from N, AppOps reflection from KitKat up to N, and returns true before
 * KitKat. Both system services are cached in static fields after their first lookup.
 */
package com.torsavex.awesome.permission.runtime.setting;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.torsavex.awesome.permission.GzPermission;
import com.torsavex.awesome.permission.source.Source;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotifySettingPage {

    private final Source source;
    private static final String ACTION_NOTIFICATION = "android.settings.APP_NOTIFICATION_SETTINGS";
    private static final String PACKAGE = "package";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final int MODE_ASK = 4;
    private static final int MODE_COMPAT = 5;
    /**
     * Static caches are filled from whichever Context is passed first and reused for every later
     * call.
     */
    private static AppOpsManager sAppOpsManager;
    private static NotificationManager sNotificationManager;

    public NotifySettingPage(Source source) {
        this.source = source;
    }

    public void start(int requestCode) {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent();
                intent.setAction(ACTION_NOTIFICATION);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, source.getContext().getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent = new Intent();
                intent.setAction(ACTION_NOTIFICATION);
                // Before O the settings screen reads the package and uid from these plain-named
                // extras instead of EXTRA_APP_PACKAGE.
                intent.putExtra("app_package", source.getContext().getPackageName());
                intent.putExtra("app_uid", source.getContext().getApplicationInfo().uid);
            } else {
                intent = defaultApi(source.getContext());
            }
            if (!"MI 6".equals(Build.MODEL)) {
                source.startActivityForResult(intent, requestCode);
            } else {// MI 6 opens the app details page instead
                intent = defaultApi(source.getContext());
                source.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            Intent intent = defaultApi(source.getContext());
            try {
                source.startActivityForResult(intent, requestCode);
            } catch (Exception e2) {
                Log.e(GzPermission.TAG, String.format("startNotificationPage error: %s", e2.getMessage()));
            }
        }
    }

    private static Intent defaultApi(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts(PACKAGE, context.getPackageName(), null));
        return intent;
    }


    public static boolean checkNotifyPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (null == sNotificationManager) {
                sNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Uses the manager cached on the first call, even when a different Context is passed
            // later.
            return sNotificationManager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return reflectionOps(context, OP_POST_NOTIFICATION);
        } else {
            return true;
        }
    }

    private static boolean reflectionOps(Context context, String ops) {
        int uid = context.getApplicationInfo().uid;
        boolean isEnable = true;
        try {
            Class<?> appOpsClazz = AppOpsManager.class;
            // checkOpNoThrow is looked up by name with the signature (int op, int uid, String
            // package).
            Method method = appOpsClazz.getMethod(CHECK_OP_NO_THROW, int.class, int.class, String.class);
            Field field = appOpsClazz.getDeclaredField(ops);
            // The op code is a static field, so the object passed to get is ignored.
            int value = (Integer) field.get(Integer.class);
            int status = (Integer) method.invoke(getAppOpsManager(context), value, uid, context.getApplicationContext().getPackageName());
            // MODE_ALLOWED, MODE_ASK and MODE_COMPAT count as enabled; any other status counts as
            // disabled.
            isEnable = status == AppOpsManager.MODE_ALLOWED || status == MODE_ASK || status == MODE_COMPAT;
        } catch (Throwable e) {
            // Any reflection failure, such as a missing method or field, is treated as enabled.
            isEnable = true;
        }

        return isEnable;
    }

    private static AppOpsManager getAppOpsManager(Context context) {
        if (null == sAppOpsManager) {
            sAppOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        }
        return sAppOpsManager;
    }
}
