package com.cylavik.nc.downloader.listener;

public interface ProgressListener {

    /**
     * 下载进度监听
     * @param downloadUrl 下载链接
     * @param totalBytes  下载总大小
     * @param downloadedBytes 已下载大小
     * @param isSuccess 是否下载成功
     */
    void onProgress(String downloadUrl, long totalBytes, long downloadedBytes, boolean isSuccess);
}
