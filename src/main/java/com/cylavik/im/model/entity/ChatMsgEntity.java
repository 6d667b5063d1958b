package com.cylavik.im.model.entity;

import java.io.Serializable;

/**
 * One message of a live room's chat: who sent it (senderId, senderName, fromAvatar), to which
 * room (chatId) and what (msgType, content). Types at or above 100 are sent with 100 taken off.
 */
public class ChatMsgEntity implements Serializable {
    private long msgId;
    private int msgType;
    private String content;
    private long chatId;
    private String senderId;
    private String senderName;
    private String fromAvatar;
    private long createTime;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
