package com.cylavik.nc.downloader.bean;

import java.io.File;

/**
 * A file entity represents local file's name and file
 */

public class DownloadFile {


    public String name;

    public File file;

    /**
     * Pairs a name with a local file. Neither argument is checked for null.
     */
    public DownloadFile(String name, File file) {
        this.name = name;
        this.file = file;
    }
}
