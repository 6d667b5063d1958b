package common.utils;

import android.app.Activity;
import android.content.Context;

/**
 * The older shell's name of the status bar helpers (common.core.utils.StatusBarUtils), under the
 * names that its versions gave them: the bar's height, whether a page can draw under it, and its
 * light or dark style.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        return common.core.utils.StatusBarUtils.getStatusBarHeight(context);
    }

    public static boolean isSupported() {
        return common.core.utils.StatusBarUtils.isSupported();
    }

    public static boolean isImmersiveSupported() {
        return isSupported();
    }

    public static boolean isSupportImmersive() {
        return isSupported();
    }

    public static boolean isSupport() {
        return isSupported();
    }

    public static boolean canTranslucent() {
        return isSupported();
    }

    /** A light bar (dark text) when lightMode is set; force applies it again. */
    public static void setStatusBar(Activity activity, boolean lightMode, boolean force) {
        common.core.utils.StatusBarUtils.setStatusBarMode(activity, lightMode, force);
    }

    public static void setStatusBarStyle(Activity activity, boolean lightMode, boolean force) {
        setStatusBar(activity, lightMode, force);
    }

    public static void setStatusBarMode(Activity activity, boolean lightMode, boolean force) {
        setStatusBar(activity, lightMode, force);
    }
}
