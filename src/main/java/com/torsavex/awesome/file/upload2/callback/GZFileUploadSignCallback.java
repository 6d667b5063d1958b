package com.torsavex.awesome.file.upload2.callback;

import com.torsavex.awesome.file.upload2.model.UploadSignsV2;

/**
 * A signing failure reports a numeric code with its message. The gray and private-URL callbacks
 * give only a message.
 */
public interface GZFileUploadSignCallback {

    /**
     * 获取签名成功
     *
     * @param signs UploadSignsV2 sign 信息
     */
    void onSuccess(UploadSignsV2 signs);

    /**
     * 获取签名失败
     */
    void onFailure(int code, String msg);
}
