/*
 * Detects whether the device screen has a notch and resizes a content view to the usable screen
 * area. Vendor ROM detection runs once in check(), which probes system properties through getprop
 * and caches the ROM name and version on the shared instance that isEmui() and its siblings,
 * getName() and getVersion() read. initWindow() must run before hasNotchInScreen() on API 28+,
 * because that path only looks at the DisplayCutout cached there; older API levels dispatch to
 * per-ROM reflective or feature checks instead. initGlobalViewListener() builds a layout listener
 * that addGlobalLayoutListener() attaches only when a notch is found.
 */
package com.torsavex.awesome.utils.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.torsavex.awesome.utils.Singleton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Notch screen adapter
 */
public class NotchScreenUtil {

    // Huawei
    private static final String ROM_EMUI = "EMUI";

    // Xiaomi
    private static final String ROM_MIUI = "MIUI";
    // VIVO
    private static final String ROM_VIVO = "VIVO";
    // OPPO
    private static final String ROM_OPPO = "OPPO";
    // MeiZu
    private static final String ROM_FLYME = "FLYME";
    // 360
    private static final String ROM_QIKU = "QIKU";
    // SMARTISAN
    private static final String ROM_SMARTISAN = "SMARTISAN";

    /**
     * Property keys that check() probes in the order MIUI, EMUI, OPPO, VIVO, SMARTISAN; the first
     * one with a non-empty value names the ROM, and that value is kept as the version.
     */
    private static final String KEY_VERSION_OPPO = "ro.build.version.opporom";
    private static final String KEY_VERSION_EMUI = "ro.build.version.emui";
    private static final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";
    private static final String KEY_VERSION_VIVO = "ro.vivo.os.version";
    private static final String KEY_VERSION_SMARTISAN = "ro.smartisan.version";
    /**
     * Class name loaded reflectively by hasNotchInScreenAtEm(); getNotchSize() spells out the same
     * name inline.
     */
    private static final String VALUE_HUAWEI_NOTCH_SCREEN_FLAG = "com.huawei.android.util.HwNotchSizeUtil";
    /**
     * Vivo FtFeature flag for a notch in the screen
     */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;

    /**
     * Vivo FtFeature flag for rounded screen corners
     */
    public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;

    /**
     * create() supplies the NotchScreenUtil that getInstance() hands out, and the static methods
     * keep their cached state in that object's fields.
     */
    private static final Singleton<NotchScreenUtil> INSTANCE = new Singleton<NotchScreenUtil>() {
        @Override
        protected NotchScreenUtil create() {
            return new NotchScreenUtil();
        }
    };

    /**
     * ROM name and version, both null until the first check() call fills them; mVersion is
     * "unknown" when only the manufacturer fallback matched.
     */
    private String mName;
    private String mVersion;
    /**
     * Window, insets and cutout captured by initWindow(); the layout listener fetches the last two
     * later if they are still missing.
     */
    private Window mWindow;
    private WindowInsets mWindowInsets;
    private DisplayCutout mDisplayCutout;

    public static NotchScreenUtil getInstance() {
        return INSTANCE.get();
    }

    public static boolean isEmui() {
        return check(ROM_EMUI);
    }

    public static boolean isMiui() {
        return check(ROM_MIUI);
    }

    public static boolean isVivo() {
        return check(ROM_VIVO);
    }

    public static boolean isOppo() {
        return check(ROM_OPPO);
    }

    public static boolean isFlyme() {
        return check(ROM_FLYME);
    }

    public static boolean is360() {
        // Neither ROM_QIKU nor "360" comes from a property probe, so this can only be true through
        // the uppercase Build.MANUFACTURER fallback in check().
        return check(ROM_QIKU) || check("360");
    }

    public static boolean isSmartisan() {
        return check(ROM_SMARTISAN);
    }

