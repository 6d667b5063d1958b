/*
 * Reports whether mobile data is switched on by calling ConnectivityManager's non-public
 * getMobileDataEnabled method through reflection.
 */
package com.cylavik.nc.login.directlogin;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.reflect.Method;

public final class PhoneUtil {

    public static boolean isMobileDataEnabled(Context context) {
        if (context == null) {
            // A null context is treated as data enabled.
            return true;
        }

        // Stays true when the lookup or the call throws, so any failure reads as enabled.
        boolean isMobileEnable = true;
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        try {
            Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);
            isMobileEnable = (boolean) getMobileDataEnabledMethod.invoke(mConnectivityManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMobileEnable;
    }
}
