/*
 * Stand-in for ResUtils of the one-key sign-in SDK (missing): finds a resource of the app by name.
 */
package com.ralvevan.jianyansdk.utils;

import android.content.Context;

public class ResUtils {
    public static int getAnimId(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }
}
