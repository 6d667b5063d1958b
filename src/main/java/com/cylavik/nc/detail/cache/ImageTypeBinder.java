package com.cylavik.nc.detail.cache;

import java.io.File;

/**
 * How a MemoryCache handles its image type: what counts as empty, how a file is decoded at the
 * size set by setSize, and how an object's memory is released.
 *
 * @param <T> the decoded image type, e.g. {@link android.graphics.Bitmap}
 */
public abstract class ImageTypeBinder<T> {

    private int width;
    private int height;

    public abstract boolean isEmpty(T data);

    public abstract T decode(File file);

    public abstract void release(T data);

    public void setSize(int width, int height) {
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
