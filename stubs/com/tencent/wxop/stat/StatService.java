/*
 * Stand-in for Tencent MTA's statistics service (com.tencent.wxop.stat), which no registry serves:
 * screens report their resume and pause; the analytics service is not rebuilt, nothing is sent.
 */
package com.tencent.wxop.stat;

import android.content.Context;

public class StatService {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
