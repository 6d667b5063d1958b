package com.cylavik.im.gallery;

import com.cylavik.im.gallery.bean.ImageFolder;

import java.util.List;

/**
 * Told the device's media, by folder, once ImageDataSource has read it.
 */
public interface OnImageVideoLoadedListener {
    void onImageVideoLoaded(List<ImageFolder> folders);
}
