package com.cylavik.gzflexbox.download.net;

import com.cylavik.gzflexbox.common.BaseTemplateInfo;

import java.io.InputStream;

/**
 * Result of a template download: the bytes fetched from the network, or the stream of the copy
 * already cached, or the error code (the HTTP status, or -1 when no answer came).
 */
public interface DownloadCallback {

    void onSuccess(byte[] data, BaseTemplateInfo baseTemplateInfo);

    void onSuccessLocal(InputStream data, BaseTemplateInfo baseTemplateInfo);

    void onError(int errorCode);

    class SimpleDownloadCallback implements DownloadCallback {
        @Override
        public void onSuccess(byte[] data, BaseTemplateInfo baseTemplateInfo) {
        }

        @Override
        public void onSuccessLocal(InputStream data, BaseTemplateInfo baseTemplateInfo) {
        }

        @Override
        public void onError(int errorCode) {
        }
    }
}
