package com.torsavex.awesome.choosefile.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torsavex.awesome.choosefile.engine.ImageEngine;

import java.io.File;

/**
 * ImageEngine on Glide. The target keeps its request under Glide's own tag id, since the preview
 * pages keep their view holder in the view's plain tag.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, String path, ImageView imageView, Drawable error) {
        Object model = path != null && path.startsWith("/") ? new File(path) : path;
        Glide.with(context)
                .load(model)
                .apply(new RequestOptions().override(resizeX, resizeY).fitCenter().error(error))
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        getView().setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        getView().setImageDrawable(errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        getView().setImageDrawable(placeholder);
                    }
                });
    }
}
