/*
 * Loads an image URL into a Fresco drawee view by building a fresh controller that carries a
 * FrescoControllerListener for that same URL.
 */
package com.cylavik.nc.home.config;

import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.fresco.FrescoControllerListener;

public class SimpleDraweeViewSkinBindingAdapter {
    public static void bindImageUrl(SimpleDraweeView imageView, String url) {
        // A null or empty URL leaves the view untouched, so whatever image it already showed
        // stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Handing over the view's current controller as the old one lets Fresco reuse it rather
        // than build everything from scratch.
        final DraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setControllerListener(new FrescoControllerListener(url))
                .setOldController(imageView.getController())
                .setUri(url)
                .build();
        imageView.setController(controller);
    }
}
