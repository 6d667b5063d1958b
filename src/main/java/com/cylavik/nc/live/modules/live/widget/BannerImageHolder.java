/*
 * Supplies the ImageView that ConvenientBanner requests through its ImageCreator hook: a
 * wrap-content view with a transparent background showing the given drawable resource.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;

public class BannerImageHolder implements ConvenientBanner.ImageCreator{
    @Override
    public ImageView createImageView(Context context, int resId) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(params);
        // Keeps a 4 px gap on the left and right; setPadding takes pixels, not dp.
        imageView.setPadding(4,0,4,0);
        imageView.setImageResource(resId);
        imageView.setBackgroundColor(Color.TRANSPARENT);

        return imageView;
    }
}
