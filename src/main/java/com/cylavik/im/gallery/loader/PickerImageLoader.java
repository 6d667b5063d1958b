/*
 * Implements the loader by passing thumbnail requests, with the same activity, path, view and
 * size, straight to ImageManager.displayImage; full-image display and cache clearing have empty
 * bodies.
 */
package com.cylavik.im.gallery.loader;

import android.app.Activity;
import android.widget.ImageView;

import com.cylavik.im.image.ImageManager;

public class PickerImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        ImageManager.displayImage(activity, path, imageView, width, height);
    }

    @Override
    public void clearMemoryCache() {

    }

    @Override
    public void displayFullImage(Activity activity, String path, ImageView imageView) {

    }
}
