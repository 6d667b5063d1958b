/*
 * Measures text with a TextView's own paint and builds a run of spaces wide enough to reserve room
 * beside a label. Widths are in the pixels reported by the paint and are truncated to int.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

public class LabelTextUtils {

    /**
     * Returns 0 for a null view or empty text, so callers can pass optional strings directly.
     */
    public static int measureTextWidth(TextView textView, String text) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return 0;
        }

        TextPaint paint = textView.getPaint();
        // The cast truncates the measured float, so a text that measures 7.8 counts as 7.
        return (int) paint.measureText(text);
    }

    /**
     * Returns a string of spaces whose measured width is at least leftWidth + rightWidth, built by
     * adding one space width at a time.
     */
    public static String buildPaddingString(TextView textView, int leftWidth, int rightWidth) {
        if (textView == null || (leftWidth == 0 && rightWidth == 0)) {
            return "";
        }

        // Example: left 10 and right 20 give 30; with a space width of 4 the loop runs until the
        // width reaches 32, which returns 8 spaces.
        int stringWidth = leftWidth + rightWidth;
        int spaceWidth = measureTextWidth(textView, " ");
        int currentStringWidth = spaceWidth;
        StringBuilder stringBuilder = new StringBuilder();
        // The result always holds at least one space, even when the target width is smaller than a
        // single space.
        stringBuilder.append(" ");
        while (currentStringWidth < stringWidth) {
            stringBuilder.append(" ");
            currentStringWidth += spaceWidth;
        }

        return stringBuilder.toString();
    }
}
