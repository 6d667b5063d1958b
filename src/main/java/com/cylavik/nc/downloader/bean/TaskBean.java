/*
 * Mutable settings for one download request, with retry and thread counts defaulting to 2 each,
 * plus the listeners that receive progress and results.
 */
package com.cylavik.nc.downloader.bean;

import com.cylavik.nc.downloader.listener.ProgressListener;
import com.cylavik.nc.downloader.listener.TaskListener;
import com.cylavik.nc.downloader.task.TaskIdentity;

/**
 * 下载信息bean
 */
public class TaskBean extends TaskIdentity {
    // 任务下载链接
    public String url;
    // 任务下载文件名
    public String fileName;
    // 是否允许覆盖已有文件
    public boolean allowOverwrite;
    // 是否静默下载
    public boolean silent = false;
    // 失败重试次数
    public int retryCount = 2;
    // 下载线程数
    public int threadCount = 2;
    public ProgressListener progressListener;
    public TaskListener resultListener;

    /**
     * TaskIdentity throws IllegalArgumentException here when id is null or empty.
     */
    public TaskBean(String id) {
        super(id);
    }
}
