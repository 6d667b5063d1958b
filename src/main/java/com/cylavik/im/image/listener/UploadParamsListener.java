package com.cylavik.im.image.listener;

import com.torsavex.awesome.file.upload2.model.UploadParamsV2;

/**
 * The app's upload settings (business id, sign-in type, token) for the chat's uploads.
 */
public interface UploadParamsListener {
    UploadParamsV2.Builder getUploadParams();
}
