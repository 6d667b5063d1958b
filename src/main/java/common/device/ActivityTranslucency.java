/*
 * Turns an activity's window translucent by calling a hidden convertToTranslucent method of
 * Activity through reflection, and reports whether an activity is null, destroyed or finishing.
 * convertToTranslucent picks one of two signatures by platform level. Each variant finds the
 * nested listener type by scanning Activity's declared classes for a simple name containing
 * TranslucentConversionListener, then invokes the method with a null listener. Any reflection
 * failure is swallowed, so a call can leave the window unchanged without any signal.
 */
package common.device;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import java.lang.reflect.Method;

/*
 *
 * Screen translucency.
 */
public class ActivityTranslucency {

  /**
   * Converts the activity to a translucent activity.
   */
  public static void convertToTranslucent(Activity activity) {
    // From Lollipop the hidden method also takes an ActivityOptions argument, so the options-aware
    // variant is used there; older levels use the single-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      convertToTranslucentWithOptions(activity);
    } else {
      convertToTranslucentLegacy(activity);
    }
  }

  /**
   * Calls the convertToTranslucent method using reflection.
   */
  public static void convertToTranslucentLegacy(Activity activity) {
    try {
      Class<?>[] classes = Activity.class.getDeclaredClasses();

      Class<?> translucentConversionListenerClazz = null;

      // The last matching nested class is kept; if none matches, the type stays null.
      for (Class<?> clazz : classes) {
        if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
          translucentConversionListenerClazz = clazz;
        }
      }

      Method method =
          Activity.class.getDeclaredMethod("convertToTranslucent",
              translucentConversionListenerClazz);
      method.setAccessible(true);
      // The single null is wrapped in an array so it reaches the method as the listener argument
      // rather than being read as an empty argument list.
      method.invoke(activity, new Object[] {null});
    } catch (Throwable t) {
    }
  }

  /**
   * Calls the convertToTranslucent and getActivityOptions methods using reflection.
   */
  private static void convertToTranslucentWithOptions(Activity activity) {
    try {
      Class<?>[] classes;

      // The activity's current options are read first so they can be passed back into the
      // conversion call.
      Method method = Activity.class.getDeclaredMethod("getActivityOptions");

      method.setAccessible(true);

      Object options = method.invoke(activity);

      classes = Activity.class.getDeclaredClasses();

      Class<?> translucentConversionListenerClazz = null;

      for (Class<?> clazz : classes) {
        if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
          translucentConversionListenerClazz = clazz;
        }
      }

      Method convertToTranslucent =
          Activity.class.getDeclaredMethod("convertToTranslucent",
              translucentConversionListenerClazz, ActivityOptions.class);

      convertToTranslucent.setAccessible(true);

      convertToTranslucent.invoke(activity, null, options);

    } catch (Throwable t) {
    }
  }

  /**
   * Determine if the Activity is null, destroyed or finishing.
   */
  public static boolean isActivityGone(Activity mActivity) {
    if (mActivity == null) {
      return true;
    }
    // isDestroyed exists only from API 17, so below that only null and finishing are checked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed()) {
      return true;
    }
    if (mActivity.isFinishing()) {
      return true;
    }
    return false;
  }
}
