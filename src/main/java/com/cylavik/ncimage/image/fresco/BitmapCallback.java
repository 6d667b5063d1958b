/*
 * Receives either the decoded bitmap or the failure cause of an image load.
 */
package com.cylavik.ncimage.image.fresco;

import android.graphics.Bitmap;

/**
 * Fresco 图片加载回调
 */
public interface BitmapCallback {

    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapError(Throwable throwable);
}
