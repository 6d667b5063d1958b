package com.cylavik.im.image.listener;

import com.cylavik.im.image.upload.bean.UploadImageResult;

/**
 * Told whether an image was uploaded (with its url) or not.
 */
public interface UploadImageListener {
    void onSuccess(UploadImageResult uploadImageResult);

    void onFail(UploadImageResult uploadImageResult);
}
