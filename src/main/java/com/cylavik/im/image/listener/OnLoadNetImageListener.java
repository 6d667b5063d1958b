package com.cylavik.im.image.listener;

/**
 * Told the size of a network image once it is known.
 */
public interface OnLoadNetImageListener {
    void imageInfo(int width, int height);
}
