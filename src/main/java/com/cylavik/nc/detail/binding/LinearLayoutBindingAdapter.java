/*
 * Gives LinearLayout two bindings. One sets the background color from a string, with #F1F4F7 as
 * the fallback. The other rebuilds the layout from a list of key and value pairs as pairs of 14sp
 * TextViews in two fixed colors. Unlike the footer adapters, the pair list is cleared before the
 * empty check, so a null or empty list leaves the layout with no children.
 */
package com.cylavik.nc.detail.binding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.ConfigItemHeader;

import java.util.List;

import tech.cylavik.component.log.GLog;

public class LinearLayoutBindingAdapter {

    @BindingAdapter({"color"})
    public static void setBackgroundColor(LinearLayout layout, String color) {
        try {
            if (TextUtils.isEmpty(color)) {
                layout.setBackgroundColor(Color.parseColor("#F1F4F7"));
            } else {
                layout.setBackgroundColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            layout.setBackgroundColor(Color.parseColor("#F1F4F7"));
            GLog.logFatal("LinearLayoutBindingAdapter", "setColor:%s", e.getMessage());
        }
    }

    /**
     * Appends a key view and a value view for each item. Existing children are removed first.
     */
    @BindingAdapter({"config_params"})
    public static void addConfigParams(LinearLayout configLayout, List<ConfigItemHeader.ConfigItemParams> params) {
        if (configLayout == null) {
            return;
        }
        configLayout.removeAllViews();
        // Children were already removed, so this early return leaves an empty layout rather than
        // stale rows.
        if (CommonUtils.isEmpty(params)) {
            return;
        }

        for (ConfigItemHeader.ConfigItemParams item : params) {
            String key = item.key;
            String value = item.value;
            // The context is the same on every pass; it is only fetched inside the loop.
            Context context = configLayout.getContext();
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setTextColor(ResourceUtils.getColor2(DetailResources.Color2.nc_core_color_ff666666));
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each key gets a 30dp left margin and each value a 5dp one, converted to pixels
            // through dipToPxDefault, so a value sits close to its own key and apart from the
            // previous pair.
            keyLayoutParams.leftMargin = DisplayUtil2.dipToPxDefault(30.0f);

            TextView valueView = new TextView(context);
            valueView.setText(value);
            valueView.setTextColor(ResourceUtils.getColor2(DetailResources.Color2.nc_core_color_ffff7414));
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams valueLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            valueLayoutParams.leftMargin = DisplayUtil2.dipToPxDefault(5.0f);

            // Keys and values are added alternately, so two params give four children: key, value,
            // key, value.
            configLayout.addView(keyView, keyLayoutParams);
            configLayout.addView(valueView, valueLayoutParams);
        }
    }
}
