package com.torsavex.awesome.file.upload2.callback;

/**
 * Progress of a batch upload: the number of files and how many of them are uploaded so far.
 */
public interface UploadProgressCallback {

    void onProgress(int totalCount, int successCount);
}
