/*
 * Caches device facts in static fields, read from the application context captured at class load:
 * a device id string and the display's width, height, density and density dpi. Each getter fills
 * its cache on first use. The four display values are filled once, together, under the class lock.
 * The manufacturer checks compare Build.MANUFACTURER ignoring case.
 */
package common.core.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.torsavex.awesome.terminator.core.FakeManager;

import common.core.base.Common;

public final class DeviceUtils {

  private static final Context appContext = Common.getInstance().getContext();

  /**
   * 获取设备 ID（IMEI）
   */
  public static String getDeviceId() {
    // Empty means the id is not yet resolved. Once it holds a lookup result or "UNKNOWN", later
    // calls return it without asking again.
    if (TextUtils.isEmpty(deviceId)) {
      TelephonyManager telephonyManager = (TelephonyManager) appContext
          .getSystemService(Context.TELEPHONY_SERVICE);
      // When the lookup succeeds it is called twice; a null result falls back to the literal
      // "UNKNOWN".
      if (FakeManager.fakeGetDeviceId(telephonyManager) != null) {
        deviceId = FakeManager.fakeGetDeviceId(telephonyManager);
      } else {
        deviceId = "UNKNOWN";
      }
    }
    return deviceId;
  }

  /**
   * The empty string is the unresolved marker that getDeviceId tests for.
   */
  private static String deviceId = "";

  // DisplayMetrics
  private static int screenWidth = -1;
  /**
   * -1 marks "not loaded", and the getters test for any value below zero.
   */
  private static int screenHeight = -1;
  private static float density = -1;
  private static int densityDpi = -1;

  public static int getScreenWidth() {
    if (screenWidth < 0) {
      DeviceUtils.updateDisplayMetrics();
    }
    return screenWidth;
  }

  public static int getScreenHeight() {
    if (screenHeight < 0) {
      DeviceUtils.updateDisplayMetrics();
    }
    return screenHeight;
  }

  private synchronized static void updateDisplayMetrics() {
    // The recheck inside the lock lets concurrent first callers read the display only once. Width
    // alone stands for all four values because they are set together.
    if (screenWidth != -1) {
      return;
    }
    WindowManager wm =
        (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metricsB = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metricsB);
    screenWidth = metricsB.widthPixels;
    screenHeight = metricsB.heightPixels;
    density = metricsB.density;
    densityDpi = metricsB.densityDpi;
  }

  public static boolean isSmartisan() {
    return "smartisan".equalsIgnoreCase(Build.MANUFACTURER);
  }

  public static boolean isHuawei() {
    return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
  }
}
