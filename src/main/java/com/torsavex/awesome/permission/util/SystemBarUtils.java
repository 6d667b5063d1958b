/*
 * Puts an activity's status bar into an immersive, colored mode and switches its icons between
 * light and dark across API levels. A static initializer picks one SystemBarCompat for the running
 * SDK and manufacturer and stores it in IMPL. immersive() calls it with the default color and a
 * light title bar. SystemBarCompatBase clears fullscreen and sets layout flags, and its subclasses
 * continue only when it returns true. They then paint the bar color and hand icon darkening to an
 * optional ChangeIconCompat. The shared IMPL remembers the last color and lightness so it can skip
 * repeated non-immersive calls.
 */
package com.torsavex.awesome.permission.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 改变status bar颜色的快捷类
 */
public final class SystemBarUtils {
    public static final int COLOR_INVALID = -1;
    public static final int COLOR_BLACK_TRANSLUCENT = 0x4C000000;
    public static final int COLOR_DEFAULT = 0x00000000;

    /**
     * Shade painted in place of a transparent bar when the title bar is light and the icons cannot
     * be darkened.
     */
    public static final int sDefaultShadeColor = SystemBarUtils.COLOR_BLACK_TRANSLUCENT;

    private SystemBarUtils() {
    }

    /**
     * -1 means not yet resolved; the height is cached here after the first successful lookup.
     */
    private static int sStatusBarHeight = -1;

    /**
     * Reads the platform status_bar_height dimension. If the resource id is not found, the cache
     * stays -1, that -1 is returned, and the lookup is retried on the next call.
     */
    public static int getStatusBarHeight(Context context) {
        if (sStatusBarHeight < 0) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                sStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return sStatusBarHeight;
    }

    /**
     * 设置Immersive
     *
     * @param activity
     */
    public static void immersive(Activity activity) {
        // Trace on API 26+: the icon hook reports support, so mStatusBarSetDefaultColor is false.
        // The bar is therefore set to the transparent default color, and changeIcon(activity,
        // true) darkens the icons.
        IMPL.setStatusBarColor(activity, COLOR_DEFAULT, true, true);
    }


    static class SystemBarCompatBase implements SystemBarCompat {
        ChangeIconCompat mStatusBarChangeIcon;
        /**
         * Stays false in the base class, so below KitKat only FLAG_FULLSCREEN is cleared.
         */
        boolean mIsStatusBarSupportImmersive = false;
        boolean mIsStatusBarSupportChangeIcon = false;
        /**
         * When true, a default-colored bar over a light title bar gets sDefaultShadeColor instead
         * of staying transparent.
         */
        boolean mStatusBarSetDefaultColor = true;

        /**
         * Last applied color and lightness, compared on each call to skip repeats; the color
         * starts at COLOR_INVALID.
         */
        int mColorLast = SystemBarUtils.COLOR_INVALID;
        boolean mIsLightTitleBarLast;

        public boolean setStatusBarColor(Activity activity, int color, boolean isLightTitleBar, boolean immersive) {
            if (activity == null) {
                return false;
            }
            // Skips a call that repeats the last color and lightness unless immersive is
            // requested. Returning false also stops the subclass from reapplying anything.
            if ((mColorLast == color) && (mIsLightTitleBarLast == isLightTitleBar) && !immersive) {
                return false;
            }
            // Stored before any window work, so the next identical non-immersive call is skipped.
            mColorLast = color;
            mIsLightTitleBarLast = isLightTitleBar;
            Window window = activity.getWindow();
            //FLAG_FULLSCREEN Flag must be cleared before setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,then we can set the color
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (!mIsStatusBarSupportImmersive) {
                return true;
            }
            // ORs in the layout flags while keeping bits already set. Content can then draw under
            // the status bar, and the layout stays stable as system bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            return true;
        }
    }

