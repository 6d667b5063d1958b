package com.cylavik.im.image.download;

import com.cylavik.im.image.download.body.ProgressInfo;

/**
 * Follows a download: how far it has come, or that it failed.
 */
public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
