/*
 * Opens just the first given file on a background thread and hands its stream to the callback,
 * returning true if the open succeeded.
 */
package com.cylavik.nc.detail.vr.service;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 异步加载文件集合 目前仅支持 单张
 */

public class ImageLoaderTask extends AsyncTask<File, Void, Boolean> {

    private imageLoadCallback callback;

    public ImageLoaderTask(imageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(File... files) {
        InputStream inputStream = null;
        try {
            // A missing file raises FileNotFoundException, an IOException, so the task returns
            // false without calling back.
            inputStream = new FileInputStream(files[0]);
            if (callback != null) {
                // The finally block closes the stream as soon as onFinish returns, so the callback
                // must read it before returning.
                callback.onFinish(inputStream);
            }
            return true;
        } catch (IOException e) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    public interface imageLoadCallback {
        void onFinish(InputStream inputStream);
    }
}
