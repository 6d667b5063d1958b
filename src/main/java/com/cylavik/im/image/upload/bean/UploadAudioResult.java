/*
 * Mutable result handed to the upload callbacks: it holds a URL on success or an error code on
 * failure, and errorCode stays 0 unless set.
 */
package com.cylavik.im.image.upload.bean;

public class UploadAudioResult {
    private int errorCode;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
