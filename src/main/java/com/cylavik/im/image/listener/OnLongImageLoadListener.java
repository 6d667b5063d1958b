package com.cylavik.im.image.listener;

/**
 * Told when a long image has been fetched to a file (both names are in use).
 */
public interface OnLongImageLoadListener<T> {
    default void onLoaded(T result) {
    }

    default void onLoadSuccess(T result) {
    }
}
