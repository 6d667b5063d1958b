/*
 * Decides whether the phone comes from a given vendor, first by a ROM version system property
 * where the vendor sets one, otherwise by matching the build's manufacturer name without regard to
 * case.
 */
package tech.cylavik.component.push.Util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which vendor's push service the phone has, from its ROM and maker.
 */
public class DeviceUtils {

    public static boolean isEMUI() {
        // A missing property comes back as null, which TextUtils.isEmpty counts as empty, so the
        // manufacturer names then decide alone.
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))
                || "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
                || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppo(Context context) {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oneplus".equalsIgnoreCase(Build.MANUFACTURER)
                || "realme".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * SystemProperties is outside the public SDK, so it is reached by reflection; any failure,
     * such as the class or method not being found, yields null.
     */
    private static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
