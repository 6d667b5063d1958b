/*
 * Delivers fetched private links as a string-to-string map, or an error message on failure.
 */
package com.torsavex.awesome.file.upload2.callback;

import java.util.Map;

public interface GetPrivateUrlCallback {

    /**
     * 获取成功的链接
     */
    void onSuccess(Map<String, String>  photoModelList);

    /**
     * 获取失败
     */
    void onFail(String errorMsg);

}
