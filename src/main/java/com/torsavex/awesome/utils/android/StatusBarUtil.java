/*
 * Applies a status-bar colour and icon tint to an Activity or Window across Android versions, and
 * reads the status-bar and navigation-bar heights from framework resources. A static initializer
 * picks one SystemBarCompat strategy per process, by SDK level and, below O, by Build.MANUFACTURER
 * checks. Every immersive overload ends in that strategy's setStatusBarColor. The strategy runs
 * the base class's duplicate check and fullscreen clearing, then sets version-specific window
 * flags and the colour, then passes icon tinting to its optional ChangeIconCompat. The last colour
 * and light flag live in the single strategy object, so every window in the process shares them.
 */
package com.torsavex.awesome.utils.android;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.torsavex.awesome.utils.UtilsConfiguration;
import com.torsavex.awesome.utils.image.ColorUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtil {
    /**
     * Resolved once when the class loads, so UtilsConfiguration must already hold an application
     * context before any member here is touched.
     */
    private static final Context sContext = UtilsConfiguration.getInstance().getApplicationContext();

    /**
     * Colour value meaning "no explicit colour": the strategies treat it together with the light
     * flag to decide between a shade, plain translucency, or the given colour.
     */
    public static final int COLOR_DEFAULT = 0;
    /** 用于无效颜色 */
    public static final int COLOR_INVALID = -1;
    public static final int COLOR_BLACK_TRANSLUCENT = 0x4c000000;
    /**
     * Mutable, so callers can replace the shade painted behind light-request bars on devices whose
     * icons cannot be darkened.
     */
    public static int sDefaultShadeColor = COLOR_BLACK_TRANSLUCENT;

    /**
     * Negative means not yet resolved; both heights are cached lazily in pixels.
     */
    private static int sStatusBarHeight = -1;
    private static int sNavigationBarHeight = -1;

    private static final String ANDROID = "android";

    /**
     * Assigned exactly once in the static block below and used by every immersive call and by
     * isStatusBarSupportImmersive.
     */
    static SystemBarCompat IMPL;
    static {
        // On O and later the standard light-status-bar flag is used with no vendor check at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IMPL = new SystemBarCompatLollipop(new ChangeIconCompatImplMarshmallow());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M through N_MR1, a manufacturer match combined with an incremental version that
            // isBadEdition reports as old selects the reflection-based icon changer instead of the
            // standard flag.
            if (ChangeIconCompatImplXiaomi.isMe() && ChangeIconCompatImplXiaomi.isBadEdition()){
                IMPL = new SystemBarCompatLollipop(new ChangeIconCompatImplXiaomi());
            }else {
                IMPL = new SystemBarCompatLollipop(new ChangeIconCompatImplMarshmallow());
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ChangeIconCompatImplMeizu.isMe()) {
                IMPL = new SystemBarCompatLollipop(new ChangeIconCompatImplMeizu());
            } else if (ChangeIconCompatImplXiaomi.isMe()){
                IMPL = new SystemBarCompatLollipop(new ChangeIconCompatImplXiaomi());
            }else {
                // A null icon changer means no icon tinting, so mStatusBarSetDefaultColor stays
                // true and light requests get the shade colour.
                IMPL = new SystemBarCompatLollipop(null);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (ChangeIconCompatImplMeizu.isMe()) {
                IMPL = new SystemBarCompatKitkat(new ChangeIconCompatImplMeizu());
            } else if (ChangeIconCompatImplXiaomi.isMe() && ChangeIconCompatImplXiaomi.isAfterMiui6()) {
                IMPL = new SystemBarCompatKitkat(new ChangeIconCompatImplXiaomi());
            } else {
                IMPL = new SystemBarCompatKitkat(null);
            }
        } else {
            // Below KITKAT the base strategy reports no immersive support and only clears the
            // fullscreen flag.
            IMPL = new SystemBarCompatBase();
        }
    }

    private StatusBarUtil() {
    }

    /**
     * 获取状态栏高度
     *
     * @return px
     */
    public static int getStatusBarHeight() {
        // If the resource is missing the field stays -1, so the lookup repeats on every call and
        // -1 is returned.
        if (sStatusBarHeight < 0) {
            int resourceId = sContext.getResources().getIdentifier("status_bar_height", "dimen", ANDROID);
            if (resourceId > 0) {
                sStatusBarHeight = sContext.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return sStatusBarHeight;
    }

    /**
     * 获取虚拟按键底部高度
     *
     * @param activity 未使用
     * @return px
     */
    public static int getNavigationBarHeight(Activity activity) {
        // Unlike the status bar, this path always stores 0 or a real height, so the resources are
        // read at most once; the activity argument is never read.
        if (sNavigationBarHeight < 0) {
            boolean hasNavBar = false;
            int resourceId = sContext.getResources().getIdentifier("config_showNavigationBar", "bool", ANDROID);
            if (resourceId > 0) {
                hasNavBar = sContext.getResources().getBoolean(resourceId);
            }
            if (hasNavBar) {
                int resourceId2 = sContext.getResources().getIdentifier("navigation_bar_height", "dimen", ANDROID);
                if (resourceId2 > 0) {
                    sNavigationBarHeight = sContext.getResources().getDimensionPixelSize(resourceId2);
                } else {
                    sNavigationBarHeight = 0;
                }
            } else {
                sNavigationBarHeight = 0;
            }
        }
        return sNavigationBarHeight;
    }

    /**
     * 当前屏幕是否有虚拟按键
     *
     * @param activity 当前处于前台的Activity
     * @return 是否有(true)
     */
    public static boolean isNavigationBarShow(Activity activity) {
        // From JELLY_BEAN_MR1 a bar is inferred when the real display height differs from the
        // usable height; for example 1920 real against 1794 usable gives true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        } else {
            // Before JELLY_BEAN_MR1 the answer is true only when the device has neither a
            // permanent menu key nor a hardware back key.
            boolean menu = ViewConfiguration.get(sContext).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !(menu || back);
        }
    }

    /**
     * 当前设备是否支持状态栏的沉浸式效果
     *
     * @return Android KitKat 及以上 true
     */
    public static boolean isStatusBarSupportImmersive() {
        return IMPL.isStatusBarSupportImmersive();
    }

    /**
     * 实现沉浸式状态栏。如果当前设备版本支持，则修改状态栏为半透明，且Window的背景颜色偏移到状态栏颜色显示。Activity android:fitSystemWindows="true"
     *
     * @param activity 当前处于前台的Activity
     */
    public static void immersive(Activity activity) {
        if (activity == null) {
            return;
        }
        // Defaults ask for a light status bar and force the update, so the base duplicate check
        // never skips it.
        immersive(activity.getWindow(), COLOR_DEFAULT, true, true);
    }

    public static void immersive(Activity activity, int color, boolean isLightStatusBar) {
        if (activity == null) {
            return;
        }
        // The light-icon flag here comes from ColorUtil.colorIsLight(color), and the caller's
        // boolean goes into the forceChangeColor position.
        IMPL.setStatusBarColor(activity.getWindow(), color, ColorUtil.colorIsLight(color), isLightStatusBar);
    }

    public static void immersive(Activity activity, boolean isLightStatusBar, boolean forceChangeColor) {
        if (activity == null) {
            return;
        }
        immersive(activity.getWindow(), COLOR_DEFAULT, isLightStatusBar, forceChangeColor);
    }

    public static void immersive(Activity activity, int color, boolean isLightStatusBar, boolean forceChangeColor) {
        if (activity == null) {
            return;
        }
        IMPL.setStatusBarColor(activity.getWindow(), color, isLightStatusBar, forceChangeColor);
    }

    public static void immersive(Window window) {
        immersive(window, COLOR_DEFAULT, true, true);
    }

    public static void immersive(Window window, int color, boolean isLightStatusBar) {
        // Same argument mapping as the Activity overload: the light flag comes from the colour,
        // and the boolean becomes forceChangeColor.
        IMPL.setStatusBarColor(window, color, ColorUtil.colorIsLight(color), isLightStatusBar);
    }

    public static void immersive(Window window, boolean isLightStatusBar, boolean forceChangeColor) {
        immersive(window, COLOR_DEFAULT, isLightStatusBar, forceChangeColor);
    }

    public static void immersive(Window window, int color, boolean isLightStatusBar, boolean forceChangeColor) {
        IMPL.setStatusBarColor(window, color, isLightStatusBar, forceChangeColor);
    }

    interface SystemBarCompat {
        boolean isStatusBarSupportImmersive();

        /** 设置状态栏背景颜色 */
        boolean setStatusBarColor(Window window, int color, boolean isLightStatusBar, boolean forceChangeColor);
    }

    static class SystemBarCompatBase implements SystemBarCompat {
        /**
         * Set to true by both subclass constructors; only SystemBarCompatBase itself leaves it
         * false.
         */
        boolean mIsStatusBarSupportImmersive = false;
        boolean mIsStatusBarSupportChangeIcon = false;

        // 对于不支持改变状态栏字体颜色的，是否默认填充黑色状态栏
        boolean mStatusBarSetDefaultColor = true;

        ChangeIconCompat mStatusBarChangeIcon;

        /**
         * Starts at COLOR_INVALID so that the first unforced call is not taken as a repeat.
         */
        int mColorLast = COLOR_INVALID;
        boolean mIsLightTitleBarLast;

        @Override
        public boolean isStatusBarSupportImmersive() {
            return mIsStatusBarSupportImmersive;
        }

        @Override
        public boolean setStatusBarColor(Window window, int color, boolean isLightStatusBar, boolean canIgnore) {
            if (window == null) {
                return false;
            }
            if (mColorLast == color && mIsLightTitleBarLast == isLightStatusBar && !canIgnore) {
                return false;
            }
            // Recorded before any window change, so a later identical unforced call is skipped
            // even for a different window.
            mColorLast = color;
            mIsLightTitleBarLast = isLightStatusBar;

            // Cleared on every path, including strategies without immersive support, so the status
            // bar is visible again.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (!mIsStatusBarSupportImmersive) {
                return true;
            }

            // 内容延伸到状态栏下方，且保持布局稳定
            int oldSystemUiFlags = window.getDecorView().getSystemUiVisibility();
            // Starts from the current visibility so flags set elsewhere, such as the
            // light-status-bar bit, are kept.
            int newSystemUiFlags = oldSystemUiFlags;
            newSystemUiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(newSystemUiFlags);
            return true;
        }
    }

    static class SystemBarCompatKitkat extends SystemBarCompatBase {
        /**
         * The tag lets later calls find and reuse the overlay view in the same decor view instead
         * of adding another.
         */
        private final static String STATUS_BAR_VIEW_TAG = "StatusBarViewKK";

        SystemBarCompatKitkat(ChangeIconCompat impl) {
            mStatusBarChangeIcon = impl;
            this.mIsStatusBarSupportImmersive = true;
            this.mIsStatusBarSupportChangeIcon = impl == null ? false : impl.isSupportChangeIcon();
            // A null or unsupported icon changer leaves the default-colour shade enabled.
            this.mStatusBarSetDefaultColor = !mIsStatusBarSupportChangeIcon;
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public boolean setStatusBarColor(Window window, int color, boolean isLightStatusBar, boolean canIgnore) {
            if (!super.setStatusBarColor(window, color, isLightStatusBar, canIgnore)) {
                return false;
            }
            // KITKAT has no window status-bar colour API, so the bar is made translucent and a
            // coloured view is drawn under it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // A default colour with dark-icon intent stops at translucency: no overlay view is
            // added and the icon changer is not called.
            if (color == COLOR_DEFAULT && !isLightStatusBar) {
                return true;
            }

            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusBarView = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
            if (statusBarView == null) {
                statusBarView = new View(window.getContext());
                statusBarView.setTag(STATUS_BAR_VIEW_TAG);
                int statusBarHeight = getStatusBarHeight();
                // Sized to the cached status-bar height and pinned to the top of the decor view.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                layoutParams.gravity = Gravity.TOP;
                decorView.addView(statusBarView, layoutParams);
            }

            // Example: COLOR_DEFAULT with a light request on a device with no icon changer paints
            // sDefaultShadeColor; any other colour is painted as given.
            if (color == COLOR_DEFAULT && isLightStatusBar && mStatusBarSetDefaultColor) {
                statusBarView.setBackgroundColor(sDefaultShadeColor);
            } else {
                statusBarView.setBackgroundColor(color);
            }

            if (mStatusBarChangeIcon != null) {
                mStatusBarChangeIcon.changeIcon(window, isLightStatusBar);
            }

            return true;
        }
    }

    static class SystemBarCompatLollipop extends SystemBarCompatBase {
        SystemBarCompatLollipop(ChangeIconCompat impl) {
            mStatusBarChangeIcon = impl;
            this.mIsStatusBarSupportImmersive = true;
            this.mIsStatusBarSupportChangeIcon = impl == null ? false : impl.isSupportChangeIcon();
            this.mStatusBarSetDefaultColor = !mIsStatusBarSupportChangeIcon;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean setStatusBarColor(Window window, int color, boolean isLightStatusBar, boolean canIgnore) {
            if (!super.setStatusBarColor(window, color, isLightStatusBar, canIgnore)) {
                return false;
            }
            // Translucency is cleared because the window must draw its own bar background for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 对于Android 5.x之上的设备不支持更改图标状态的，默认在状态栏区域填充黑色，避免状态栏过白或看不清的问题
            if (color == COLOR_DEFAULT && isLightStatusBar && mStatusBarSetDefaultColor) {
                window.setStatusBarColor(sDefaultShadeColor);
            } else {
                window.setStatusBarColor(color);
            }
            // Runs after the colour is set; its boolean result is ignored, so a failed reflective
            // call still reports success.
            if (mStatusBarChangeIcon != null) {
                mStatusBarChangeIcon.changeIcon(window, isLightStatusBar);
            }

            return true;
        }
    }

    interface ChangeIconCompat {
        public boolean isSupportChangeIcon();

        public boolean changeIcon(Window window, boolean isLightStatusBar);
    }

    /**
     * Used on M and later, where View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists; it always reports
     * support.
     */
    static class ChangeIconCompatImplMarshmallow implements ChangeIconCompat {
        @Override
        public boolean isSupportChangeIcon() {
            return true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean changeIcon(Window window, boolean isLightStatusBar) {
            // Read-modify-write, so the layout flags the base class added stay set while only the
            // light bit is toggled.
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (isLightStatusBar) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);

            return true;
        }
    }

    static class ChangeIconCompatImplXiaomi implements ChangeIconCompat {
        /**
         * Major version thresholds compared with the number after the leading "V" of
         * Build.VERSION.INCREMENTAL.
         */
        static final int MIUI_6 = 6;
        static final int MIUI_9 = 9;

        boolean mIsStatusBarSupportChangeIcon = false;

        Class<?> mLayoutParams;
        Field mDarkFlag;
        /**
         * Found lazily from the first window passed in, then reused for later windows.
         */
        Method mExtraFlagField;

        static boolean isMe() {
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }

        /**
         * Returns true unless the version string parses as new enough. Example: "7.7.13" splits
         * into 7, 7, 13, meets the bound and gives false; "7.6.20" gives true; "V9.x.x.x" gives
         * false. Strings in neither shape, or with non-numeric parts, keep true.
         */
        static boolean isBadEdition() {
            String incrementalVersion = Build.VERSION.INCREMENTAL;
            String[] strings = incrementalVersion.split("\\.");

            boolean flag = true;
            try {
                // Three dot-separated parts with no "V" are compared as a numeric triple against
                // 7.7.13.
                if (strings.length == 3 && !strings[0].contains("V")) {// 类似“2.0.3”的版本号
                    Integer val1 = Integer.valueOf(strings[0]);
                    Integer val2 = Integer.valueOf(strings[1]);
                    Integer val3 = Integer.valueOf(strings[2]);
                    if (val1 > 7 || (val1 == 7 && (val2 > 7 || (val2 == 7 && val3 >= 13)))) {
                        flag = false;
                    }
                } else if (strings.length > 3 && strings[0].contains("V")) {
                    // substring(1) drops the leading character, assumed to be "V", before parsing
                    // the major number.
                    if (Integer.valueOf(strings[0].substring(1)) >= MIUI_9) {
                        flag = false;
                    }
                }
            } catch (Exception e) { // 有的定制版本不遵守官方的规则，导致无法判断是哪个系统，直接用旧的策略
            }
            return flag;
        }

        /**
         * Returns true only for strings of more than three parts that start with a "V" prefix and
         * have a major number of at least 6; anything unparsable gives false.
         */
        static boolean isAfterMiui6() {
            String incrementalVersion = Build.VERSION.INCREMENTAL;
            String[] strings = incrementalVersion.split("\\.");

            boolean flag = false;
            try {
                if (strings.length > 3 && strings[0].contains("V")) {
                    if (Integer.valueOf(strings[0].substring(1)) >= MIUI_6) {
                        flag = true;
                    }
                }
            } catch (Exception e) { // 有的定制版本不遵守官方的规则，导致无法判断是哪个系统，直接用旧的策略
            }
            return flag;
        }

        /**
         * Support depends on whether both reflective lookups succeed; any failure leaves
         * mIsStatusBarSupportChangeIcon false, and the constructor never throws.
         */
        ChangeIconCompatImplXiaomi() {
            try {
                mLayoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                mDarkFlag = mLayoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            } catch (Exception e) {
            }
            if (mLayoutParams == null || mDarkFlag == null) {
                mIsStatusBarSupportChangeIcon = false;
                return;
            }
            mDarkFlag.setAccessible(true);
            mIsStatusBarSupportChangeIcon = true;
        }

        @Override
        public boolean isSupportChangeIcon() {
            return mIsStatusBarSupportChangeIcon;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean changeIcon(Window window, boolean isLightStatusBar) {
            try {
                // The flag is read as a static field, so the object argument passed to getInt is
                // not used.
                int darkModeFlag = mDarkFlag.getInt(mLayoutParams);
                if (mExtraFlagField == null) {
                    Class<?> clazz = window.getClass();
                    mExtraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                }
                // The second argument is the mask, so one call either sets the dark-mode bit or
                // clears it.
                mExtraFlagField.invoke(window, isLightStatusBar ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                // Any reflective failure, including a missing flag field when support was never
                // detected, makes this return false.
                return false;
            }
            return true;
        }
    }

    static class ChangeIconCompatImplMeizu implements ChangeIconCompat {
        boolean mIsStatusBarSupportChangeIcon = false;

        Field mDarkFlag;
        Field mMeizuFlags;

        static boolean isMe() {
            return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
        }

        ChangeIconCompatImplMeizu() {
            try {
                // Both names are looked up on the standard WindowManager.LayoutParams; only some
                // builds declare them, otherwise support stays false.
                mDarkFlag = WindowManager.LayoutParams.class.getField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                mMeizuFlags = WindowManager.LayoutParams.class.getField("meizuFlags");
            } catch (Exception e) {
            }
            if (mDarkFlag == null || mMeizuFlags == null) {
                mIsStatusBarSupportChangeIcon = false;
                return;
            }
            mDarkFlag.setAccessible(true);
            mMeizuFlags.setAccessible(true);
            mIsStatusBarSupportChangeIcon = true;
        }

        @Override
        public boolean isSupportChangeIcon() {
            return mIsStatusBarSupportChangeIcon;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean changeIcon(Window window, boolean isLightStatusBar) {
            // The attributes are modified in place and passed back through setAttributes so the
            // window applies the changed flags.
            WindowManager.LayoutParams params = window.getAttributes();
            try {
                // The flag constant is static, hence the null target; meizuFlags is an instance
                // field read from the window's current params.
                int darkFlagValue = mDarkFlag.getInt(null);
                int value = mMeizuFlags.getInt(params);
                if (isLightStatusBar) {
                    // Setting the bit requests dark icons for a light bar; clearing it leaves the
                    // other bits in meizuFlags unchanged.
                    value = value | darkFlagValue;
                } else {
                    value = value & (~darkFlagValue);
                }
                mMeizuFlags.set(params, value);
                window.setAttributes(params);
            } catch (Exception e) {
                return false;
            }
            return true;
        }
    }
}
