/*
 * Stand-in for the string helper of Huawei's game buoy SDK (not served): a string resource of the
 * app by its name, looked up in the context that the buoy's bridge screen hands it.
 */
package com.huawei.appmarket.component.buoycircle.impl.utils;

import android.content.Context;

public class StringResolver {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The string of that name, or "" when there is no context or no such string. */
    public static String getString(String name) {
        if (context == null) {
            return "";
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
