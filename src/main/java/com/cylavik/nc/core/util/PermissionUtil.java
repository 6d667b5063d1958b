/*
 * Static helpers that query location and app-op state and send the user to system settings
 * screens; they keep no shared state.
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

public class PermissionUtil {
    /**
     * 检查系统定位功能是否开启
     */
    public static boolean isLocationEnabled(Context context){
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either the GPS or the network provider is enabled; false only when both are
        // off.
        return  gps_enabled || network_enabled;
    }

    /**
     * Gets the mode from AppOpsManager's checkOp, found by reflection, for the calling uid and
     * this package. Below KITKAT it returns -1; if reflection fails it uses
     * AppOpsManagerCompat.noteOpNoThrow with the permission and the app's own uid at M and above,
     * else -1.
     */
    public static int checkAppOp(Context context, int op, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object manager = context.getSystemService(Context.APP_OPS_SERVICE);
            Class<?> aClass = manager.getClass();
            try {
                Method checkOpMethod = aClass.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                return (Integer) checkOpMethod.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return AppOpsManagerCompat.noteOpNoThrow(context, permission, context.getApplicationInfo().uid, context.getPackageName());
                }
            }
        }
        return -1;
    }

    public static void openPermissionSettings(Activity activity, int type) {
        Intent intent = new Intent();
        //下面这种方案是直接跳转到当前应用的设置界面。
        if(type == TYPE_LOCATION_PERMISSION) {
            // TYPE_LOCATION_PERMISSION, value 0, opens the location source settings; any other
            // type opens this app's details page through a package: URI.
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If the chosen screen has no handler, retry with the general settings screen and the
            // package URI cleared; a second failure is only printed.
            intent.setAction(Settings.ACTION_SETTINGS);
            intent.setData(null);
            try {
                activity.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * 跳转到系统定位服务设置页的类型，其他类型跳转到应用详情设置页
     */
    public static final int TYPE_LOCATION_PERMISSION = 0;

    /**
     * 是否为 PACM00 型号的手机
     * @return bool
     */
    public static boolean isPacmModel(){
        // Compares PhoneInfoHelper.model with PACM00 ignoring case; a null model yields false.
        if(DEFAULT_PACM_MODEL_SERIES.equalsIgnoreCase(PhoneInfoHelper.model)){
            return true;
        }else {
            return false;
        }
    }

    private static final String DEFAULT_PACM_MODEL_SERIES = "PACM00";
}
