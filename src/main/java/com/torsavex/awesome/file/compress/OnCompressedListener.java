package com.torsavex.awesome.file.compress;

/**
 * Result of one asynchronous compression.
 */
public interface OnCompressedListener {

    void onSuccess(String destPath);

    void onFail(int code, String message);
}
