/*
 * Stand-in for JCollectionAuth of the Jiguang SDK (one-key login provider, not rebuilt): records
 * whether the user allowed the SDK to collect data.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean sAuth;

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }

    public static boolean getAuth(Context context) {
        return sAuth;
    }
}
