/*
 * Receives the outcome of an upload batch: onSuccess gets the result list when every file
 * succeeds, while onFailure gets the succeeded and failed results together with an error code and
 * message. The negative constants are the codes declared for failures, covering missing
 * initialisation, signature-fetch problems, an empty upload list, upload exceptions, incomplete
 * uploads and gray data that is not ready.
 */
package com.torsavex.awesome.file.upload2.callback;

import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;

import java.util.List;

public interface GZFileUploadResultCallback {

    /**
     * 没有初始化错误code
     */
    int NOT_INIT = -4000005;

    /**
     * 获取签名错误code
     */
    int SIGN_RESPONSE_ERROR_CODE = -4000006;

    /**
     * 获取签名Response为Null
     */
    int SIGN_RESPONSE_BODY_NULL_CODE = -4000007;

    /**
     * 获取签名返回值list长度为Null
     */
    int SIGN_V2_SUCCESS_ARRAY_IS_NULL = -4000008;

    /**
     * 上传列表为空
     */
    int UPLOAD_LIST_EMPTY_ERROR_CODE = -4000001;

    /**
     * 上传异常错误错误码
     */
    int UPLOAD_EXCEPTION_ERROR_CODE = -4000002;

    /**
     * 上传未完成错误码
     */
    int UPLOAD_INCOMPLETE_ERROR_CODE = -4000003;

    /**
     * 签名为Null(nextToken为null或者当前未完成)
     */
    int UPLOAD_SIGN_EMPTY_ERROR_CODE = -4000004;

    /**
     * 图片灰度尚未就绪
     */
    int GRAY_NOT_READY = -4000009;

    /**
     * 全部上传成功
     *
     * @param photoModelList 上传成功列表
     */
    void onSuccess(List<GzUploadResultModel> photoModelList);

    /**
     * 上传失败
     *
     * @param successList 上传成功列表
     * @param failList    上传失败列表
     */
    void onFailure(List<GzUploadResultModel> successList, List<GzUploadResultModel> failList, int errorCode, String message);

}
