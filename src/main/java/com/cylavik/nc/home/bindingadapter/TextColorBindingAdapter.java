/*
 * Sets a TextView's color, either by parsing a color string or, when a skin name is given, by
 * registering the view with the activity's skin system for its textColor attribute.
 */
package com.cylavik.nc.home.bindingadapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.util.ResourceUtils;

import tech.cylavik.component.log.GLog;

public class TextColorBindingAdapter {
    public static void setTextColor(TextView view, String text, String oldSkinName) {
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(oldSkinName)) {
            return;
        }
        int color = ResourceUtils.getColor2(CoreResourceIds.ColorResources.nc_core_text3);
        if (TextUtils.isEmpty(oldSkinName)) {
            try {
                // Parse failures such as "#zz" are logged and fall back to the nc_core_text3 color
                // read above.
                color = Color.parseColor(text);
                view.setTextColor(color);

            } catch (Exception e) {
                GLog.f("TextViewBindingAdapter", "setTextColor:%s", e.getMessage());
                view.setTextColor(color);
            }
        } else {
            Context ctx = view.getContext();
            // Unlike the image adapter, the skin name is passed as is, and views outside a
            // RawActivity are left unchanged.
            if (ctx != null && ctx instanceof RawActivity) {
                ((RawActivity) ctx).dynamicAddSkinEnableView(view, "textColor", oldSkinName);
            }
        }
    }
}
