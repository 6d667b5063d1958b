/*
 * Sets a text view's maximum line count from a string, using 3 lines when the string is null or
 * empty.
 */
package com.cylavik.nc.core.widget.binding;

import android.text.TextUtils;
import android.widget.TextView;

import com.cylavik.nc.core.widget.ExpandableTextView;

import tech.cylavik.component.log.GLog;

public class MaxLinesBindingAdapter {

    public static void bindMaxLines(ExpandableTextView textView, String maxLines) {
        if (TextUtils.isEmpty(maxLines)) {
            textView.setMaxCollapsedLines(3);
        } else {
            // A non-numeric value such as "abc" throws NumberFormatException, which is caught and
            // logged, so the view keeps whatever limit it already had rather than falling back to
            // 3.
            try {
                textView.setMaxCollapsedLines(Integer.parseInt(maxLines));
            } catch (Exception e) {
                GLog.f("ExpandTextViewBindingAdapter", "setMaxLines:%s", e.getMessage());
            }
        }
    }

    public static void bindMaxLines(TextView textView, String maxLines) {
        if (TextUtils.isEmpty(maxLines)) {
            textView.setMaxLines(3);
        } else {
            try {
                textView.setMaxLines(Integer.parseInt(maxLines));
            } catch (Exception e) {
                GLog.f("ExpandTextViewBindingAdapter", "setMaxLines:%s", e.getMessage());
            }
        }
    }
}
