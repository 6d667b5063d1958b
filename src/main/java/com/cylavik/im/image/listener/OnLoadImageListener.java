package com.cylavik.im.image.listener;

import com.cylavik.im.image.download.body.ProgressInfo;

/**
 * Told while an image loads: progress shows, then hides with whether the image came.
 */
public interface OnLoadImageListener {
    void showProgress();

    void hideProgress(boolean loadSuccess);

    default void onProgress(ProgressInfo progressInfo) {
    }
}
