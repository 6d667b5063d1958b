/*
 * Applies a status bar color and icon style to an activity through one strategy object. The
 * strategy is picked once at class load from the API level and the manufacturer. Each strategy's
 * applyStatusBar first calls its superclass, so BaseImpl's repeat check and fullscreen clearing
 * run before the KitKat or Lollipop window work, and vendor or Marshmallow icon handling runs
 * after it. The capability flags are static and written by the constructor of the single instance
 * created. The public methods all forward to that instance, so the repeat-call memory covers the
 * whole app.
 */
package common.core.utils;

import android.app.Activity;
import android.content.Context;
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

/**
 * status bar utils
 */
public final class StatusBarUtils {
    /**
     * -1 means not yet read. If the platform dimen is not found, the value stays -1 and is
     * returned as -1, and the lookup is retried on the next call.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * status bar height in px int.
     *
     * @param context the context
     * @return the int
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight == -1) {
            int identifier = context.getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            if (identifier > 0)
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        return cachedStatusBarHeight;
    }

    /**
     * Implementations return false from applyStatusBar when nothing was applied, either because
     * the activity is null or the call is a repeat. Subclasses rely on that to stop early.
     */
    interface StatusBarImpl {

        boolean isSupported();

        boolean applyStatusBar(Activity activity, int color, boolean darkIcon, boolean force);
    }

