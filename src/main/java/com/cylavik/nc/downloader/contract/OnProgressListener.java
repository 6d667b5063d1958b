package com.cylavik.nc.downloader.contract;

/**
 * serialNum is a boolean status flag. speed is in bytes per second.
 */
public interface OnProgressListener {

    /**
     * 进度回调
     *
     * @param id        id {@link com.cylavik.nc.downloader.base.TaskIdentity#getId()}
     * @param percent   下载百分比
     * @param speed     下载速度, 单位:b/s
     * @param serialNum 下载状态标记
     */
    void onProgress(String id, long percent, long speed, boolean serialNum);
}
