/*
 * Wraps a whole string in one LinearGradientFontSpan, built from the two padding values and the
 * trailing text, and sets the result on a TextView.
 */
package com.cylavik.nc.mine.binding2;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.cylavik.nc.mine.widget.LinearGradientFontSpan;

/**
 * 获取转换后的SpannableStringBuilder
 */

public class TextSpanBindingAdapter {

    public static void setSpannableText(TextView textView, String beforText, int paddingStart, int paddingEnd, String afterText) {
        try {
            // Any exception is swallowed, and the view keeps its previous text.
            textView.setText(buildSpannableText(beforText, paddingStart, paddingEnd, afterText));
        } catch (Exception e) {
        }
    }

    public static SpannableStringBuilder buildSpannableText(String beforText, int paddingStart, int paddingEnd, String afterText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(beforText);
        // The span covers the whole text and is exclusive at both ends, so text inserted later at
        // either edge is not covered. Android rejects zero-length exclusive spans, so an empty
        // string fails here.
        spannableStringBuilder.setSpan(new LinearGradientFontSpan(paddingStart, paddingEnd, afterText),
                0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}
