package com.torsavex.awesome.file.compress.video;

import android.os.AsyncTask;

import com.torsavex.awesome.file.compress.OnCompressedListener;

/**
 * Compresses one video off the main thread: execute(srcPath, destPath), then reports to the
 * listener on the main thread.
 */
class AsyncCompressTask extends AsyncTask<String, Void, String> {

    private final Quality mQuality;
    private final OnCompressedListener mListener;

    AsyncCompressTask(Quality quality, OnCompressedListener listener) {
        mQuality = quality;
        mListener = listener;
    }

    @Override
    protected String doInBackground(String... paths) {
        return VideoController.getInstance().convertVideo(paths[0], paths[1], mQuality) ? paths[1] : null;
    }

    @Override
    protected void onPostExecute(String destPath) {
        if (mListener == null) {
            return;
        }
        if (destPath != null) {
            mListener.onSuccess(destPath);
        } else {
            mListener.onFail(-1, "Compress video failed.");
        }
    }
}
