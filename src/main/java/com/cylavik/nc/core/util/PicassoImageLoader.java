/*
 * Loads a local image file into a GFImageView with Picasso for the multi-image selector. It
 * decodes the bitmap with a chosen config and scales the image to fit the requested size.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

import java.io.File;

import me.nereo.multi_image_selector.GZImageLoader;
import me.nereo.multi_image_selector.widget.zoomview.GFImageView;

public class PicassoImageLoader implements GZImageLoader {

    private Bitmap.Config bitmapConfig;

    public PicassoImageLoader() {
        // RGB_565 drops alpha and uses two bytes per pixel, half of what ARGB_8888 needs, so
        // thumbnails cost less memory.
        this(Bitmap.Config.RGB_565);
    }

    public PicassoImageLoader(Bitmap.Config config) {
        this.bitmapConfig = config;
    }

    @Override
    public void displayImage(Context context, String path, GFImageView imageView, Drawable placeholder, int width, int height) {
        // The same placeholder shows while loading and on failure. resize with centerInside fits
        // the whole image within width by height and keeps its aspect ratio; for example, a
        // 400x200 file into 100x100 gives 100x50.
        Picasso.with(context)
                .load(new File(path))
                .placeholder(placeholder)
                .error(placeholder)
                .config(bitmapConfig)
                .resize(width, height)
                .centerInside()
                .into(imageView);
    }

}
