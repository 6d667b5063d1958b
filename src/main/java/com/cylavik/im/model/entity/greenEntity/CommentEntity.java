package com.cylavik.im.model.entity.greenEntity;

/**
 * The rating a received message asks for ("LIKE": good or bad) and the user's answer: status 0
 * not rated, 1 good, 2 bad. data holds until when (ms) the rating may be given.
 */
public class CommentEntity {
    private long msgSvrId;
    private String type;
    private String data;
    private int status;

    public long getMsgSvrId() {
        return msgSvrId;
    }

    public void setMsgSvrId(long msgSvrId) {
        this.msgSvrId = msgSvrId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
