/*
 * Adapts Bitmap to the image binder contract: load decodes a file at the binder's width and
 * height, recycle frees the pixels, and isInvalid reports null or recycled bitmaps.
 */
package com.cylavik.nc.detail.bitmap;

import android.graphics.Bitmap;

import java.io.File;

/*
 * Bitmap绑定类
 */
public class BitmapBinder extends ImageTypeBinder<Bitmap> {

    @Override
    public Bitmap load(File file) {
        return loadBitmap(file);
    }

    @Override
    public void recycle(Bitmap bitmap) {
        recycleBitmap(bitmap);
    }

    @Override
    public boolean isInvalid(Bitmap bitmap) {
        return isRecycled(bitmap);
    }

    public Bitmap loadBitmap(File file) {
        // A width or height that is not positive makes BitmapDecoder decode the full-size image
        // instead of a sampled one.
        return BitmapDecoder.decodeBitmap(file, getWidth(), getHeight());
    }

    public void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public boolean isRecycled(Bitmap bitmap) {
        // Null counts as recycled, so ImageCache.put refuses to store it.
        return (bitmap == null || bitmap.isRecycled());
    }

}
