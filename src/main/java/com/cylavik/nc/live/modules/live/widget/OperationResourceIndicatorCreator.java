/*
 * Creates the banner's indicator dots: each is a wrap-content ImageView showing the given drawable
 * with 4 px side padding and a transparent background.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;

/**
 * Desc: 运营位资源列表：创建轮播控件指示器
 */
public class OperationResourceIndicatorCreator implements ConvenientBanner.IndicatorPointViewCreator {

    @Override
    public ImageView createIndicatorView(Context context, int drawableId) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        imageView.setPadding(4, 0, 4, 0);
        imageView.setImageResource(drawableId);
        // Color 0 is fully transparent, clearing any background the drawable may sit on.
        imageView.setBackgroundColor(0);
        return imageView;
    }
}