    /**
     * Optional hook that switches status bar icons between dark and light; isSupportChangeIcon
     * tells the compat classes whether it can do so.
     */
    interface ChangeIconCompat {
        boolean isSupportChangeIcon();

        void changeIcon(Activity activity, boolean darkIcon);
    }


    interface SystemBarCompat {
        boolean setStatusBarColor(Activity activity, int color,
                                  boolean isLightTitleBar, boolean immersive);
    }

    /**
     * API 19版本的支持
     */
    static class SystemBarCompatKitkat extends SystemBarCompatBase {
        private static final String STATUS_BAR_VIEW_TAG = "StatusBarViewKK";

        /**
         * Icon support needs a non-null hook that reports support. The default shade is used only
         * when such support is missing.
         */
        SystemBarCompatKitkat(ChangeIconCompat changeIcon) {
            mStatusBarChangeIcon = changeIcon;
            mIsStatusBarSupportImmersive = true;
            mIsStatusBarSupportChangeIcon = (changeIcon != null) && changeIcon.isSupportChangeIcon();
            mStatusBarSetDefaultColor = !mIsStatusBarSupportChangeIcon;
        }

        @Override
        public boolean setStatusBarColor(Activity activity, int color,
                                         boolean isLightTitleBar, boolean immersive) {
            if (!super.setStatusBarColor(activity, color, isLightTitleBar, immersive)) {
                return false;
            }

            Window window = activity.getWindow();
            // Translucent status lets content show under the bar. A default color with a dark
            // title bar needs nothing more, so no overlay view is added in that case.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if ((color == COLOR_DEFAULT) && !isLightTitleBar) {
                return true;
            }
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Looks up the overlay by tag so repeated calls recolor one view instead of stacking
            // new ones. A new overlay is full width, status bar height, and pinned to the top of
            // the decor view.
            View statusBarView = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
            if (statusBarView == null) {
                statusBarView = new View(window.getContext());
                statusBarView.setTag(STATUS_BAR_VIEW_TAG);
                int statusBarHeigh = getStatusBarHeight(activity);
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        statusBarHeigh);
                param.gravity = Gravity.TOP;
                decorView.addView(statusBarView, param);
            }
            // A default color on a light title bar gets the shade only when icons cannot be
            // darkened; any other color is used as given.
            if ((color == COLOR_DEFAULT) && isLightTitleBar && mStatusBarSetDefaultColor) {
                statusBarView.setBackgroundColor(sDefaultShadeColor);
            } else {
                statusBarView.setBackgroundColor(color);
            }
            // isLightTitleBar is passed as darkIcon, so a light title bar asks for dark icons.
            if (mStatusBarChangeIcon != null) {
                mStatusBarChangeIcon.changeIcon(activity, isLightTitleBar);
            }
            return true;
        }
    }

    /**
     * API 21版本的支持
     */
    static class SystemBarCompatLollipop extends SystemBarCompatBase {

        SystemBarCompatLollipop(ChangeIconCompat changeIcon) {
            mStatusBarChangeIcon = changeIcon;
            mIsStatusBarSupportImmersive = true;
            mIsStatusBarSupportChangeIcon = (changeIcon != null) && changeIcon.isSupportChangeIcon();
            mStatusBarSetDefaultColor = !mIsStatusBarSupportChangeIcon;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean isLightTitleBar, boolean immersive) {
            if (!super.setStatusBarColor(activity, color, isLightTitleBar, immersive)) {
                return false;
            }
            Window window = activity.getWindow();
            //set the initial color
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if ((color == COLOR_DEFAULT) && isLightTitleBar && mStatusBarSetDefaultColor) {
                window.setStatusBarColor(sDefaultShadeColor);
            } else {
                window.setStatusBarColor(color);
            }
            if (mStatusBarChangeIcon != null) {
                mStatusBarChangeIcon.changeIcon(activity, isLightTitleBar);
            }
            return true;
        }
    }

    /**
     * API 23版本的支持
     */
    @TargetApi(Build.VERSION_CODES.M)
    static class ChangeIconCompatImplMarshmallow implements ChangeIconCompat {
        @Override
        public boolean isSupportChangeIcon() {
            return true;
        }

        @Override
        public void changeIcon(Activity activity, boolean darkIcon) {
            Window window = activity.getWindow();

            // Sets or clears only the light-status-bar bit, leaving the other visibility flags
            // from earlier calls intact.
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (darkIcon) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * MIUI，在Android
     * 4.4及其以上版本时开放了状态栏字体变色接口，所以小米选择4.4及其以上的版本使用
     */
    static class ChangeIconCompatImplXiaomi implements ChangeIconCompat {
        Class<?> mLayoutParams;
        Field mDarkFlag;
        Method mExtraFlagField;
        boolean mIsStatusBarSupportChangeIcon = false;

        static final int MIUI_6 = 6;
        static final int MIUI_9 = 9;

        static boolean isMe() {
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }

        /**
         * Returns false only for versions at or past a threshold. One case is a three-part
         * incremental without V whose number is 7.7.13 or higher, such as 8.0.1. The other is a
         * V-prefixed incremental of more than three parts whose leading number is 9 or more, such
         * as V9.5.1.0. Anything else, including parts that fail to parse, returns true.
         */
        @TargetApi(19)
        static boolean isBadEdition() {
            //MIUIV7最低的适配版本是7.7.13
            String incremental = Build.VERSION.INCREMENTAL;
            String[] values = incremental.split("\\.");
            if ((values.length == 3) && (!values[0].contains("V"))) {
                try {
                    int mi = Integer.valueOf(values[0]);
                    int mi1 = Integer.valueOf(values[1]);
                    int mi2 = Integer.valueOf(values[2]);

                    if ((mi > 7) || ((mi == 7) && ((mi1 > 7) || ((mi1 == 7) && (mi2 >= 13))))) {
                        return false;
                    }
                } catch (Exception e) {
                }
            } else if ((values.length > 3) && (values[0].contains("V"))) {
                try {
                    int ss = Integer.valueOf(values[0].substring(1));
                    if (ss >= MIUI_9) {
                        return false;
                    }
                } catch (Exception e) {
                }
            }
            return true;
        }

        static boolean isAfterMiui6() {
            String incremental = Build.VERSION.INCREMENTAL;
            String[] values = incremental.split("\\.");
            if ((values.length > 3) && (values[0].contains("V"))) {
                try {
                    int ss = Integer.valueOf(values[0].substring(1));
                    if (ss >= MIUI_6) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
            return false;
        }


        /**
         * Looks up a vendor LayoutParams class and its dark-mode field by reflection. Support is
         * reported only when both are found, and any lookup failure is swallowed.
         */
        ChangeIconCompatImplXiaomi() {
            try {
                Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                mLayoutParams = layoutParamsClass;
                mDarkFlag = mLayoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            } catch (Exception e) {
            }
            if ((mLayoutParams == null) || (mDarkFlag == null)) {
                mIsStatusBarSupportChangeIcon = false;
            } else {
                mDarkFlag.setAccessible(true);
                mIsStatusBarSupportChangeIcon = true;
            }
        }

        @Override
        public boolean isSupportChangeIcon() {
            return mIsStatusBarSupportChangeIcon;
        }

        @Override
        public void changeIcon(Activity activity, boolean darkIcon) {
            // Any reflection exception, including one caused by a field that was never found, is
            // swallowed, so the icons simply stay as they were.
            try {
                Window window = activity.getWindow();
                int flag = mDarkFlag.getInt(mLayoutParams);
                if (mExtraFlagField == null) {
                    // The setExtraFlags method is looked up on the first call and cached in
                    // mExtraFlagField.
                    mExtraFlagField = window.getClass().getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                }
                if (darkIcon) {
                    // The flag is passed as both arguments to turn it on; passing 0 with the flag
                    // turns it off.
                    mExtraFlagField.invoke(window, flag, flag);//黑色字体
                } else {
                    mExtraFlagField.invoke(window, 0, flag);//清除黑色字体
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Flyme状态栏图标变色的支持
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static class ChangeIconCompatImplMeizu implements ChangeIconCompat {
        Field mDarkFlag;
        Field mMeizuFlags;
        boolean mIsStatusBarSupportChangeIcon = false;

        static boolean isMe() {
            return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
        }

        /**
         * Both the flag constant and the meizuFlags instance field must be found on
         * WindowManager.LayoutParams for support to be reported.
         */
        ChangeIconCompatImplMeizu() {
            try {
                mDarkFlag = WindowManager.LayoutParams.class.getField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                mMeizuFlags = WindowManager.LayoutParams.class.getField("meizuFlags");
            } catch (Exception e) {
            }
            if ((mDarkFlag == null) || (mMeizuFlags == null)) {
                mIsStatusBarSupportChangeIcon = false;
            } else {
                mDarkFlag.setAccessible(true);
                mMeizuFlags.setAccessible(true);
                mIsStatusBarSupportChangeIcon = true;
            }
        }

        @Override
        public boolean isSupportChangeIcon() {
            return mIsStatusBarSupportChangeIcon;
        }

        @Override
        public void changeIcon(Activity activity, boolean darkIcon) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams winp = window.getAttributes();
            try {
                // The flag constant is static, so it is read with a null target. The per-window
                // flags are changed on the attributes object and take effect only through
                // setAttributes.
                int darkFlag = mDarkFlag.getInt(null);
                int flags = mMeizuFlags.getInt(winp);
                if (darkIcon) {
                    flags |= darkFlag;
                } else {
                    flags &= (~darkFlag);
                }
                mMeizuFlags.set(winp, flags);
                window.setAttributes(winp);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Chosen once in the static block below and shared by every call, so its last-color cache
     * carries over between activities.
     */
    static SystemBarCompat IMPL;

    static {
        ChangeIconCompat changeIcon = null;
        // Selection order: API 26+ always uses the standard light-status-bar hook. API 23–25 uses
        // the reflection hook only when isMe and isBadEdition both hold. API 21–22 and 19–20 try
        // the two vendor hooks by manufacturer, with isAfterMiui6 also required on 19–20, and
        // otherwise pass no hook.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            changeIcon = new ChangeIconCompatImplMarshmallow();
            IMPL = new SystemBarCompatLollipop(changeIcon);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ChangeIconCompatImplXiaomi.isMe() && ChangeIconCompatImplXiaomi.isBadEdition()) {
                changeIcon = new ChangeIconCompatImplXiaomi();
            } else {
                changeIcon = new ChangeIconCompatImplMarshmallow();
            }
            IMPL = new SystemBarCompatLollipop(changeIcon);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ChangeIconCompatImplMeizu.isMe()) {
                changeIcon = new ChangeIconCompatImplMeizu();
            } else if (ChangeIconCompatImplXiaomi.isMe()) {
                // xiaomi Android 5.0不需要PLATFORM_MIUI_V6
                changeIcon = new ChangeIconCompatImplXiaomi();
            }
            IMPL = new SystemBarCompatLollipop(changeIcon);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (ChangeIconCompatImplMeizu.isMe()) {
                changeIcon = new ChangeIconCompatImplMeizu();
            } else if (ChangeIconCompatImplXiaomi.isMe() && ChangeIconCompatImplXiaomi.isAfterMiui6()) {
                changeIcon = new ChangeIconCompatImplXiaomi();
            }
            IMPL = new SystemBarCompatKitkat(changeIcon);
        } else {
            // With no hook and no immersive support, setStatusBarColor only clears FLAG_FULLSCREEN
            // and returns true.
            IMPL = new SystemBarCompatBase();
        }
    }
}
