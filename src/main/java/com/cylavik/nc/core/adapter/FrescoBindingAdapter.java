/*
 * Data-binding setters that load images into Fresco views and adjust their shape. Each loader
 * builds a new controller that takes over the view's current one through setOldController, passes
 * the path through AssetUrlUtils.rewriteUrl and attaches an AutoSizeImageListener. The three
 * loaders differ only in which listener constructor they use and whether animated images play on
 * their own. An empty or null path clears the view instead of loading anything.
 */
package com.cylavik.nc.core.adapter;

import android.databinding.BindingAdapter;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.g.AutoSizeImageListener;
import com.cylavik.nc.core.util.AssetUrlUtils;

/**
 * Fresco的数据绑定
 */

public class FrescoBindingAdapter {

    @BindingAdapter(value = {"uri"})
    public static void loadImage(SimpleDraweeView view, String imagePath) {
        // Setting an empty URI rather than just returning clears an image left from an earlier
        // binding, so a stale picture does not stay on screen.
        if (TextUtils.isEmpty(imagePath)) {
            view.setImageURI("");
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new AutoSizeImageListener(imagePath))
                .setOldController(view.getController())
                .setUri(AssetUrlUtils.rewriteUrl(imagePath))
                .setAutoPlayAnimations(true)
                .build();
        view.setController(controller);
    }

    /**
     * The ratio is passed straight to the Drawee view, which sizes one dimension from the other;
     * 2.0 makes the view twice as wide as it is tall.
     */
    @BindingAdapter(value = {"aspectRatio"})
    public static void setAspectRatio(SimpleDraweeView view, float ratio) {
        view.setAspectRatio(ratio);
    }

    /**
     * Existing rounding params are reused so other rounding settings already in the hierarchy
     * survive; only the corner radius is replaced, in the units passed.
     */
    @BindingAdapter(value = {"cornerRadius"})
    public static void setCornerRadius(SimpleDraweeView view, int radius) {
        RoundingParams mRoundingParams = view.getHierarchy().getRoundingParams();
        if (mRoundingParams == null) {
            mRoundingParams = new RoundingParams();
        }
        mRoundingParams.setCornersRadius(radius);
        view.getHierarchy().setRoundingParams(mRoundingParams);
    }

    /**
     * Both attributes must be bound for this adapter to apply, since requireAll defaults to true.
     * Unlike the other loaders, animated images are not auto-played here, and the listener also
     * receives the view and autoSizeType.
     */
    @BindingAdapter(value = {"autoSizeUri", "autoSizeType"})
    public static void loadImageWithListener(SimpleDraweeView view, String imagePath, int autoSizeType) {
        if (TextUtils.isEmpty(imagePath)) {
            view.setImageURI("");
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new AutoSizeImageListener(view, imagePath, autoSizeType))
                .setOldController(view.getController())
                .setUri(AssetUrlUtils.rewriteUrl(imagePath))
                .build();
        view.setController(controller);
    }

    /**
     * Same flow as loadImage, but the listener reports to the bound callback instead of being
     * built from the path alone.
     */
    @BindingAdapter(value = {"autoSizeUrl", "autoSizeCallback"})
    public static void loadImageWithCallback(SimpleDraweeView view, String imagePath, AutoSizeImageListener.AutoSizeCallback callback) {
        if (TextUtils.isEmpty(imagePath)) {
            view.setImageURI("");
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new AutoSizeImageListener(imagePath, callback))
                .setOldController(view.getController())
                .setUri(AssetUrlUtils.rewriteUrl(imagePath))
                .setAutoPlayAnimations(true)
                .build();
        view.setController(controller);
    }
}
