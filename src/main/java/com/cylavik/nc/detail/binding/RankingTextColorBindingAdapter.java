/*
 * Binds text color ("color") and background color ("back_color") from strings. Both fall back to
 * #80520D when the string is empty or can't be parsed, and a parse failure is logged under the
 * method's name.
 */
package com.cylavik.nc.detail.binding;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import tech.cylavik.component.log.GLog;

public class RankingTextColorBindingAdapter {

    /**
     * An empty string and a bad string both end at the same default text color.
     */
    @BindingAdapter({"color"})
    public static void  setTextColor(TextView textView, String color) {
        try {
            if (TextUtils.isEmpty(color)) {
                textView.setTextColor(Color.parseColor("#80520D"));
            } else {
                textView.setTextColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            textView.setTextColor(Color.parseColor("#80520D"));
            GLog.logFatal("RankingTextColorBindingAdapter", "setColor:%s", e.getMessage());
        }
    }

    /**
     * This takes any View, not just TextView, and uses the same default for its background.
     */
    @BindingAdapter({"back_color"})
    public static void setBackgroundColor(View view, String color) {
        try {
            if (TextUtils.isEmpty(color)) {
                view.setBackgroundColor(Color.parseColor("#80520D"));
            } else {
                view.setBackgroundColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            view.setBackgroundColor(Color.parseColor("#80520D"));
            GLog.logFatal("RankingTextColorBindingAdapter", "setBackgroundColor:%s", e.getMessage());
        }
    }
}
