package com.torsavex.awesome.file.upload2.callback;

import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;

/**
 * Result of UploadServiceV2.show: the show addresses, or the error message.
 */
public interface GZFileShowCallback {

    void onSuccess(GZFileShowHandler handler);

    void onFail(String errorMsg);
}
