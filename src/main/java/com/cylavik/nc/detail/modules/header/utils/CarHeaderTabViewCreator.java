/*
 * Builds the icon views for the car header's tab strip. createTabView maps a tab name ("3D",
 * "video" or "normal") to a drawable and wraps it in a SimpleDraweeView sized for a LinearLayout
 * row; any other name yields null.
 */
package com.cylavik.nc.detail.modules.header.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;

public class CarHeaderTabViewCreator {

    private Context context;

    private final int tabWidth;
    private final int tabHeight;
    private final int tabTopMargin;

    public CarHeaderTabViewCreator(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.context = context;
        // Pixel sizes are computed once from dp: each tab is 49×42 dp with a 12 dp top margin.
        tabWidth = DisplayUtil.dpToPx(49f);
        tabHeight = DisplayUtil.dpToPx(42f);
        tabTopMargin = DisplayUtil.dpToPx(12f);
    }

    public ImageView createTabView(String tabName) {
        if (tabName == null || TextUtils.isEmpty(tabName)) {
            return null;
        }
        int resId = getTabIconRes(tabName);
        // getTabIconRes returns -1000 when the name is not found, so callers must handle a null
        // view for unknown names.
        if (resId == -1000) {
            return null;
        }
        return createTabImageView(resId);
    }

    private int getTabIconRes(String tabName) {
        if ("3D".equals(tabName)) {
            return R.drawable.nc_detail_car_header_tab_360;
        }
        if ("video".equals(tabName)) {
            return R.drawable.nc_detail_car_header_tab_video;
        }
        if ("normal".equals(tabName)) {
            return R.drawable.nc_detail_car_header_tab_image;
        }
        return -1000;
    }

    private SimpleDraweeView createTabImageView(int resId) {
        SimpleDraweeView textView = new SimpleDraweeView(context);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(tabWidth, tabHeight);
        params.topMargin = tabTopMargin;
        // This is a raw -2 pixels, not converted from dp, so neighbouring tabs overlap slightly.
        params.rightMargin = -2;
        textView.setLayoutParams(params);
        textView.setImageResource(resId);
        return textView;
    }
}
