/*
 * Static data-binding adapters that apply a color string or a drawable to a view. Each one returns
 * without touching the view when its value is empty or null, so a binding pass that has no value
 * keeps whatever the view already shows.
 */
package com.cylavik.nc.pop.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.util.ResourceUtils;

import tech.cylavik.component.log.GLog;

/**
 * DataBinding adapters for pop view.
 */
public class NavbarBindingAdapter {

    /**
     *  Bind font color for pop.
     * @param view  target view.
     * @param value color in value.
     */
    public static void setTextColor(TextView view, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // This is the fallback color, used when parsing fails. For example, "#33" is not a #RRGGBB
        // or #AARRGGBB string, so parseColor throws, the error is logged, and the core text color
        // is applied instead.
        int color = ResourceUtils.getColor2(CoreResourceIds.ColorResources.nc_core_text3);
        try {
            color = Color.parseColor(value);
        } catch (Exception e) {
            GLog.f("NavbarBindingAdapter", "setTextColor:%s", e.getMessage());
        }
        view.setTextColor(color);
    }

    public static void setIconImage(SimpleDraweeView draweeView, Drawable value) {
        if (value == null) {
            return;
        }
        draweeView.setImageDrawable(value);
    }

    public static void setMessageImage(SimpleDraweeView draweeView, Drawable value) {
        if (value == null) {
            return;
        }
        draweeView.setImageDrawable(value);
    }
}
