package com.cylavik.nc.downloader.contract;

import com.cylavik.nc.downloader.bean.DownloadFile;

import java.util.List;

/**
 * onFinish receives the downloaded local files. onError receives a code and a readable message.
 */
public interface OnDownloadListener {

    /**
     * 下载完成回调
     *
     * @param localFileList 本地下载文件
     */
    void onFinish(List<DownloadFile> localFileList);

    /**
     * 错误回调
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onError(int errorCode, String errorMessage);
}
