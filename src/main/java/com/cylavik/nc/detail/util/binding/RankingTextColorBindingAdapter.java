/*
 * Provides two binding adapters that turn color strings into colors for ranking views:
 * rankingtextcolor sets a TextView's text color, and backgroundcolor sets any View's background.
 * Both fall back to #80520D when the string is empty or fails to parse, and log the failure.
 */
package com.cylavik.nc.detail.util.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import tech.cylavik.component.log.GLog;

public class RankingTextColorBindingAdapter {
    @BindingAdapter(value = {"rankingtextcolor"})
    public static void bindRankingTextColor(TextView view, String colorString) {
        try {

            if (TextUtils.isEmpty(colorString)) {
                view.setTextColor(Color.parseColor("#80520D"));
            } else {
                view.setTextColor(Color.parseColor(colorString));
            }

        } catch (Exception e) {
            // The default is set before logging, so a bad string replaces any color from an
            // earlier bind.
            view.setTextColor(Color.parseColor("#80520D"));
            GLog.fatal("RankingTextColorBindingAdapter", "setColor:%s", e.getMessage());
        }
    }

    @BindingAdapter(value = {"backgroundcolor"})
    public static void bindRankingBackgroundColor(View view, String colorString) {
        try {

            if (TextUtils.isEmpty(colorString)) {
                // The background default is the same value as the text default, so an empty string
                // gives both the same color.
                view.setBackgroundColor(Color.parseColor("#80520D"));
            } else {
                view.setBackgroundColor(Color.parseColor(colorString));
            }

        } catch (Exception e) {
            view.setBackgroundColor(Color.parseColor("#80520D"));
            GLog.fatal("RankingTextColorBindingAdapter", "setBackgroundColor:%s", e.getMessage());
        }
    }
}
