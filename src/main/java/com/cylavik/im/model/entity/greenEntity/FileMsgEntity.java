package com.cylavik.im.model.entity.greenEntity;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

/**
 * The file part of an image, video, voice or file message: where it is on the device (filePath,
 * thumbPath) and on the server (url), and its size.
 */
public class FileMsgEntity implements Serializable {
    private String filePath;
    private String thumbPath;
    private String url;
    private String thumbUrl;
    private String fileName;
    private long size;
    private int width;
    private int height;
    /** How an image sits in its bubble: 0 fit, 1 fill width. */
    private int contentMode;
    /** A drawable shown instead of a file (a built-in sticker), or 0. */
    private int localRes;
    private Long videoLenght;
    private String videoThumbnailFilePath;
    private String videoThumbnailUrl;
    private Integer videoThumbnailWidth = 0;
    private Integer videoThumbnailHeight = 0;
    private boolean needShowProgress;
    private boolean original;
    private long originalSize;
    /** 1 when the file lies in private storage and needs a signed url to download. */
    private int isPrivate;
    /** The thumbnail's bytes while it is being saved; not sent. */
    private transient byte[] thumbBytes;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** True when filePath names a file that is on the device. */
    public boolean isRightPath() {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getContentMode() {
        return contentMode;
    }

    public void setContentMode(int contentMode) {
        this.contentMode = contentMode;
    }

    public int getLocalRes() {
        return localRes;
    }

    public void setLocalRes(int localRes) {
        this.localRes = localRes;
    }

    public Long getVideoLenght() {
        return videoLenght;
    }

    public void setVideoLenght(Long videoLenght) {
        this.videoLenght = videoLenght;
    }

    public String getVideoThumbnailFilePath() {
        return videoThumbnailFilePath;
    }

    public void setVideoThumbnailFilePath(String videoThumbnailFilePath) {
        this.videoThumbnailFilePath = videoThumbnailFilePath;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        this.videoThumbnailUrl = videoThumbnailUrl;
    }

    public Integer getVideoThumbnailWidth() {
        return videoThumbnailWidth;
    }

    public void setVideoThumbnailWidth(Integer videoThumbnailWidth) {
        this.videoThumbnailWidth = videoThumbnailWidth;
    }

    public Integer getVideoThumbnailHeight() {
        return videoThumbnailHeight;
    }

    public void setVideoThumbnailHeight(Integer videoThumbnailHeight) {
        this.videoThumbnailHeight = videoThumbnailHeight;
    }

    public boolean isNeedShowProgress() {
        return needShowProgress;
    }

    public void setNeedShowProgress(boolean needShowProgress) {
        this.needShowProgress = needShowProgress;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public long getOriginalSize() {
        return originalSize;
    }

    public void setOriginalSize(long originalSize) {
        this.originalSize = originalSize;
    }

    /** The file's name as the file message shows it (the same as fileName). */
    public String getName() {
        return fileName;
    }

    public void setName(String name) {
        this.fileName = name;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    @com.alibaba.fastjson.annotation.JSONField(serialize = false, deserialize = false)
    public byte[] getThumbBytes() {
        return thumbBytes;
    }

    @com.alibaba.fastjson.annotation.JSONField(serialize = false, deserialize = false)
    public void setThumbBytes(byte[] thumbBytes) {
        this.thumbBytes = thumbBytes;
    }
}
