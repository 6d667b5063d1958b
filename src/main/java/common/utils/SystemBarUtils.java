package common.utils;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import common.core.base.Common;
import common.device.NavigationBarUtils;

/**
 * Heights of the system bars in pixels.
 */
public final class SystemBarUtils {

    private SystemBarUtils() {
    }

    public static int getNavigationBarHeight() {
        return NavigationBarUtils.getNavigationBarHeight();
    }

    public static int getStatusBarHeight() {
        return common.core.utils.SystemBarUtils.getStatusBarHeight(Common.getInstance().getContext());
    }

    /**
     * Lets a window draw under a transparent status bar.
     */
    public static void setupStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }
}
