/*
 * Maps the numeric download error codes 1000 to 1010 to Chinese descriptions, filled once in a
 * static block and read only through getMessage.
 */
package com.cylavik.nc.downloader.bean;

import android.support.v4.util.SparseArrayCompat;

import com.cylavik.nc.downloader.util.DownloadFileUtils;

/**
 * 下载异常错误信息描述
 */
public class ErrorMessages {
    private static final SparseArrayCompat<String> messages = new SparseArrayCompat<>();
    static {
        messages.put(1000, "正在下载中...");
        messages.put(1001, "没有设置Url");
        messages.put(1002, "没有设置下载目录或目录不正确");
        messages.put(1003, "没有设置文件名称或文件名称不正确");
        messages.put(1004, "网络已断开");
        messages.put(1005, "正在启用流量");
        messages.put(1006, "下载失败");
        messages.put(1007, "保存失败");
        messages.put(1008, "SD卡不可用");
        messages.put(1009, "内存不足");
        messages.put(1010, "目录或文件创建失败");
    }

    /**
     * SparseArrayCompat.get returns null for an unregistered code, and that null passes through
     * DownloadFileUtils.nullToEmpty before it is returned.
     */
    public static String getMessage(int code) {
        return DownloadFileUtils.nullToEmpty(messages.get(code));
    }
}
