package common.core.utils;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public final class ColorUtils {

  /**
   * Get color brightness level.
   *
   * @param color to get brightness
   * @return brightness level from 0 to 255
   */
  public static int getBrightness(@ColorInt int color) {
    // The weights 38, 75 and 15 sum to 128, so >>7 divides by 128 and keeps the result within
    // 0..255. White gives (255*128)>>7 = 255.
    return ((Color.red(color) * 38) + (Color.green(color) * 75) + (Color.blue(color) * 15)) >> 7;
  }

  /**
   * Indicates whether the specified color is "dark" (close to black).
   *
   * @param color The color to test.
   * @return Whether the color is dark.
   */
  public static boolean isDark(@ColorInt int color) {
    // A brightness of exactly 127 counts as not dark.
    return getBrightness(color) < 127;
  }

  /**
   * Build the final color based on the alpha value and color.
   *
   * @param alpha Transparency of the color. 0 is fully transparent and 1f is fully opaque.
   * @param color Color value to build the final color.
   * @return Final color.
   */
  @ColorInt
  public static int withAlpha(float alpha, @ColorInt int color) {
    // Clamped before the shift: 1.5f gives 382, which becomes 255, and 0.5f gives 127.
    int alphaInt = Math.min(255, Math.max(0, (int) (255 * alpha)));
    // Any alpha already in color is discarded.
    return (alphaInt << 24) + (color & 0x00FFFFFF);
  }
}
