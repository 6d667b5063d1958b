package com.cylavik.nc.floating.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import com.cylavik.floatview.util.PermissionUtils;

/**
 * The overlay ("draw over other apps") permission of the floating windows: whether it is held, the
 * window type an overlay takes, and the settings screen that grants it.
 */
public class PermissionCompat {

    /** Whether an overlay window may be added now (on Android O by trying one). */
    public static boolean canDrawOverlays(Context context) {
        return PermissionUtils.checkOverlayPermission(context);
    }

    public static boolean hasOverlayPermission(Context context) {
        return PermissionUtils.hasOverlayPermission(context);
    }

    public static int getOverlayWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** Opens the system screen that grants the overlay permission to this app. */
    public static void requestOverlayPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
