/*
 * Fits the image-cache contract to Bitmap. Decoding downsamples a file to the binder's configured
 * size, a null or recycled bitmap counts as empty, and releasing a bitmap recycles it.
 */
package com.cylavik.nc.detail.cache;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Bitmap的加载、管理、清除类
 */
public class BitmapBinder extends ImageTypeBinder<Bitmap> {

    @Override
    public boolean isEmpty(Bitmap bitmap) {
        return isBitmapEmpty(bitmap);
    }

    @Override
    public Bitmap decode(File file) {
        return decodeScaled(file);
    }

    @Override
    public void release(Bitmap bitmap) {
        recycleBitmap(bitmap);
    }

    /**
     * Passes getWidth() and getHeight() to BitmapDecoder. If either is not positive, the file is
     * decoded at full size, and a null or missing file yields null.
     */
    public Bitmap decodeScaled(File file) {
        return BitmapDecoder.decodeBitmap(file, getWidth(), getHeight());
    }

    /**
     * 释放bitmap占用的内存
     */
    public void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // After recycle() the bitmap reports isRecycled(), so isBitmapEmpty then treats it as
            // empty.
            bitmap.recycle();
        }
    }

    /**
     * 判断给定的Bitmap是否为空或已释放
     */
    public boolean isBitmapEmpty(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled();
    }
}
