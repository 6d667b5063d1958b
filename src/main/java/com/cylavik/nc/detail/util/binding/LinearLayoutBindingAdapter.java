/*
 * Provides two binding adapters for LinearLayout. One sets the background from a color string and
 * falls back to #F1F4F7 for an empty or unparseable value. The other turns configuration key/value
 * pairs into two TextViews each, added in order with the key and value in different colors, a 30dp
 * left margin before each key and 5dp before each value.
 */
package com.cylavik.nc.detail.util.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.ConfigItemHeader;

import java.util.List;

import tech.cylavik.component.log.GLog;

public class LinearLayoutBindingAdapter {
    @BindingAdapter(value = {"linearlayoutbackground"})
    public static void bindBackgroundColor(LinearLayout linearLayout, String colorString) {
        try {

            if (TextUtils.isEmpty(colorString)) {
                linearLayout.setBackgroundColor(Color.parseColor("#F1F4F7"));
            } else {
                linearLayout.setBackgroundColor(Color.parseColor(colorString));
            }

        } catch (Exception e) {
            // A parse failure falls back to the same default before logging, so the layout never
            // keeps an earlier background after a bad value.
            linearLayout.setBackgroundColor(Color.parseColor("#F1F4F7"));
            GLog.fatal("LinearLayoutBindingAdapter", "setColor:%s", e.getMessage());
        }
    }


    @BindingAdapter(value = {"configItems"})
    public static void bindConfigItems(LinearLayout linearLayout,
                                       List<ConfigItemHeader.ConfigItemParams> configItems) {
        if (linearLayout == null) {
            return;
        }

        // An empty list returns before clearing, so previously added pairs stay.
        if (Utils.isListEmpty(configItems)) {
            return;
        }
        // Existing views are cleared first, so each binding replaces what the layout held before.
        linearLayout.removeAllViews();
        // Each item adds two children, so n items give 2n views. The layout's own orientation
        // decides whether the pairs run in a line or stack.
        for (ConfigItemHeader.ConfigItemParams params : configItems) {
            String key = params.key;
            String value = params.value;

            // 将key和value对应起来
            TextView tvKey = new TextView(linearLayout.getContext());
            tvKey.setText(key);
            tvKey.setTextColor(ResourceUtil.getColor3(R.color.nc_core_color_ff666666));
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams paramsKey = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 30dp before each key separates a pair from the previous value, while the 5dp
            // before each value keeps the key and value close together.
            paramsKey.leftMargin = DisplayUtil.dpToPx(30);

            TextView tvValue = new TextView(linearLayout.getContext());
            tvValue.setText(value);
            tvValue.setTextColor(ResourceUtil.getColor3(R.color.nc_core_color_ffff7414));
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams paramsValue = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsValue.leftMargin = DisplayUtil.dpToPx(5);

            // The key is added before the value, so every pair appears in key-then-value order.
            linearLayout.addView(tvKey, paramsKey);
            linearLayout.addView(tvValue, paramsValue);
        }
    }
}
