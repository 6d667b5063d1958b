/*
 * Sets a TextView's text color from a color string for the textcolor attribute, falling back to
 * #333333 when the string is empty or cannot be parsed.
 */
package com.cylavik.nc.detail.util.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import tech.cylavik.component.log.GLog;

public class FooterTextColorBindingAdapter {
    @BindingAdapter(value = {"textcolor"})
    public static void bindFooterTextColor(TextView textView, String colorString) {
        try {

            if (TextUtils.isEmpty(colorString)) {
                textView.setTextColor(Color.parseColor("#333333"));
            } else {
                textView.setTextColor(Color.parseColor(colorString));
            }

        } catch (Exception e) {
            // A string that parseColor rejects, such as "#12", ends here, so the view gets the
            // default color before the message is logged.
            textView.setTextColor(Color.parseColor("#333333"));
            GLog.fatal("FooterTextColorBindingAdapter", "setColor:%s", e.getMessage());
        }
    }
}
