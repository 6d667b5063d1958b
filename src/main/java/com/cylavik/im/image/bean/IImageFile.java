package com.cylavik.im.image.bean;

import java.io.Serializable;

/**
 * One image (or video) as the pickers and previews pass it on: where it is, its size, and, for a
 * chat image, the message it belongs to.
 */
public interface IImageFile extends Serializable {
    String getPath();

    String getThumbUrl();

    int getWidth();

    int getHeight();

    /** 0 image, 1 video. */
    int getType();

    Long getVideoLenght();

    boolean isIs_original();

    long getOriginal_size();

    long getMessageId();

    void setMessageId(long messageId);

    boolean isMySend();

    void setMySend(boolean mySend);

    boolean getReadReceipt();

    void setIsReadReceipt(boolean readReceipt);
}
