/*
 * Colors an activity's status bar and picks light or dark status bar content, choosing one
 * implementation per device when the class loads. Callers use setTransparent or setStatusBarColor,
 * which derive the icon choice from the color's luminance and hand off to the shared impl. Each
 * implementation runs its parent's apply first and stops if that returns false, so the base change
 * check and the shared enabled flag gate every layer. The vendor classes reach platform-specific
 * window flags by reflection and enable themselves only when those members exist.
 */
package com.cylavik.im.ui.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Description:
 * utility to be compatible with different android version,
 **/

public class StatusBarUtils {
    /**
     * One instance is shared by every activity, so its cached color and icon state carry over from
     * one activity to the next.
     */
    static StatusBarImpl impl;

    static {
        // API 23 and up use the platform light-status-bar flag. API 21–22 checks Meizu before
        // Xiaomi by manufacturer, and 19–20 uses a tint view. Older versions get the base class,
        // whose enabled flag stays false, so apply does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new Api23StatusBar();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (MeizuStatusBar.isMeizu()) {
                impl = new MeizuStatusBar();
            } else if (MiuiStatusBar.isXiaomi()) {
                impl = new MiuiStatusBar();
            } else {
                impl = new Api21StatusBar();
                // Api21StatusBar's static block leaves enabled unchanged, so it is switched on
                // here. The vendor classes set it only when their reflected members are found.
                BaseStatusBar.enabled = true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            impl = new Api19StatusBar();
        } else {
            impl = new BaseStatusBar();
        }
    }

    public static void setTransparent(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT, true);
    }

    /**
     * statusDark is true for colors with a luminance of 127 or more. White gives 255, so
     * statusDark becomes true and the Api23 layer sets the light status bar flag.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color, boolean force) {
        // Transparent counts as dark, so setTransparent passes statusDark as false.
        boolean statusDark = !ColorUtils.isDark(color);
        impl.apply(activity, color, statusDark, force);
    }

    // implementation
    interface StatusBarImpl {
        boolean apply(Activity activity, @ColorInt int color, boolean statusDark, boolean force);
    }

    static class BaseStatusBar implements StatusBarImpl {
        static boolean translucent = false;
        /**
         * This flag is static, so the base class and all subclasses share it; a subclass's static
         * block writes it when that class is first initialized.
         */
        static boolean enabled = false;
        int lastColor = -1;
        boolean darkIcons;

        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean apply(Activity activity, int color, boolean statusDark, boolean force) {
            // Returns false when nothing changed and force is false, or when enabled is off. Every
            // subclass then returns early, so a second activity with the same color is skipped
            // unless force is true.
            if ((lastColor != color || darkIcons != statusDark || force) && isEnabled()) {
                lastColor = color;
                darkIcons = statusDark;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                return true;
            }

            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    static class Api19StatusBar extends BaseStatusBar {

        static {
            translucent = true;
            enabled = true;
        }

        @Override
        public boolean apply(Activity activity, int color, boolean statusDark, boolean force) {
            if (!super.apply(activity, color, statusDark, force)) {
                return false;
            }
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Translucent status lets content draw under the bar. For a fully transparent color
            // nothing else is drawn, so no tint view is added.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (color == Color.TRANSPARENT) {
                return true;
            }
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            int systemUi = contentView.getSystemUiVisibility();
            systemUi |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            contentView.setSystemUiVisibility(systemUi);
            // The view is found by its tag, so repeated calls recolor the same view instead of
            // stacking new ones.
            View statusBarTintView = contentView.findViewWithTag("StatusBarViewKK");

            if (statusBarTintView == null) {
                statusBarTintView = new View(window.getContext());
                statusBarTintView.setTag("StatusBarViewKK");
                int statusBarHeight = DisplayUtils.getStatusBarHeight(window.getContext());
                // The view is sized to the status bar height and pinned to the top of the decor
                // view, which is cast to ViewGroup to host it.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        statusBarHeight);
                layoutParams.gravity = Gravity.TOP;
                statusBarTintView.setLayoutParams(layoutParams);
                contentView.addView(statusBarTintView);
            }
            // update color
            statusBarTintView.setBackgroundColor(color);
            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static class Api21StatusBar extends BaseStatusBar {

        static {
            translucent = true;
        }

        @Override
        public boolean apply(Activity activity, int color, boolean statusDark, boolean force) {
            if (!super.apply(activity, color, statusDark, force)) {
                return false;
            }
            Window window = activity.getWindow();
            // Translucent status is cleared because the bar-background flag and setStatusBarColor
            // take over the coloring.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            int systemUi = window.getDecorView().getSystemUiVisibility();
            systemUi |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(systemUi);
            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    static class Api23StatusBar extends Api21StatusBar {

        static {
            enabled = true;
        }

        @Override
        public boolean apply(Activity activity, int color, boolean statusDark, boolean force) {
            if (!super.apply(activity, color, statusDark, force)) {
                return false;
            }
            Window window = activity.getWindow();
            int systemUi = window.getDecorView().getSystemUiVisibility();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark icons, so it is set for light colors and
            // cleared for dark ones; the other visibility bits are kept.
            if (statusDark) {
                systemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUi &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.getDecorView().setSystemUiVisibility(systemUi);
            View content = window.findViewById(android.R.id.content);
            if (content != null) {
                content.setForeground(null);
            }
            return true;
        }
    }

    static class MeizuStatusBar extends Api21StatusBar {
        /**
         * Both fields are looked up once at class load. If either is missing, the static block
         * leaves enabled false and apply stops at the base check.
         */
        final static Field darkIconFlagField = ReflectUtils.findField(WindowManager.LayoutParams.class,
                "MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        final static Field meizuFlagsField = ReflectUtils.findField(WindowManager.LayoutParams.class,
                "meizuFlags");

        static {
            if (darkIconFlagField != null && meizuFlagsField != null) {
                darkIconFlagField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
                enabled = true;
            }
        }

        static boolean isMeizu() {
            return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
        }

        @Override
        public boolean apply(Activity activity, int color, boolean statusDark, boolean force) {
            if (!super.apply(activity, color, statusDark, force)) {
                return false;
            }
            Window window = activity.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Reflection failures are swallowed and apply still returns true, because the Api21
            // color change has already happened.
            try {
                // Reads the flag constant and the window's flags, then sets or clears that one
                // bit. The value is written back through setAttributes so the window applies it.
                int darkIconFlag = darkIconFlagField.getInt(null);
                int meizuFlags = meizuFlagsField.getInt(windowParams);
                if (statusDark) {
                    meizuFlags |= darkIconFlag;
                } else {
                    meizuFlags &= ~darkIconFlag;
                }
                ReflectUtils.setFieldValue(meizuFlagsField, windowParams, meizuFlags);
                window.setAttributes(windowParams);
            } catch (Exception e) {

            }
            return true;
        }
    }


    static class MiuiStatusBar extends Api21StatusBar {
        /**
         * Resolved on the first apply from the window's runtime class, then cached for all later
         * calls.
         */
        static Method setExtraFlagsMethod;
        /**
         * forName returns null when the class is absent. findField then returns null, which keeps
         * enabled false.
         */
        static Class<?> layoutParamsClass = ReflectUtils.forName("android.view.MiuiWindowManager$LayoutParams");
        static Field darkModeFlagField = ReflectUtils.findField(layoutParamsClass, "EXTRA_FLAG_STATUS_BAR_DARK_MODE");

        static {
            if (layoutParamsClass != null && darkModeFlagField != null) {
                darkModeFlagField.setAccessible(true);
                enabled = true;
            }
        }

        static boolean isXiaomi() {
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }

        @Override
        public boolean apply(Activity activity, int color, boolean statusDark, boolean force) {
            if (!super.apply(activity, color, statusDark, force)) {
                return false;
            }
            try {
                Window window = activity.getWindow();
                // A null value from getFieldValue fails the unboxing cast and lands in the catch.
                int darkModeFlag = (int) ReflectUtils.getFieldValue(darkModeFlagField, layoutParamsClass);
                if (setExtraFlagsMethod == null) {
                    setExtraFlagsMethod = ReflectUtils.findMethod(window.getClass(), "setExtraFlags", int.class, int.class);
                }
                // The first argument is darkModeFlag when statusDark is true and 0 otherwise; the
                // second is always darkModeFlag.
                setExtraFlagsMethod.invoke(window, statusDark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                // Any failure, including a missing setExtraFlags method, turns off the shared
                // enabled flag, so later calls for every activity stop at the base check.
                enabled = false;
            }
            return true;
        }
    }
}
