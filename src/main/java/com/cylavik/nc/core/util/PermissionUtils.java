/*
 * Checks location state and location permission, and opens the matching system settings screens.
 * isLocationEnabled asks LocationManager about the GPS and network providers. checkAppOp reads
 * this package's app-op mode by reflectively calling the checkOp overload that takes an int op,
 * falling back to AppOpsManagerCompat. isSpecialModel compares the model string held in
 * PhoneInfoHelper with a fixed value.
 */
package com.cylavik.nc.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.AppOpsManagerCompat;

import java.lang.reflect.Method;

import tech.cylavik.component.network.PhoneInfoHelper;

public class PermissionUtils {

    /**
     * 是否开启定位服务
     *
     * @param context   Context
     * @return true为开启定位服务
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being enabled counts as location on.
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * @param context Context
     * @param op      AppOpsManager.OP_GPS 或 AppOpsManager.OP_FINE_LOCATION
     * @param m       AppOpsManager.OPSTR_FINE_LOCATION
     * @return -1 未知， 0 允许, 1 拒绝
     */
    public static int checkAppOp(Context context, int op, String m) {
        // Below KITKAT no check is made and -1 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object manager = context.getSystemService(Context.APP_OPS_SERVICE);
            Class mclass = manager.getClass();
            try {
                Method checkOpMethod = mclass.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                // Binder.getCallingUid returns this process's own uid when it is not serving a
                // binder call. The mode integer from the system is returned unchanged.
                return (int) checkOpMethod.invoke(manager, op, Binder.getCallingUid(),
                        context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On M and above, the string op m is used instead. noteOpNoThrow records the
                    // access as noted rather than only reading it, and it returns a mode instead
                    // of throwing.
                    return AppOpsManagerCompat.noteOpNoThrow(context, m, context.getApplicationInfo().uid,
                            context.getPackageName());
                } else {
                    // From KITKAT up to M, a failed reflective call yields -1.
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * 跳转系统设置 或 应用设置
     *
     * @param type 0:跳转定位系统开关设置页，1: 跳转应用设置页
     */
    public static void openLocationOrAppSettings(Activity activity, int type) {
        Intent intent = new Intent();
        // Any type other than 0 opens the app details page.
        if (type == 0) {
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The app details screen identifies the app by a "package:" URI built from the package
            // name.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        // NEW_TASK makes the settings screen start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When the target page cannot be resolved, the intent is retried with the general
            // settings action and no data. A failure there is only printed.
            intent.setAction(Settings.ACTION_SETTINGS);
            intent.setData(null);
            try {
                activity.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 是否为 PACM00 机型
     */
    public static boolean isSpecialModel() {
        // equalsIgnoreCase returns false when model is null.
        if ("PACM00".equalsIgnoreCase(PhoneInfoHelper.model)) {
            return true;
        }
        return false;
    }
}
