/*
 * Contract for uploading local files with already fetched signs and gray flags, reporting progress
 * and the final success or failure through the two callbacks.
 */
package com.torsavex.awesome.file.upload2.upload;

import com.torsavex.awesome.file.upload2.callback.GZFileUploadResultCallback;
import com.torsavex.awesome.file.upload2.callback.UploadProgressCallback;
import com.torsavex.awesome.file.upload2.model.GrayModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.file.upload2.model.UploadSignsV2;

public interface UploadExecutorV2 {
    void uploadV2(UploadParamsV2 uploadParams, UploadSignsV2 signs, GrayModel grayModel,
                  UploadProgressCallback progressCallback, GZFileUploadResultCallback resultCallback);
}
