/*
 * Applies a span only when its range lies inside the text, so bad indices are ignored instead of
 * reaching setSpan. One lazily created instance is shared.
 */
package com.cylavik.im.dealersdk.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/**
 * @brief 关于span的工具类
 *
*/
public class SpanUtils {

  private SpanUtils() {
  }

  public static SpanUtils getInstance() {
    return SpanUtilsHolder.mInstance;
  }

  /**
   * The holder class is loaded on the first getInstance call, which creates the single instance
   * once without locking.
   */
  private static class SpanUtilsHolder {
    private final static SpanUtils mInstance = new SpanUtils();
  }

  public void setSpan(Spannable spannable, Object o, int start, int end, int flags) {
    if (spannable == null) {
      return;
    }
    int length = spannable.length();
    // Example: for text of length 5, start 2 and end 7 fail end <= length and nothing happens.
    // Start 5 and end 5 pass as an empty range at the end.
    if (start >= 0 && end >= 0 && start <= end && start <= length && end <= length) {
      spannable.setSpan(o, start, end, flags);
    }

  }

  /**
   * The same check again; the compiler picks an overload by the argument's declared type.
   */
  public void setSpan(SpannableString spannableString, Object o, int start, int end, int flags) {
    if (spannableString == null) {
      return;
    }
    int length = spannableString.length();
    if (start >= 0 && end >= 0 && start <= end && start <= length && end <= length) {
      spannableString.setSpan(o, start, end, flags);
    }

  }

  public void setSpan(SpannableStringBuilder spannableStringBuilder, Object o, int start, int end, int flags) {
    if (spannableStringBuilder == null) {
      return;
    }
    int length = spannableStringBuilder.length();
    if (start >= 0 && end >= 0 && start <= end && start <= length && end <= length) {
      spannableStringBuilder.setSpan(o, start, end, flags);
    }

  }
}
