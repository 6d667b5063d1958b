package com.torsavex.awesome.choosefile.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torsavex.awesome.choosefile.engine.ImageEngine;

import java.io.File;

/**
 * ImageEngine on Glide.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, String path, ImageView imageView, Drawable error) {
        Object model = path != null && path.startsWith("/") ? new File(path) : path;
        Glide.with(context)
                .load(model)
                .apply(new RequestOptions().override(resizeX, resizeY).fitCenter().error(error))
                .into(imageView);
    }
}
