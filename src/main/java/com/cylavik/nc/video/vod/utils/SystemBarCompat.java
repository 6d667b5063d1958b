package com.cylavik.nc.video.vod.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows or hides the status and navigation bars of an activity, as the player's controller comes
 * and goes in fullscreen.
 */
public class SystemBarCompat {

    public void setSystemBarVisible(Activity activity, boolean visible) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
