package common.utils;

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
}
