/*
 * Reads screen size and density from the default display, and device identity fields from Build.
 * The width and height getters query the display again on every call, so they follow rotation. The
 * density-dpi getter queries only until a value is cached. All display reads go through one
 * synchronized method that writes the four cached fields together, and the string getters return
 * UNKNOWN when the Build value is empty.
 */
package common.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import common.base.CommonManager;

/**
 * Used to get device and display info.
 */

public final class DisplayInfo {

  private static final Context context = CommonManager.getInstance().getContext();
  private static int screenWidth = -1;
  private static int screenHeight = -1;

  public static int getScreenWidth() {
    updateDisplayMetrics();
    return screenWidth;
  }

  public static int getScreenHeight() {
    updateDisplayMetrics();
    return screenHeight;
  }

  /**
   * Volatile so a value written under the lock in updateDisplayMetrics is seen by the unlocked
   * check in getScreenDensityDpi.
   */
  private static volatile float screenDensity = -1f;
  private static volatile int screenDensityDpi = -1;

  public static int getScreenDensityDpi() {
    // A negative value means not yet read. After that this getter never refreshes it, though every
    // width or height call rewrites it as well.
    if (screenDensityDpi < 0) {
      updateDisplayMetrics();
    }
    return screenDensityDpi;
  }

  /**
   * Synchronized so concurrent callers never interleave writes to the cached width, height and
   * density fields.
   */
  private synchronized static void updateDisplayMetrics() {
    WindowManager windowManager = (WindowManager) context
        .getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics displayMetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    screenWidth = displayMetrics.widthPixels;
    screenHeight = displayMetrics.heightPixels;
    screenDensity = displayMetrics.density;
    screenDensityDpi = displayMetrics.densityDpi;
  }

  /**
   * Get device model name,e.g: "AL10".
   *
   * @return String.
   */
  public static String getDeviceModel() {
    if (TextUtils.isEmpty(Build.MODEL)) {
      return "UNKNOWN";
    }
    return Build.MODEL;
  }

  /**
   * Get device OEM factory name,e.g: "HUAWEI".
   *
   * @return String.
   */
  public static String getDeviceManufacturer() {
    if (TextUtils.isEmpty(Build.MANUFACTURER)) {
      return "UNKNOWN";
    }
    return Build.MANUFACTURER;
  }

  /**
   * Get os release version,e.g : "5.1.1".
   *
   * @return String.
   */
  public static String getOsRelease() {
    if (TextUtils.isEmpty(Build.VERSION.RELEASE)) {
      return "UNKNOWN";
    }
    return Build.VERSION.RELEASE;
  }

  /**
   * Get os api number.
   *
   * @return int.
   */
  public static int getSdkInt() {
    return Build.VERSION.SDK_INT;
  }

}
