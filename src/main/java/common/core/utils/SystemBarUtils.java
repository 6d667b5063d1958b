/*
 * Picks one status-bar strategy for the running device when the class loads, and routes every
 * public call to it. The choice goes by API level and, from API 21 on, by manufacturer. The
 * strategies form a chain: KitKat and Lollipop extend the base, and M, Meizu and Xiaomi extend
 * Lollipop. Each override first calls its parent and stops when the parent returns false. The
 * capability flags are static and are written by the instance initializers of the one strategy
 * created, parent initializers first, so the most derived class sets the final values.
 */
package common.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class SystemBarUtils {
    /**
     * The strategy chosen by the static block below; every public status-bar call delegates to it.
     */
    static SystemBarCompatImpl compatImpl;

    static {
        // On API 23 and up, a Xiaomi device uses the MIUI strategy only when
        // ro.miui.ui.version.code does not parse to a number above 6. For example, a code of "8"
        // selects the M strategy, while "6" or an unreadable property selects the Xiaomi one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (SystemBarCompatImplXiaomi.isXiaomi()
                    && !isMiuiVersionAbove6(getSystemProperty("ro.miui.ui.version.code"))) {
                compatImpl = new SystemBarCompatImplXiaomi();
            } else {
                compatImpl = new SystemBarCompatImplM();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (SystemBarCompatImplMeizu.isMeizu()) {
                compatImpl = new SystemBarCompatImplMeizu();
            } else if (SystemBarCompatImplXiaomi.isXiaomi()) {
                compatImpl = new SystemBarCompatImplXiaomi();
            } else {
                compatImpl = new SystemBarCompatImplLollipop();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            compatImpl = new SystemBarCompatImplKitkat();
        } else {
            // Below API 19 the base strategy is used; it sets no capability flags, so isSupported
            // reports false.
            compatImpl = new SystemBarCompatImplBase();
        }
    }

    /**
     * Cached pixel height, where -1 means not yet found. It stays -1 when the platform dimen is
     * missing, so the lookup then repeats on every call and -1 is returned.
     */
    private static int statusBarHeight = -1;

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            // getIdentifier returns 0 when no such resource exists, hence the > 0 check before
            // reading the size.
            int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resId);
            }
        }

        return statusBarHeight;
    }

    /**
     * Reports the static supported flag set by the chosen strategy's initializer: true from KitKat
     * on, false below it.
     */
    public static boolean isSupported(){
        return compatImpl.isSupported();
    }


    /**
     * A transparent bar with dark icons, or the translucent black fallback where those are
     * unavailable. tryPretty is true, so this is reapplied even when the last call used the same
     * values.
     */
    public static void setStatusBarDefault(Activity activity) {
        applyStatusBar(activity, Color.TRANSPARENT, true, true);
    }

    public static void setStatusBarColor(Activity activity, int color, boolean tryPretty) {
        // The icon mode is derived from the color: darkMode is true exactly when
        // ColorUtils.isDark(color) is false.
        compatImpl.applyStatusBar(activity, color, !ColorUtils.isDark(color), tryPretty);
    }

    public static void setStatusBarMode(Activity activity, boolean darkMode, boolean tryPretty) {
        // Passes color 0, which equals Color.TRANSPARENT, so changing only the icon mode also
        // makes the bar transparent, or shows the fixed fallback color in dark mode where that
        // fallback is enabled.
        applyStatusBar(activity, 0, darkMode, tryPretty);
    }

    public static void applyStatusBar(Activity activity, int color, boolean darkMode, boolean tryPretty) {
        compatImpl.applyStatusBar(activity, color, darkMode, tryPretty);
    }


    /**
     * Any parse failure yields false, including a null property from getSystemProperty. For
     * example, "7" gives true, while "6", "" and null give false.
     */
    private static boolean isMiuiVersionAbove6(String miuiVersion) {
        boolean isMethodLevel = false;
        try {
            isMethodLevel = Integer.parseInt(miuiVersion) > 6;
        } catch (Exception e) {
        }
        return isMethodLevel;
    }

    /**
     * Runs the getprop shell command and returns the first line of its output. It returns null if
     * no line was read or if starting or reading the command threw an IOException. The finally
     * block closes the reader and destroys the process on every path.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(SystemBarUtils.class.getSimpleName(), "Unable to read sysprop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e(SystemBarUtils.class.getSimpleName(), "Exception while closing InputStream", e);
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }

    private SystemBarUtils() {
    }



    // ============================================================================================
    /**
     * 版本
     */
    // ============================================================================================

    static class SystemBarCompatImplBase implements SystemBarCompatImpl {
        /**
         * Last applied values. They belong to the one strategy instance, so they are shared across
         * all activities; a call for another activity than the last one is never a repeat.
         */
        int lastColor = -1;
        boolean lastDarkMode;
        boolean hasLast;
        WeakReference<Activity> lastActivity;

        /**
         * Capability flags shared by every strategy class because they are static; each subclass's
         * instance initializer overwrites them when the single strategy is constructed.
         */
        static boolean supported;
        static boolean darkIconsSupported;
        static boolean useTranslucentFallback;

        @Override
        public boolean isSupported() {
            return supported;
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean darkMode, boolean tryPretty) {
            if (activity == null) {
                return false;
            }
            // A call that repeats the last activity, color and mode is skipped unless tryPretty
            // forces it. hasLast is tested first because lastActivity is null until the first
            // call. Example: two identical calls with tryPretty false return true, then false, and
            // the second changes nothing.
            if ((hasLast && lastActivity.get() == activity && lastColor == color && lastDarkMode == darkMode) && !tryPretty) {
                return false;
            }

            // The values are recorded before any window work, so a later identical call counts as
            // a repeat even if a subclass's reflective step failed.
            hasLast = true;
            lastActivity = new WeakReference<>(activity);
            lastColor = color;
            lastDarkMode = darkMode;

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Returning true tells each subclass to carry on with its own window changes.
            return true;
        }
    }

    static class SystemBarCompatImplKitkat extends SystemBarCompatImplBase {
        {
            // Dark status-bar icons are not available on KitKat, so these flags record that and
            // enable the translucent fallback.
            supported = true;
            darkIconsSupported = false;
            useTranslucentFallback = true;
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean darkMode, boolean tryPretty) {
            if (!super.applyStatusBar(activity, color, darkMode, tryPretty)) {
                return false;
            }
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // FLAG_TRANSLUCENT_STATUS lets the window draw behind the status bar, which is how a
            // tint is shown here. A transparent request without dark mode stops at this point.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (color == Color.TRANSPARENT && !darkMode) {
                return true;
            }

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int sysUiVis = decorView.getSystemUiVisibility();
            sysUiVis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            sysUiVis |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(sysUiVis);

            // The tint is a plain view tagged StatusBarViewKK and added to the decor view once.
            // Later calls find it by tag and only recolor it, so repeated calls do not stack
            // views.
            View statusBarView = decorView.findViewWithTag("StatusBarViewKK");
            if (statusBarView == null) {
                statusBarView = new View(window.getContext());
                statusBarView.setTag("StatusBarViewKK");
                // Height comes from the cached platform dimen, and gravity TOP pins the strip to
                // the top edge where the status bar sits.
                int statusHeight = getStatusBarHeight(window.getContext());
                FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
                lps.gravity = Gravity.TOP;
                statusBarView.setLayoutParams(lps);
                decorView.addView(statusBarView);
            }
            // Transparent with dark mode cannot darken icons here, so the strip shows the fixed
            // fallback color instead of staying clear.
            if (color == Color.TRANSPARENT && darkMode) {
                statusBarView.setBackgroundColor(0x4c000000);
            } else {
                statusBarView.setBackgroundColor(color);
            }
            return true;
        }
    }

    static class SystemBarCompatImplLollipop extends SystemBarCompatImplBase {
        {
            supported = true;
            darkIconsSupported = false;
            useTranslucentFallback = true;
        }
        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean darkMode, boolean tryPretty) {
            if (!super.applyStatusBar(activity, color, darkMode, tryPretty)) {
                return false;
            }
            Window window = activity.getWindow();
            // Clear theme flag FLAG_TRANSLUCENT_STATUS
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
            // for Window.setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Only when the flags enable the fallback does a transparent dark-mode request get the
            // fixed fallback color. On M, and on vendors whose dark-icon reflection succeeded, the
            // color is used as given.
            if (color == Color.TRANSPARENT && darkMode && useTranslucentFallback) {
                //在黑色字体模式下采用设置半透明黑色
                window.setStatusBarColor(0x4c000000);
            } else {
                window.setStatusBarColor(color);
            }
            // Read-modify-write keeps the existing visibility bits while adding the layout flags
            // that let content extend under the bar.
            int sysUiVis = window.getDecorView().getSystemUiVisibility();
            sysUiVis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            sysUiVis |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(sysUiVis);
            return true;
        }
    }

    static class SystemBarCompatImplM extends SystemBarCompatImplLollipop {
        {
            // Runs after the Lollipop initializer, so these values replace its no-dark-icons,
            // fallback-on settings.
            supported = true;
            darkIconsSupported = true;
            useTranslucentFallback = false;
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean darkMode, boolean tryPretty) {
            if (!super.applyStatusBar(activity, color, darkMode, tryPretty)) {
                return false;
            }
            Window window = activity.getWindow();
            // Read after super, so the layout flags set by the Lollipop step are kept.
            // LIGHT_STATUS_BAR is set for dark icons and cleared otherwise.
            int sysUiFlags = window.getDecorView().getSystemUiVisibility();
            sysUiFlags = darkMode ? (sysUiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) :
                    (sysUiFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.getDecorView().setSystemUiVisibility(sysUiFlags);
            // Clears any foreground drawable on the content frame each time the bar is applied.
            View contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
            if (contentView != null) {
                contentView.setForeground(null);
            }
            return true;
        }
    }

    // ============================================================================================
    /**
     * 厂商
     */
    // ============================================================================================

    static class SystemBarCompatImplMeizu extends SystemBarCompatImplLollipop {
        {
            // Dark icons count as supported only when both vendor fields are found on
            // WindowManager.LayoutParams; otherwise the translucent fallback stays on, as in the
            // Lollipop strategy.
            supported = true;
            darkIconFlagField = ReflectionUtils.getFieldSafely(WindowManager.LayoutParams.class,
                    "MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            meizuFlagsField = ReflectionUtils.getFieldSafely(WindowManager.LayoutParams.class,
                    "meizuFlags");
            if (darkIconFlagField != null && meizuFlagsField != null) {
                darkIconFlagField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
                darkIconsSupported = true;
                useTranslucentFallback = false;
            } else {
                darkIconsSupported = false;
                useTranslucentFallback = true;
            }
        }

        static Field darkIconFlagField;
        static Field meizuFlagsField;

        static boolean isMeizu() {
            return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean darkMode, boolean tryPretty) {
            if (!super.applyStatusBar(activity, color, darkMode, tryPretty)) {
                return false;
            }
            Window window = activity.getWindow();
            WindowManager.LayoutParams wmLp = window.getAttributes();
            try {
                // The flag is a static constant, hence getInt(null). Its bit is set or cleared in
                // the window's meizuFlags, and setAttributes pushes the change. Example: flag
                // 0x200 and flags 0x1 give 0x201 in dark mode and 0x1 otherwise.
                int darkFlag = darkIconFlagField.getInt(null);
                int meizuFlags = meizuFlagsField.getInt(wmLp);
                meizuFlags = darkMode ? meizuFlags | darkFlag : meizuFlags & ~darkFlag;
                ReflectionUtils.setFieldValue(meizuFlagsField, wmLp, meizuFlags);
                window.setAttributes(wmLp);

            } catch (Exception e) {
                //do nothing
            }
            // Reflection failures, including missing fields, are ignored and the call still
            // returns true, leaving the Lollipop result in place.
            return true;
        }
    }

    static class SystemBarCompatImplXiaomi extends SystemBarCompatImplLollipop {
        {
            supported = true;
            miuiLayoutParamsClass =
                    ReflectionUtils.classForName("android.view.MiuiWindowManager$LayoutParams");
            extraFlagField = ReflectionUtils.getFieldSafely(miuiLayoutParamsClass,
                    "EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // Dark icons count as supported only when both the MIUI class and its flag field were
            // found; otherwise the translucent fallback stays on.
            if (miuiLayoutParamsClass != null && extraFlagField != null) {
                extraFlagField.setAccessible(true);
                darkIconsSupported = true;
                useTranslucentFallback = false;
            } else {
                darkIconsSupported = false;
                useTranslucentFallback = true;
            }
        }

        static Field extraFlagField;
        static Class<?> miuiLayoutParamsClass;
        /**
         * Looked up from the first window's class on first use, then reused for every later call.
         */
        static Method setExtraFlagsMethod;

        static boolean isXiaomi() {
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean darkMode, boolean tryPretty) {
            if (!super.applyStatusBar(activity, color, darkMode, tryPretty)) {

                return false;
            }
            try {
                Window window = activity.getWindow();
                // The MIUI flag read from the static field is passed as the mask to setExtraFlags.
                // Passing (flag, flag) sets it for dark icons, and (0, flag) clears it.
                int darkModeFlag = (Integer) ReflectionUtils.getFieldValue(extraFlagField, miuiLayoutParamsClass);
                if (setExtraFlagsMethod == null) {
                    setExtraFlagsMethod =
                            ReflectionUtils.getMethodSafely(window.getClass(), "setExtraFlags", int.class,
                                    int.class);
                }
                setExtraFlagsMethod.invoke(window, darkMode ? darkModeFlag : 0, darkModeFlag);

            } catch (Exception e) {
                // Any reflective failure turns off the shared dark-icon flag but still returns
                // true, so the Lollipop color work stands.
                darkIconsSupported = false;
            }
            return true;
        }
    }

    /**
     * Strategy contract. applyStatusBar returns false when the base step skipped the call (a null
     * activity or an unforced repeat), and true otherwise.
     */
    interface SystemBarCompatImpl {
        boolean isSupported();

        boolean applyStatusBar(Activity activity, int color, boolean darkMode, boolean tryPretty);
    }
}
