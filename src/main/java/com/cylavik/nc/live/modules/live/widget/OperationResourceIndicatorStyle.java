/*
 * Styles the banner's indicator container: sets its background drawable and 4 px padding on every
 * side, and zeroes its right and bottom margins.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.nc.live.R;

/**
 * Desc: 运营位资源列表：轮播控件指示器排版
 */
public class OperationResourceIndicatorStyle implements ConvenientBanner.IndicatorStyleConfigure {

    @Override
    public void applyStyle(ViewGroup indicatorViewGroup) {
        if (indicatorViewGroup == null) {
            return;
        }
        indicatorViewGroup.setBackgroundResource(R.drawable.nc_live_bg_indicator);
        indicatorViewGroup.setPadding(4, 4, 4, 4);
        RelativeLayout.LayoutParams indicatorLayoutParam =
                (RelativeLayout.LayoutParams) indicatorViewGroup.getLayoutParams();
        if (indicatorLayoutParam != null) {
            indicatorLayoutParam.rightMargin = 0;
            indicatorLayoutParam.bottomMargin = 0;
        }
        // Re-applying the params makes the changed margins take effect.
        indicatorViewGroup.setLayoutParams(indicatorLayoutParam);
    }
}
