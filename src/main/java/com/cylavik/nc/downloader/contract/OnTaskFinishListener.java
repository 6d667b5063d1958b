package com.cylavik.nc.downloader.contract;

import com.cylavik.nc.downloader.DownloadUnitImpl;
import com.cylavik.nc.downloader.bean.DownloadFile;

/**
 * downloadedSize is an int, so sizes it can report are limited to about 2 GiB.
 */
public interface OnTaskFinishListener {

    /**
     * 任务完成通知观察者
     *
     * @param unit           当前完成的任务
     * @param downloadedSize 当前下载的字节大小
     * @param file           当前下载的文件
     */
    void onTaskFinish(DownloadUnitImpl unit, int downloadedSize, DownloadFile file);
}
