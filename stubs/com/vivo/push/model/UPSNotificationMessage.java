package com.vivo.push.model;

/**
 * Stand-in for the vivo push SDK (not served by any registry); push is not rebuilt here.
 * A clicked notification message.
 */
public class UPSNotificationMessage {
    private long msgId;
    private String title;
    private String content;
    private String skipContent;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public void setSkipContent(String skipContent) {
        this.skipContent = skipContent;
    }
}
