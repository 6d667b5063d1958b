/*
 * Wraps a string in a SpannableStringBuilder whose single LinearGradientFontSpan covers the whole
 * text with the given start and end colors and direction. setGradientText puts the result on a
 * TextView and drops any exception, which leaves the old text in place.
 */
package com.cylavik.nc.mine.binding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.cylavik.nc.mine.widget.LinearGradientFontSpan;

public class TextGardientAdapter {

    public static void setGradientText(TextView textView, String text, int startColor, int endColor, String direction) {
        try {
            textView.setText(buildGradientText(text, startColor, endColor, direction));
        } catch (Exception e) {
        }
    }

    public static SpannableStringBuilder buildGradientText(String text, int startColor, int endColor, String direction) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        LinearGradientFontSpan linearGradientFontSpan = new LinearGradientFontSpan(startColor, endColor, direction);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end out of the gradient. On
        // an empty string this zero-length span makes setSpan throw, and setGradientText swallows
        // that exception.
        spannableStringBuilder.setSpan(linearGradientFontSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}
