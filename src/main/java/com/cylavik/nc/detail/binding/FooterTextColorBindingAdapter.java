/*
 * Sets a TextView's text color from the "color" string, using #333333 when the string is empty or
 * Color.parseColor rejects it, and logging the rejection.
 */
package com.cylavik.nc.detail.binding;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import tech.cylavik.component.log.GLog;

public class FooterTextColorBindingAdapter {
    @BindingAdapter({"color"})
    public static void  setTextColor(TextView textView, String color) {
        try {
            if (TextUtils.isEmpty(color)) {
                textView.setTextColor(Color.parseColor("#333333"));
            } else {
                textView.setTextColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            textView.setTextColor(Color.parseColor("#333333"));
            GLog.logFatal("FooterTextColorBindingAdapter", "setColor:%s", e.getMessage());
        }
    }
}