    /**
     * Gets the root window.
     */
    public void initWindow(Activity activity) {
        // A null or finishing activity is ignored, leaving any previously stored window in place,
        // and the inset and cutout lookups below then use that older window.
        if (activity != null && !activity.isFinishing()) {
            mWindow = activity.getWindow();
        }
        // getRootWindowInsets exists from API 23 and returns null while the decor view is not
        // attached, so calling this before attachment leaves mWindowInsets null and mDisplayCutout
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mWindow != null) {
                mWindowInsets = mWindow.getDecorView().getRootWindowInsets();
            }
        }

        // DisplayCutout is API 28; it stays null on screens without a cutout, which
        // hasNotchInScreen() reads as no notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (mWindowInsets != null) {
                mDisplayCutout = mWindowInsets.getDisplayCutout();
            }
        }
    }

    public static String getName() {
        if (getInstance().mName == null) {
            // check("") is called only to run detection; its boolean result is discarded.
            check("");
        }
        return getInstance().mName;
    }

    public static String getVersion() {
        if (getInstance().mVersion == null) {
            check("");
        }
        return getInstance().mVersion;
    }

    /**
     * Detection runs once: after mName is set, each call is a plain string comparison against the
     * cached name. Example: if the MIUI key yields no value but the EMUI key does, mVersion holds
     * that value, mName becomes ROM_EMUI, and isEmui() returns true while the other isXxx() checks
     * return false.
     */
    public static boolean check(String rom) {
        if (getInstance().mName != null) {
            return getInstance().mName.equals(rom);
        }

        getInstance().mVersion = getProp(KEY_VERSION_MIUI);
        if (!TextUtils.isEmpty(getInstance().mVersion)) {
            getInstance().mName = ROM_MIUI;
        } else {
            getInstance().mVersion = getProp(KEY_VERSION_EMUI);
            if (!TextUtils.isEmpty(getInstance().mVersion)) {
                getInstance().mName = ROM_EMUI;
            } else {
                getInstance().mVersion = getProp(KEY_VERSION_OPPO);
                if (!TextUtils.isEmpty(getInstance().mVersion)) {
                    getInstance().mName = ROM_OPPO;
                } else {
                    getInstance().mVersion = getProp(KEY_VERSION_VIVO);
                    if (!TextUtils.isEmpty(getInstance().mVersion)) {
                        getInstance().mName = ROM_VIVO;
                    } else {
                        getInstance().mVersion = getProp(KEY_VERSION_SMARTISAN);
                        if (!TextUtils.isEmpty(getInstance().mVersion)) {
                            getInstance().mName = ROM_SMARTISAN;
                        } else {
                            // With no property matched, the build display string is checked
                            // case-insensitively for FLYME; otherwise the uppercase manufacturer
                            // becomes the name.
                            getInstance().mVersion = Build.DISPLAY;
                            if (getInstance().mVersion.toUpperCase().contains(ROM_FLYME)) {
                                getInstance().mName = ROM_FLYME;
                            } else {
                                getInstance().mVersion = "unknown";
                                getInstance().mName = Build.MANUFACTURER.toUpperCase();
                            }
                        }
                    }
                }
            }
        }
        return getInstance().mName.equals(rom);
    }

    /**
     * Reads a system property via getprop.
     */
    public static String getProp(String property) {
        BufferedReader input = null;
        Process p = null;
        try {
            // Runs the getprop command and returns its first output line; an unset property gives
            // an empty or null line, and an IOException from starting or reading the process gives
            // null.
            p = Runtime.getRuntime().exec("getprop " + property);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            return input.readLine();
        } catch (IOException io) {
            return null;
        } finally {
            // Reader and process are released on every path, including after the read line has
            // been returned.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    //ignore
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
    }

    /**
     * Checks for a notch on Huawei (EMUI) devices.
     */
    public static boolean hasNotchInScreenAtEm(Context context) {
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass(VALUE_HUAWEI_NOTCH_SCREEN_FLAG);
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // hasNotchInScreen is invoked as a static method, so the Class passed as receiver is
            // ignored; any Throwable, including a missing class or method, yields false.
            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Gets the size of the notch.
     */
    public static int[] getNotchSize(Context context) {
        // Starts as {0, 0} and is returned unchanged when the class, method or call fails;
        // otherwise the array comes from the reflective call.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Checks for a notch on OPPO devices.
     */
    public static boolean hasNotchInScreenAtOppo(Context context) {
        // Notch presence is declared as a system feature here, so no reflection is needed.
        return context.getPackageManager().hasSystemFeature(
                "com.oppo.feature.screen.heteromorphism");
    }

    @SuppressLint("PrivateApi")
    private static boolean hasNotchInScreenAtVoio(Context context) {
        // Asks FtFeature.isFeatureSupport with the NOTCH_IN_SCREEN_VOIO flag; every exception and
        // error is swallowed and leaves the result false.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(ftFeature, NOTCH_IN_SCREEN_VOIO);
        } catch (ClassNotFoundException e) {
            // Nothing
        } catch (NoSuchMethodException e) {
            // Nothing
        } catch (Exception e) {
            // Nothing
        } catch (Error e) {
            //Nothing
        }
        return ret;
    }

    /**
     * Get the notch status on xiaomi devices.
     * Returns true only when ro.miui.notch is 1.
     */
    public static boolean hasNotchInScreenAtMiui() {
        Class<?> clz = null;
        int result = 0;
        try {
            clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("getInt", String.class, int.class);
            // Reads the integer property ro.miui.notch with 0 as the default, so an absent
            // property or any reflection failure yields false.
            result = (int) method.invoke(clz, "ro.miui.notch", 0);
        } catch (Exception e) {
        }
        return result != 1 ? false : true;
    }


    public void addGlobalLayoutListener(final Window window, ViewTreeObserver.OnGlobalLayoutListener listener, Context context) {
        // The listener is attached only when hasNotchInScreen() reports a notch, so on API 28+
        // initWindow() must have cached a cutout first or this call does nothing.
        if (hasNotchInScreen(context)) {
            if (viewTreeObserverNotNull(window)) {
                window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }
        }
    }

    public void removeGlobalLayoutListener(final Window window, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // A null listener, or a window without a decor view or observer, is ignored.
        if (viewTreeObserverNotNull(window) && listener != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public ViewTreeObserver.OnGlobalLayoutListener initGlobalViewListener(final ViewGroup content, final Activity activity) {
        Rect mRect = new Rect();
        Point mPoint = new Point();
        final WindowManager mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        final Window window = activity.getWindow();
        ViewTreeObserver.OnGlobalLayoutListener listener = null;
        // Returns null when the window service or content is null.
        if (mWindowManager != null && content != null) {
            mWindowManager.getDefaultDisplay().getSize(mPoint);
            // These layout params are fetched once here; each layout pass writes its height into
            // this same object and then requests a new layout.
            final ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
            listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (window != null && window.getDecorView() != null) {
                        window.getDecorView().getWindowVisibleDisplayFrame(mRect);
                        mWindowManager.getDefaultDisplay().getSize(mPoint);
                        // Height starts from the default display size. Example: display height
                        // 2160 minus a status bar height of 80 gives 2080; a top-edge cutout in
                        // portrait with a navigation bar height of 130 then gives 2210.
                        int realScreenHeight = mPoint.y;

                        // For the manufacturer named here, the force_fsg_nav_bar global setting
                        // decides, and 0 subtracts the status bar height; elsewhere it is
                        // subtracted only when StatusBarUtil reports a visible navigation bar.
                        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            int res = Settings.Global.getInt(window.getContext().getContentResolver(), "force_fsg_nav_bar", 0);
                            if (res == 0) {
                                realScreenHeight -= StatusBarUtil.getStatusBarHeight();
                            }
                        } else {
                            if (StatusBarUtil.isNavigationBarShow(activity)) {
                                realScreenHeight -= StatusBarUtil.getStatusBarHeight();
                            }
                        }

                        // API 28+ only: the first cutout rect touching the top edge adds the
                        // navigation bar height in portrait and ends the loop; rects lower on the
                        // screen are skipped.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                            if (getInstance().mDisplayCutout != null) {
                                List<Rect> rectList = getInstance().mDisplayCutout.getBoundingRects();
                                if (rectList != null) {
                                    for (Rect rect : rectList) {
                                        if (rect.top != 0) {
                                            continue;
                                        }
                                        final Resources resources = content.getResources();
                                        if (resources != null && resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                            realScreenHeight += StatusBarUtil.getNavigationBarHeight(activity);
                                        }
                                        break;
                                    }

                                    Log.d("Utils", "NotchScreenUtils " + rectList);

                                }
                            } else if (getInstance().mWindowInsets != null) {
                                getInstance().mDisplayCutout = getInstance().mWindowInsets.getDisplayCutout();
                            } else {
                                getInstance().mWindowInsets = getInstance().mWindow.getDecorView().getRootWindowInsets();
                            }
                        }

                        layoutParams.height = realScreenHeight;
                        content.requestLayout();
                    }
                }
            };
        }
        return listener;
    }

    public static boolean viewTreeObserverNotNull(Window window) {
        // Guards the observer calls here against a missing window, decor view or observer.
        return window != null && window.getDecorView() != null && window.getDecorView().getViewTreeObserver() != null;
    }

    /**
     * Is there a notch/fringe
     */
    public static boolean hasNotchInScreen(Context context) {
        boolean ret = false;
        // Below API 23 the answer is always false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return ret;
        }

        // API 28+ relies solely on the cutout cached by initWindow() or the layout listener; older
        // levels pick a vendor-specific check from the ROM detected by check(), and an
        // unrecognised ROM gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ret = getInstance().mDisplayCutout != null;
        } else {
            if (isEmui()) {
                ret = hasNotchInScreenAtEm(context);
            } else if (isOppo()) {
                ret = hasNotchInScreenAtOppo(context);
            } else if (isVivo()) {
                ret = hasNotchInScreenAtVoio(context);
            } else if (isMiui()) {
                ret = hasNotchInScreenAtMiui();
            }
        }

        return ret;
    }

}
