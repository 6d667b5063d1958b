package com.cylavik.im.gallery.view;

import android.app.Activity;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar of a picker screen while tinting is enabled.
 */
public class SystemBarTintManager {
    private final Activity activity;
    private boolean enabled;
    private int color;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.enabled = enabled;
        apply();
    }

    public void setStatusBarTintResource(int colorRes) {
        color = ContextCompat.getColor(activity, colorRes);
        apply();
    }

    private void apply() {
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
