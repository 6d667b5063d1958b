/*
 * Turns an activity translucent at run time by calling Activity's hidden convertToTranslucent
 * through reflection. On Lollipop and later it uses the two-argument form with the activity's
 * current ActivityOptions; before that it uses the one-argument form. Both paths catch every
 * Throwable, so on any reflective failure the activity is left as it was. isActivityUnavailable
 * separately reports whether an activity is null, destroyed or finishing.
 */
package common.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import java.lang.reflect.Method;

public class ActivityUtils {
    public static void makeTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            makeTranslucentWithOptions(activity);
        } else {
            makeTranslucentLegacy(activity);
        }
    }

    public static void makeTranslucentLegacy(Activity activity) {
        try {
            // Scans Activity's nested classes by simple name to find the listener type the hidden
            // method takes; if several match, the last one wins, and if none match, null is passed
            // as the parameter type.
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz);
            method.setAccessible(true);
            // Null is passed for the listener; the cast to Object makes it one argument rather
            // than a null varargs array.
            method.invoke(activity, (Object) null);
        } catch (Throwable ignore) {
            // ignore
        }
    }

    private static void makeTranslucentWithOptions(Activity activity) {
        try {
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            // The options currently attached to the activity are fetched first so they can be
            // handed back to the two-argument convertToTranslucent.
            Object options = getActivityOptions.invoke(activity);
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            // Here null and options become the two varargs elements: no listener, plus the
            // activity's own options.
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable ignore) {
            // ignore
        }
    }

    /**
     * 是否不可用。 比如销毁、正在销毁
     */
    public static boolean isActivityUnavailable(Activity activity) {
        if (activity == null) {
            return true;
        }
        // isDestroyed exists only from API 17, so earlier versions rely on the isFinishing check
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && activity.isDestroyed()) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        return false;
    }
}
