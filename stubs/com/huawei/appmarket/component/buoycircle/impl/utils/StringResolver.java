/*
 * Stand-in for a piece of the app market buoy SDK (com.huawei.appmarket.component.buoycircle), which
 * no registry serves; only what its delegates call. The app market is a store and is not rebuilt.
 * A string resource by its name, from the context that the bridge activity hands in.
 */
package com.huawei.appmarket.component.buoycircle.impl.utils;

import android.content.Context;

public class StringResolver {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static String getString(String name) {
        if (context == null) {
            return name;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
