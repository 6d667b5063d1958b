/*
 * Reports a fetch of gray data as a GrayModel or an error message.
 */
package com.torsavex.awesome.file.upload2.callback;

import com.torsavex.awesome.file.upload2.model.GrayModel;

public interface GetGrayCallBack {

    void onSuccess(GrayModel mGrayData);

    void onFail(String errorMsg);
}
