/*
 * Loads an image into a Fresco view, through the activity's skin system when a skin name is given
 * and from a URL otherwise; with both empty, it leaves the view untouched.
 */
package com.cylavik.nc.home.bindingadapter;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.g.AutoSizeImageListener;
import com.cylavik.nc.core.util.AssetUrlUtils;
import com.cylavik.nc.skin.util.SkinCache;

public class ImageBindingAdapter {
    public static void setImageUrl(SimpleDraweeView draweeView, String url, String oldSkinName) {
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(oldSkinName)) {
            return;
        }
        if (!TextUtils.isEmpty(oldSkinName)) {
            String oldSkinPath = SkinCache.getOldSkinPath() + oldSkinName + "@2x" + ".png";
            Context context = draweeView.getContext();
            if (context != null) {
                ((RawActivity) context).dynamicAddSkinEnableView(draweeView, "background", oldSkinPath);
            }
            return;

        }
        // Reuses the view's current controller and rewrites the URL before loading.
        draweeView.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(new AutoSizeImageListener(url))
                .setOldController(draweeView.getController())
                .setUri(AssetUrlUtils.rewriteUrl(url))
                .build());
    }
}
