/*
 * Decides from a stored preference whether to desaturate a view. Config 1 grays every page, config
 * 2 grays only the page named by a fixed class-name string, and 0 or any other value leaves
 * colours unchanged. The gray effect is a zero-saturation colour matrix applied through a
 * hardware-layer paint.
 */
package common.core.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import common.core.utils.preference.SharePreferenceManager;

/**
 * 灰度模式工具类
 */
public class GrayStyleUtils {


  /**
   * 获取灰度配置
   * 0：正常色彩
   * 1：全局灰度
   * 2：局部灰度，允许白名单模块为灰度色彩
   *
   * @return 灰度类型
   */
  private static int getGrayConfig() {
    SharePreferenceManager spm = SharePreferenceManager.getInstance();
    // A missing key gives 0, meaning normal colours.
    return spm.getIntOrDefault("key_gray_config", 0);
  }


  /**
   * 应用灰度设置
   *
   * @param view       根视图
   * @param targetPage 目标页面类名，用于页面级灰度配置
   */
  public static void applyGrayByPage(View view, String targetPage) {
    int greyConfig = getGrayConfig();

    if (greyConfig == 1) {
      //全局灰度
      applyGrayscale(view);
    } else if (greyConfig == 2) {
      //局部灰度，仅特定页面
      if ("WLKHomePageFragment".equals(targetPage)) {
        applyGrayscale(view);
      }
    }
  }

  /**
   * 对视图应用灰度效果
   *
   * @param view 要处理的视图
   */
  public static void applyGrayscale(View view) {
    if (view == null) {
      return;
    }

    Paint paint = new Paint();
    ColorMatrix colorMatrix = new ColorMatrix();
    colorMatrix.setSaturation(0f);
    ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
    paint.setColorFilter(colorFilter);
    // The hardware layer draws the view and its children through this paint, so the filter covers
    // the whole subtree.
    view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
  }
}
