package com.cylavik.im.image.bean;

/**
 * An image (or video) of the chat as its preview shows it: where it is, its size and, for a chat
 * message, which message it is.
 */
public class ImageBean implements IImageFile {
    public String path;
    public String thumbUrl;
    public int width;
    public int height;
    /** 0 image, 1 video. */
    public int type;
    public Long videoLenght = 0L;
    public boolean isOriginal;
    public long originalSize;
    public long messageId;
    public boolean mySend;
    public boolean readReceipt;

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
        return videoLenght;
    }

    @Override
    public boolean isIs_original() {
        return isOriginal;
    }

    @Override
    public long getOriginal_size() {
        return originalSize;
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
}