    /**
     * Assigned exactly once by the static initializer below, so every public method shares this
     * instance and its last-applied state.
     */
    static StatusBarImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later, a Xiaomi device gets MiuiImpl only when isMiuiVersionAtLeast6 is
            // false. For example, "6" fails the > 6 test and "7" passes. A null or non-numeric
            // property fails to parse and also counts as false, which gives MiuiImpl.
            if (MiuiImpl.isMiuiDevice() && !isMiuiVersionAtLeast6(getSystemProperty("ro.miui.ui.version.code")))
                impl = new MiuiImpl();
            else
                impl = new MarshmallowImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Between Lollipop and M, Meizu is checked before Xiaomi, and every other device uses
            // the plain Lollipop window color.
            if (MeizuImpl.isMeizuDevice())
                impl = new MeizuImpl();
            else if (MiuiImpl.isMiuiDevice())
                impl = new MiuiImpl();
            else
                impl = new LollipopImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            impl = new KitKatImpl();
        } else {
            impl = new BaseImpl();
        }
    }

    /**
     * Holds no window logic beyond clearing fullscreen, and never sets supported, so below KitKat
     * isSupported returns the static default false.
     */
    static class BaseImpl implements StatusBarImpl {
        static boolean supported;
        static boolean darkIconSupported;
        static boolean tintFallback;

        /**
         * The activity is kept through a WeakReference so the remembered state does not keep a
         * finished activity alive.
         */
        int lastColor = -1;
        boolean lastLightMode;
        WeakReference<Activity> lastActivity;

        @Override
        public boolean isSupported() {
            return supported;
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean lightMode, boolean force) {
            if (activity == null)
                return false;
            // A repeat call for the same activity with the same color and mode does nothing unless
            // force is set. Returning false also stops every subclass. lastColor starts at -1, which
            // is also opaque white as an ARGB int, but a first call is never a repeat because no
            // activity is recorded yet.
            if (lastActivity != null && lastActivity.get() == activity
                    && lastColor == color && lastLightMode == lightMode && !force)
                return false;

            lastColor = color;
            lastLightMode = lightMode;
            lastActivity = new WeakReference<>(activity);

            Window window = activity.getWindow();
            // Clearing FLAG_FULLSCREEN makes the status bar visible again before any subclass
            // colors it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return true;
        }
    }

    static class KitKatImpl extends BaseImpl {
        KitKatImpl() {
            supported = true;
            darkIconSupported = false;
            tintFallback = true;
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean lightMode, boolean force) {
            if (!super.applyStatusBar(activity, color, lightMode, force))
                return false;

            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // KitKat has no status bar color API, so the bar is made translucent and content is
            // drawn under it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // A transparent request in dark mode stops here. The translucent flag alone is the
            // result, and no tint view or layout flags are added.
            if (color == 0 && !lightMode)
                return true;

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int systemUi = decorView.getSystemUiVisibility();
            systemUi |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUi |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(systemUi);

            // The tint view is found by its tag, so repeated calls recolor the same view instead
            // of stacking new ones. It is added to the decor view as a full-width strip of
            // status-bar height pinned to the top.
            View tintView = decorView.findViewWithTag("StatusBarViewKK");
            if (tintView == null) {
                tintView = new View(window.getContext());
                tintView.setTag("StatusBarViewKK");
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(window.getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
                params.gravity = Gravity.TOP;
                tintView.setLayoutParams(params);
                decorView.addView(tintView);
            }
            // A transparent light-mode request cannot darken icons on KitKat, so it gets a
            // translucent black strip (alpha 0x4c, 76 of 255) instead of a clear one.
            if (color == 0 && lightMode)
                tintView.setBackgroundColor(0x4c000000);
            else
                tintView.setBackgroundColor(color);

            return true;
        }
    }

    static class LollipopImpl extends BaseImpl {
        LollipopImpl() {
            supported = true;
            darkIconSupported = false;
            tintFallback = true;
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean lightMode, boolean force) {
            if (!super.applyStatusBar(activity, color, lightMode, force))
                return false;

            Window window = activity.getWindow();

            // The KitKat translucent flag is cleared because window.setStatusBarColor has no
            // effect while it is set. DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the window to
            // paint the color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // tintFallback is true only where dark icons cannot be set, so only there does a
            // transparent light-mode bar become translucent black. MeizuImpl and MiuiImpl run this
            // constructor first and may then set tintFallback back to false.
            if (color == 0 && lightMode && tintFallback)
                window.setStatusBarColor(0x4c000000);
            else
                window.setStatusBarColor(color);

            // The layout flags let content extend under the bar, so a transparent or translucent
            // color shows the content behind it.
            int systemUi = window.getDecorView().getSystemUiVisibility();
            systemUi |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUi |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(systemUi);

            return true;
        }
    }

    static class MeizuImpl extends LollipopImpl {
        static Field darkIconFlagField;
        static Field meizuFlagsField;

        static boolean isMeizuDevice() {
            return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
        }

        MeizuImpl() {
            supported = true;
            // Both fields are looked up by name on the platform LayoutParams. Only if both exist
            // are dark icons reported as supported and the tint fallback turned off.
            darkIconFlagField = ReflectUtils.findField(WindowManager.LayoutParams.class,
                    "MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            meizuFlagsField = ReflectUtils.findField(WindowManager.LayoutParams.class, "meizuFlags");
            if (darkIconFlagField == null || meizuFlagsField == null) {
                darkIconSupported = false;
                tintFallback = true;
            } else {
                darkIconFlagField.setAccessible(true);
                meizuFlagsField.setAccessible(true);

                darkIconSupported = true;
                tintFallback = false;
            }
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean lightMode, boolean force) {
            if (!super.applyStatusBar(activity, color, lightMode, force))
                return false;

            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            try {
                // getInt(null) reads the static constant, which is then set or cleared as a bit in
                // the instance's meizuFlags. If the fields were not found, the null field throws
                // inside this try, and only the Lollipop color remains applied.
                int value = darkIconFlagField.getInt(null);
                int flags = meizuFlagsField.getInt(params);
                if (lightMode)
                    flags |= value;
                else
                    flags &= ~value;
                ReflectUtils.setFieldValue(meizuFlagsField, params, flags);
                // The edited params take effect only when they are written back through
                // setAttributes.
                window.setAttributes(params);
            } catch (Exception ignored) {
            }

            return true;
        }
    }

    static class MiuiImpl extends LollipopImpl {
        static Class<?> miuiLayoutParamsClass;
        static Field extraFlagField;
        static Method setExtraFlagsMethod;

        static boolean isMiuiDevice() {
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }

        MiuiImpl() {
            supported = true;
            // Whether MIUI dark icons are available depends on the MIUI LayoutParams class and its
            // dark-mode flag field both resolving. Otherwise the class behaves like LollipopImpl
            // with the tint fallback on.
            miuiLayoutParamsClass = ReflectUtils.forName("android.view.MiuiWindowManager$LayoutParams");
            extraFlagField = ReflectUtils.findField(miuiLayoutParamsClass, "EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            if (miuiLayoutParamsClass != null && extraFlagField != null) {
                extraFlagField.setAccessible(true);
                darkIconSupported = true;
                tintFallback = false;
            } else {
                darkIconSupported = false;
                tintFallback = true;
            }
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean lightMode, boolean force) {
            if (!super.applyStatusBar(activity, color, lightMode, force))
                return false;

            try {
                final Window window = activity.getWindow();
                final int value = (int) ReflectUtils.getFieldValue(extraFlagField, miuiLayoutParamsClass);
                // setExtraFlags is looked up on the runtime window class on first use and then
                // cached in a static field. It is invoked with the flag value, or 0 when light
                // mode is off, as the first argument and the flag value as the second.
                if (setExtraFlagsMethod == null)
                    setExtraFlagsMethod = ReflectUtils.findMethod(window.getClass(), "setExtraFlags", int.class, int.class);
                setExtraFlagsMethod.invoke(window, lightMode ? value : 0, value);
            } catch (Exception e) {
                // A reflection failure turns dark-icon support off for later isSupported checks.
                // The call still returns true because the color was already applied by
                // LollipopImpl.
                darkIconSupported = false;
            }

            return true;
        }
    }

    static class MarshmallowImpl extends LollipopImpl {
        MarshmallowImpl() {
            supported = true;
            darkIconSupported = true;
            tintFallback = false;
        }

        @Override
        public boolean applyStatusBar(Activity activity, int color, boolean lightMode, boolean force) {
            if (!super.applyStatusBar(activity, color, lightMode, force))
                return false;

            Window window = activity.getWindow();
            int systemUi = window.getDecorView().getSystemUiVisibility();
            // Only the LIGHT_STATUS_BAR bit is toggled, so the other system UI flags set by
            // LollipopImpl are kept.
            if (lightMode)
                systemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else
                systemUi &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(systemUi);
            View content = window.findViewById(android.R.id.content);
            if (content != null) {
                // Any foreground drawable on the content frame is removed each time a status bar
                // style is applied.
                content.setForeground(null);
            }

            return true;
        }
    }

    public static boolean isSupported() {
        return impl.isSupported();
    }

    /**
     * Makes the status bar transparent.
     *
     * @param activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        // Color 0 is fully transparent, and force is true, so the call is never skipped as a
        // repeat.
        StatusBarUtils.setStatusBarColor(activity, 0, true);
    }

    /**
     * Sets color to status bar (only work under >= 4.4)
     *
     * @param color    color of status bar
     * @param force    reapply even if the same settings have already been applied
     * @param activity activity whose status bar is changed
     */
    public static void setStatusBarColor(Activity activity, int color, boolean force) {
        // lightMode is derived from the color: dark icons are requested when ColorUtils.isDark
        // reports the color as not dark.
        impl.applyStatusBar(activity, color, !ColorUtils.isDark(color), force);
    }

    /**
     * Changes style of status bar to give contrast between it and application content.
     *
     * @param activity application that has access to ui
     * @param lightMode if it should be light style
     * @param force reapply this change if it has already been applied
     * @see #setStatusBarColor(Activity, int, boolean)
     */
    public static void setStatusBarMode(Activity activity, boolean lightMode, boolean force) {
        // Passes color 0 with the caller's lightMode, so on tint-fallback devices a light request
        // shows the translucent black bar.
        StatusBarUtils.applyStatusBar(activity, 0, lightMode, force);
    }

    /**
     * Sets color to status bar (only work under >= 4.4)
     *
     * @param color    color of status bar
     * @param darkIcon use dark icons/texts of status bar
     * @param force    reapply even if the same settings have already been applied
     * @param activity activity whose status bar is changed
     */
    public static void applyStatusBar(Activity activity, int color, boolean darkIcon, boolean force) {
        impl.applyStatusBar(activity, color, darkIcon, force);
    }

    private static boolean isMiuiVersionAtLeast6(String versionString) {
        boolean matches;
        try {
            // For example, "7" gives true and "6" gives false, and any parse failure, including
            // null, gives false.
            matches = Integer.parseInt(versionString) > 6;
        } catch (Exception e) {
            matches = false;
        }
        return matches;
    }

    private StatusBarUtils() {
    }

    /**
     * Возвращает строковое значение свойства
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            // Runs the shell getprop command and takes only its first output line. readLine
            // returns null when the command prints nothing, so callers can get null from either an
            // empty result or an IOException.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(StatusBarUtils.class.getSimpleName(), "Unable to read sysprop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e(StatusBarUtils.class.getSimpleName(), "Exception while closing InputStream", e);
                }
            }
            if (p != null) {
                // The process is destroyed in finally whether or not reading succeeded.
                p.destroy();
            }
        }
        return line;
    }
}
