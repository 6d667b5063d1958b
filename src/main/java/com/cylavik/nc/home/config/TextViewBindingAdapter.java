/*
 * Sets a TextView's text color from a color string. Empty input leaves the color as it is; a
 * string Color.parseColor rejects is logged and replaced by a core resource color.
 */
package com.cylavik.nc.home.config;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.ResourceUtil;

import tech.cylavik.component.log.GLog;

/**
 * textview 属性适配类
 */
public class TextViewBindingAdapter {

    public static void bindTextColor(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int color = ResourceUtil.getColor(R.color.nc_core_text3);
        try {
            color = Color.parseColor(text);
            view.setTextColor(color);
        } catch (Exception e) {
            GLog.f("TextViewBindingAdapter", "setTextColor:%s", e.getMessage());
            view.setTextColor(color);
        }
    }
}
