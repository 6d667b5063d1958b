/*
 * Reports whether the native player is on: true only when the "is_native_player" preference holds
 * 1, with a missing value read as 0.
 */
package com.cylavik.nc.core.util;

import common.core.utils.preference.SharePreferenceManager;

public class NativePlayerUtil {

    public static boolean isNativePlayerEnabled() {
        return 1 == SharePreferenceManager.getInstance().getInt("is_native_player", 0);
    }


}
