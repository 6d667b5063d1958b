/*
 * Answers whether the app may draw overlay windows, choosing the check by Android version. From
 * Android M on, the platform's Settings.canDrawOverlays is used. Below M, the hidden
 * AppOpsManager.checkOp is called through reflection. checkOverlayPermission differs from
 * hasOverlayPermission only on Android O itself, where it tries adding and removing a real overlay
 * window instead.
 */
package com.cylavik.floatview.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Permission utils, a util to check permission granted or not.
 */
public class PermissionUtils {

    /**
     * check if the application has permission
     */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return checkAppOpsPermission(context);
    }

    /**
     * check if the application has permission, compatible with Android O
     */
    public static boolean checkOverlayPermission(Context context) {
        // This is an exact match, so only API level 26 takes the window probe; newer levels fall
        // through to canDrawOverlays.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return checkWindowPermission(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return checkAppOpsPermission(context);
    }

    /**
     * Returns true only when checkOp reports 0, the allowed mode. Any reflection or call failure
     * leaves the result false.
     */
    static boolean checkAppOpsPermission(Context context) {
        boolean result = false;
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method m = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            Integer op = 24; // op code of SYSTEM_ALERT_WINDOW
            // Outside a binder transaction this returns the app's own uid.
            Integer callingUid = Binder.getCallingUid();
            String packageName = context.getApplicationContext().getPackageName();
            if (((Integer) m.invoke(appOpsManager, op, callingUid, packageName)).intValue() == 0) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * checks by adding and removing an empty overlay window
     */
    private static boolean checkWindowPermission(Context context) {
        try {
            final WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (mgr == null)
                return false; //getSystemService might return null
            View viewToAdd = new View(context);
            WindowManager.LayoutParams params;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The window has zero size and takes neither focus nor touches, so adding it
                // briefly has no visible or input effect. O and later need
                // TYPE_APPLICATION_OVERLAY for app overlays instead of TYPE_SYSTEM_ALERT.
                params = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
            } else {
                params = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
            }
            viewToAdd.setLayoutParams(params);
            mgr.addView(viewToAdd, params);
            // The window is removed right after it is added, because a successful addView is the
            // proof of permission. A refused add throws, and the catch below returns false.
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            Log.e("float_view", "hasPermissionForO e:" + e.toString());
            return false;
        }
    }
}
