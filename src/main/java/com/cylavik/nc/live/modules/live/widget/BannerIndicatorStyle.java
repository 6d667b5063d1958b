/*
 * Styles a ConvenientBanner indicator container with a drawable background, 4 px padding on every
 * side, and zero right and bottom margins.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.nc.live.R;

public class BannerIndicatorStyle implements ConvenientBanner.IndicatorStyle {
    @Override
    public void applyStyle(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.setBackgroundResource(R.drawable.nc_live_bg_indicator);
        container.setPadding(4, 4,4,4);
        // The cast requires a RelativeLayout parent; any other params type throws
        // ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        if (params != null) {
            params.rightMargin = 0;
            params.bottomMargin = 0;
        }
        container.setLayoutParams(params);
    }

}
