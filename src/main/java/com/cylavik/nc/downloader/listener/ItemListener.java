package com.cylavik.nc.downloader.listener;

import com.cylavik.nc.downloader.DownloadTask;
import com.cylavik.nc.downloader.bean.FileInfo;

/**
 * 下载项item监听
 */
public interface ItemListener {
    /**
     * 回调每个item的下载结果
     * @param task 任务
     * @param position 位置
     * @param fileInfo 下载完毕文件信息
     */
    void onItem(DownloadTask task, int position, FileInfo fileInfo);
}
