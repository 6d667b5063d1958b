package com.cylavik.nc.detail.bitmap;

import java.io.File;

/**
 * How an ImageCache handles its image type: loading a file at the size set by resize, recycling
 * an image, and telling an unusable one.
 */
public abstract class ImageTypeBinder<T> {

    private int width;
    private int height;

    public abstract T load(File file);

    public abstract void recycle(T t);

    public abstract boolean isInvalid(T t);

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
