/*
 * Stand-in for the UMS POS payment plug-in (com.chinaums.mposplugin.aar.UmsPayManager), which no
 * registry serves. Payment is not rebuilt: init only remembers the context; no device is ever
 * found and nothing is paid.
 */
package com.chinaums.mposplugin.aar;

import android.content.Context;

public class UmsPayManager {
    private static final UmsPayManager INSTANCE = new UmsPayManager();
    private Context context;

    public static UmsPayManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
