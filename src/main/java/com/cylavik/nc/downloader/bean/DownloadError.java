/*
 * Integer error codes for download failures, numbered consecutively from 1000 to 1010, each mapped
 * in a static table to a user-facing message.
 */
package com.cylavik.nc.downloader.bean;

import androidx.collection.SparseArrayCompat;

import com.cylavik.nc.downloader.utils.DownloadUtils;

public class DownloadError {

    public static final int DOWNLOADING = 1000;
    public static final int URL_EMPTY = 1001;
    public static final int FOLDER_EMPTY = 1002;
    public static final int FILENAME_EMPTY = 1003;
    public static final int NETWORK_OFF = 1004;
    public static final int CELL_STREAM_ON = 1005;
    public static final int DOWNLOAD_FAILED = 1006;
    public static final int CACHE_FAILED = 1007;
    public static final int SD_UNAVAILABLE = 1008;
    public static final int STORAGE_IS_NOT_ENOUGH = 1009;
    public static final int FILE_CREATE_FAILED = 1010;


    /**
     * SparseArrayCompat keys the table by primitive int without boxing; it is filled once in the
     * static block below before any lookup can run.
     */
    private static final SparseArrayCompat<String> messages = new SparseArrayCompat<>();

    static {
        messages.put(DOWNLOADING, "正在下载中...");
        messages.put(URL_EMPTY, "没有设置Url");
        messages.put(FOLDER_EMPTY, "没有设置下载目录或目录不正确");
        messages.put(FILENAME_EMPTY, "没有设置文件名称或文件名称不正确");
        messages.put(NETWORK_OFF, "网络已断开");
        messages.put(CELL_STREAM_ON, "正在启用流量");
        messages.put(DOWNLOAD_FAILED, "下载失败");
        messages.put(CACHE_FAILED, "保存失败");
        messages.put(SD_UNAVAILABLE, "SD卡不可用");
        messages.put(STORAGE_IS_NOT_ENOUGH, "内存不足");
        messages.put(FILE_CREATE_FAILED, "目录或文件创建失败");
    }

    /**
     * A code missing from the table makes get return null, which goes through
     * DownloadUtils.nullToEmpty instead of being returned as is.
     */
    public static String getErrorMessage(int errorCode) {
        return DownloadUtils.nullToEmpty(messages.get(errorCode));
    }
}
