/*
 * Weex image component that keeps WXImage's behaviour but uses a FrescoImageView as its host view.
 */
package com.cylavik.nc.weex.component;

import android.content.Context;
import android.widget.ImageView;

import com.cylavik.nc.weex.view.FrescoImageView;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXImage;
import org.apache.weex.ui.component.WXVContainer;

public class FrescoImageCompoent extends WXImage {
    public FrescoImageCompoent(WXSDKInstance instance, WXVContainer parent,
                               BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected ImageView initComponentHostView(Context context) {
        FrescoImageView image = new FrescoImageView(context);
        // FIT_XY stretches the image to fill the view on both axes, ignoring its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return image;
    }
}
