package com.cylavik.nc.downloader.listener;

import com.cylavik.nc.downloader.bean.FileInfo;

import java.util.List;

/**
 * Final result of a task: either the downloaded files or an error code with its message.
 */
public interface TaskListener {

    /**
     * 下载成功
     * @param fileInfos 文件信息
     */
    void onSuccess(List<FileInfo> fileInfos);

    /**
     * 下载异常
     * @param errorCode 错误码
     * @param errorMessage 异常信息
     */
    void onError(int errorCode, String errorMessage);
}
