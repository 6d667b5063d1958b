/*
 * Per-task download options keyed by the inherited id, held in public mutable fields with defaults
 * of no forced reload, two retries and two threads, plus optional listeners for completion, errors
 * and progress.
 */
package com.cylavik.nc.downloader.bean;

import com.cylavik.nc.downloader.base.TaskIdentity;
import com.cylavik.nc.downloader.contract.OnDownloadListener;
import com.cylavik.nc.downloader.contract.OnProgressListener;

public class Configure extends TaskIdentity {

    /**
     * 下载地址
     */
    public String url;
    /**
     * 文件名
     */
    public String fileName;

    /**
     * 是否强制拉取
     */
    public boolean forceReload = false;

    /**
     * 错误重试次数上限
     */
    public int maxRetryCount = 2;

    /**
     * 下载时同时下载的线程数
     */
    public int threadCount = 2;

    /**
     * 是否显示系统通知
     */
    public boolean showNotification;

    public OnDownloadListener downloadListener;
    public OnProgressListener progressListener;

    public Configure(String id) {
        super(id);
    }
}
