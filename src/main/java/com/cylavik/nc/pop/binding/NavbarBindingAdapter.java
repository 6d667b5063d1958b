/*
 * Binding helpers that push an optional value onto a view and leave the view unchanged when no
 * value is given. bindTextColor parses a color string and falls back to a resource color when
 * parsing fails. The two drawee methods behave the same way: each assigns a non-null drawable.
 */
package com.cylavik.nc.pop.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.ResourceUtil;

import tech.cylavik.component.log.GLog;

public class NavbarBindingAdapter {
    public static void bindTextColor(TextView view, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        // This fallback is used only when parseColor below throws, as it does for "abc". A null or
        // empty string returns before reaching this line.
        int textColor = ResourceUtil.getColor(R.color.nc_core_text3);
        try {
            textColor = Color.parseColor(color);
        } catch (Exception e) {
            GLog.f("NavbarBindingAdapter", "setTextColor:%s", e.getMessage());
        }
        view.setTextColor(textColor);
    }

    /**
     * A null drawable keeps whatever image the view already shows. bindDraweeDrawable behaves
     * identically.
     */
    public static void bindDraweeImage(SimpleDraweeView drawee, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        drawee.setImageDrawable(drawable);
    }

    public static void bindDraweeDrawable(SimpleDraweeView drawee, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        drawee.setImageDrawable(drawable);
    }
}
