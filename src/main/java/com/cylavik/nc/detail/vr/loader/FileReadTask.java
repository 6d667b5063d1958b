/*
 * AsyncTask that opens the first given file on a background thread and hands the open stream to
 * the listener. The listener must read it inside onFinish, because the stream is closed straight
 * afterwards.
 */
package com.cylavik.nc.detail.vr.loader;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileReadTask extends AsyncTask<File, Integer, Boolean> {
    private OnFinishListener listener;

    public FileReadTask(OnFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(File... file) {
        InputStream fileStream = null;
        try {
            fileStream = new FileInputStream(file[0]);
            if (listener != null) {
                listener.onFinish(fileStream);
            }
        } catch (IOException e) {
            // Only an IOException reports false; a missing listener still yields true.
            return false;
        } finally {
            try {
                if (fileStream != null) {
                    fileStream.close();
                }
            } catch (IOException e) {
                // ignored
            }
        }
        return true;
    }


    public interface OnFinishListener {
        void onFinish(InputStream stream);
    }
}
