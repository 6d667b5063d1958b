/*
 * Signals success with no payload, or failure with an error message.
 */
package com.torsavex.awesome.file.upload2.callback;

public interface UploadSyncCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
