package common.device;

import android.content.Context;

import common.base.CommonManager;

/**
 * Support methods those converting the mapping between dimension and pixel.
 */
public class DimenUtils {

  private static final Context context = CommonManager.getInstance().getContext();

  /**
   * Converts density-independent pixels(dp) to pixels(px).
   */
  public static int dpToPx(float dp) {
    float pxPerDp = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 rounds positive values to the nearest pixel: 10dp at density 2.625 gives 26.75,
    // so 26. Negative values round toward zero.
    return (int) (dp * pxPerDp + 0.5f);
  }
}
