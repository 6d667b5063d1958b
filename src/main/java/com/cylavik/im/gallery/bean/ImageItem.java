package com.cylavik.im.gallery.bean;

import com.cylavik.im.image.bean.IImageFile;

/**
 * One picture or video of the device's media, as the picker lists and returns it. Two items are
 * the same when their paths are.
 */
public class ImageItem implements IImageFile {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
    /** 0 image, 1 video. */
    public int type;
    /** A video's length in milliseconds. */
    public long duration;
    public boolean is_original;
    public long original_size;
    public String thumbUrl;
    public long messageId;
    public boolean mySend;
    public boolean readReceipt;

    public ImageItem() {
    }

    public ImageItem(IImageFile file) {
        path = file.getPath();
        width = file.getWidth();
        height = file.getHeight();
        type = file.getType();
        thumbUrl = file.getThumbUrl();
        duration = file.getVideoLenght() == null ? 0 : file.getVideoLenght();
        is_original = file.isIs_original();
        original_size = file.getOriginal_size();
        size = file.getOriginal_size();
        messageId = file.getMessageId();
        mySend = file.isMySend();
        readReceipt = file.getReadReceipt();
    }

    public long getSize() {
        return size;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Long getVideoLenght() {
        return duration;
    }

    @Override
    public boolean isIs_original() {
        return is_original;
    }

    @Override
    public long getOriginal_size() {
        return original_size;
    }

    @Override
    public long getMessageId() {
        return messageId;
    }

    @Override
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public boolean isMySend() {
        return mySend;
    }

    @Override
    public void setMySend(boolean mySend) {
        this.mySend = mySend;
    }

    @Override
    public boolean getReadReceipt() {
        return readReceipt;
    }

    @Override
    public void setIsReadReceipt(boolean readReceipt) {
        this.readReceipt = readReceipt;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem item = (ImageItem) o;
            return path != null && path.equalsIgnoreCase(item.path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
