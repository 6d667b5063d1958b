/*
 * Describes one file handed back after a batch upload: its identifier, cloud, URL, an error text,
 * and flags for https, migrated and bos. Instances come from the all-arguments constructor or are
 * filled through setters on an empty object. GZFileShowHandler keeps them in its success and
 * failure lists.
 */
package com.torsavex.awesome.file.upload2.model;

/**
 * Desc: 压缩相册对外返回实体对象
 */
public class GZShowFileModel {
    private String fileIdentifier;
    private String fileCloud;
    private String fileUrl;
    /**
     * All three boolean flags are primitives, so an object built with the no-argument constructor
     * reports each of them as false.
     */
    private boolean isHttps;
    /**
     * This stays null unless it is set; the constructor stores whatever it receives.
     */
    private String error;

    private boolean isMigrated;
    private boolean isBos;

    public GZShowFileModel() {
    }

    /**
     * The argument order matches the field order. isHttps is separated from the other flags only
     * by error, and isMigrated and isBos are adjacent, so swapping those two still compiles.
     */
    public GZShowFileModel(String fileIdentifier, String fileCloud, String fileUrl, boolean isHttps, String error, boolean isMigrated, boolean isBos) {
        this.fileIdentifier = fileIdentifier;
        this.fileCloud = fileCloud;
        this.fileUrl = fileUrl;
        this.isHttps = isHttps;
        this.error = error;
        this.isMigrated = isMigrated;
        this.isBos = isBos;
    }

    public String getFileIdentifier() {
        return fileIdentifier;
    }

    public void setFileIdentifier(String fileIdentifier) {
        this.fileIdentifier = fileIdentifier;
    }

    public String getFileCloud() {
        return fileCloud;
    }

    public void setFileCloud(String fileCloud) {
        this.fileCloud = fileCloud;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public boolean isHttps() {
        return isHttps;
    }

    public void setHttps(boolean https) {
        isHttps = https;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isMigrated() {
        return isMigrated;
    }

    public void setMigrated(boolean migrated) {
        isMigrated = migrated;
    }

    public boolean isBos() {
        return isBos;
    }

    public void setBos(boolean bos) {
        isBos = bos;
    }

    @Override
    public String toString() {
        return "GZShowFileModel{" +
                "fileIdentifier='" + fileIdentifier + '\'' +
                ", fileCloud='" + fileCloud + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", isHttps=" + isHttps +
                ", error='" + error + '\'' +
                ", isMigrated=" + isMigrated +
                ", isBos=" + isBos +
                '}';
    }
}
