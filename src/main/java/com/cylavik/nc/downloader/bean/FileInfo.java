/*
 * Pairs a name with a local File; a download counts as finished only when that File is non-null
 * and exists on disk.
 */
package com.cylavik.nc.downloader.bean;

import java.io.File;

/**
 * 文件信息
 */
public class FileInfo {
    public String name;
    public File file;

    public FileInfo(String name, File file) {
        this.name = name;
        this.file = file;
    }

    /**
     * 文件是否下载完毕
     * @return 布尔值
     */
    public boolean isDownloaded() {
        return file != null && file.exists();
    }
}
