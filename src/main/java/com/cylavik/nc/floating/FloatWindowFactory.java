/*
 * Builds OverlayFloatWindow instances behind the FloatWindowLifeCycle interface, either unnamed or
 * tagged with a label, so callers never construct the window type directly.
 */
package com.cylavik.nc.floating;

import android.content.Context;

import com.cylavik.nc.floating.contract.FloatWindowLifeCycle;
import com.cylavik.nc.floating.window.OverlayFloatWindow;

public class FloatWindowFactory {

  /**
   * 创建一个未命名浮窗生成器
   */
  public static FloatWindowLifeCycle create(Context context) {
    return new OverlayFloatWindow(context);
  }

  /**
   * 创建一个命名浮窗生成器
   *
   * @param label 浮窗标志 @see {@link FloatConfig#label}
   */
  public static FloatWindowLifeCycle createNamed(Context context, String label) {
    return new OverlayFloatWindow(context, label);
  }
}
