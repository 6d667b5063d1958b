/*
 * Reads the current display's metrics. getScreenPix asks the window service for the default
 * display, fills a new DisplayMetrics from it and returns that object.
 */
package com.torsavex.awesome.choosefile.internal.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceUtils {

  /**
   * 获取屏幕信息
   *
   * @param context 上下文
   * @return 屏幕信息
   */
  public static DisplayMetrics getScreenPix(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    return dm;
  }

}
