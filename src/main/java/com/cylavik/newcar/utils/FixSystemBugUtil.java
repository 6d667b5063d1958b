/*
 * Uses reflection to stop the runtime's finalizer watchdog daemon, but only on devices at API
 * level 23 or lower whose manufacturer string matches one fixed value. The release and model
 * checks are public helpers used by that gate.
 */
package com.cylavik.newcar.utils;

import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import tech.cylavik.component.log.GLog;

/**
 * Fix系统bug相关的hack处理
 */
public class FixSystemBugUtil {
    /**
     * 停止FinalizerWatchdogDaemon守护线程
     */
    public static void fixFinalizerWatchdogDaemon() {
        try {
            // Returns at once on API levels above 23 or for any other manufacturer.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M ||
                    !"OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
                return;
            }

            if (isAndroid511() && "OPPO".equalsIgnoreCase(Build.MODEL) && isOppoR9Model()) {
                // Oppo R9在5.1.1时不需要fix
                return;
            }

            //Daemons$FinalizerWatchdogDaemon
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            // INSTANCE is static, so get(null) reads the daemon object.
            Object watchdog = field.get(null);
            try {
                // The first attempt clears the superclass's thread field; if that field is missing
                // or cannot be set, the superclass's stop method is called instead.
                field = clazz.getSuperclass().getDeclaredField("thread");
                field.setAccessible(true);
                field.set(watchdog, null);
            } catch (Exception e) {
                try {
                    Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                    method.setAccessible(true);
                    method.invoke(watchdog);
                } catch (Exception e2) {
                    GLog.f("FixSystemBugUtil", e2.getMessage());
                }
            }
        } catch (Exception e) {
            // Any failure, including the class lookup, is only logged, so reflection exceptions
            // never reach the caller.
            GLog.f("FixSystemBugUtil", e.getMessage());
        }
    }

    public static boolean isAndroid511() {
        return "5.1.1".equalsIgnoreCase(Build.VERSION.RELEASE);
    }

    public static boolean isOppoR9Model() {
        return Build.MODEL != null && (Build.MODEL.contains("R9") ||
                Build.MODEL.contains("r9"));
    }
}
