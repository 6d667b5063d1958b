package com.torsavex.crm.tech.spectre.manager;

import com.torsavex.crm.tech.spectre.database.UploadTask;

/**
 * The stages of one upload, each called on the main thread.
 */
public interface ProgressListener {
    void onCreat(UploadTask uploadTask);

    void onStart(UploadTask uploadTask);

    /**
     * @param progress percent sent
     * @param speed    bytes sent a second
     */
    void onProgress(UploadTask uploadTask, int progress, long speed);

    /**
     * uploadTask.mDownloadUrl holds the file's address.
     */
    void onUploadSuccess(UploadTask uploadTask);

    /**
     * @param code the storage's HTTP status, or -1 when no answer came
     */
    void onUploadFail(UploadTask uploadTask, String message, int code);
}
