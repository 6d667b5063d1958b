package com.cylavik.im.model.entity.greenEntity;

import com.cylavik.im.model.remote.bean.ImExtraBean;

import java.io.Serializable;

/**
 * One message of a dealer chat. msgLocalId is the device's id of the message, msgSvrId the
 * server's (below 1 until the server has taken it). sendState: 0 sent, 1 sending, -1 failed, 2 a
 * voice message played. convType: 1 one-to-one, 2 group, 3 official group. msgType: see
 * ImChatMsgHelper (100 text, 101 image, 102 voice, 103 file, 111 video, 130/131 cards, ...).
 */
public class ChatMsgEntity implements Serializable, Cloneable {
    public static final int SEND_STATE_SENT = 0;
    public static final int SEND_STATE_SENDING = 1;
    public static final int SEND_STATE_FAILED = -1;

    private long msgLocalId;
    private long msgSvrId;
    private long convId;
    private int convType;
    private int msgType;
    private String from;
    private String fromName;
    private String fromAvatar;
    private String to;
    private String content;
    private String extra;
    private long createTime;
    private int sendState;
    private Boolean isReadReceipt;
    private long localSeq;
    private int uploadProgress;
    private boolean forwardSelected;
    private FileMsgEntity fileMsg;
    private String voiceRecognize;
    private boolean voiceRecognizing;
    private int status;
    private ImExtraBean imExtraBean;
    private String imExtra;

    /** The message's id on this device (its row in the chat's database). */
    public long getId() {
        return msgLocalId;
    }

    public long getMsgLocalId() {
        return msgLocalId;
    }

    public void setMsgLocalId(long msgLocalId) {
        this.msgLocalId = msgLocalId;
    }

    public long getMsgSvrId() {
        return msgSvrId;
    }

    public void setMsgSvrId(long msgSvrId) {
        this.msgSvrId = msgSvrId;
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public int getConvType() {
        return convType;
    }

    public void setConvType(int convType) {
        this.convType = convType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The message's text (its content). */
    public String getText() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public Boolean getIsReadReceipt() {
        return isReadReceipt;
    }

    public void setIsReadReceipt(Boolean isReadReceipt) {
        this.isReadReceipt = isReadReceipt;
    }

    public long getLocalSeq() {
        return localSeq;
    }

    public void setLocalSeq(long localSeq) {
        this.localSeq = localSeq;
    }

    public int getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public boolean isForwardSelected() {
        return forwardSelected;
    }

    public void setForwardSelected(boolean forwardSelected) {
        this.forwardSelected = forwardSelected;
    }

    /** The file part of a file message; read from the content (JSON) when not set. */
    public FileMsgEntity getFileMsg() {
        if (fileMsg == null && content != null && content.startsWith("{")
                && com.cylavik.im.imsdk.chat.ImChatMsgHelper.getInstance().isFileMsg(msgType)) {
            try {
                fileMsg = com.alibaba.fastjson.JSON.parseObject(content, FileMsgEntity.class);
            } catch (RuntimeException e) {
                fileMsg = null;
            }
        }
        return fileMsg;
    }

    public void setFileMsg(FileMsgEntity fileMsg) {
        this.fileMsg = fileMsg;
    }

    public String getVoiceRecognize() {
        return voiceRecognize;
    }

    public void setVoiceRecognize(String voiceRecognize) {
        this.voiceRecognize = voiceRecognize;
    }

    public boolean isVoiceRecognizing() {
        return voiceRecognizing;
    }

    public void setVoiceRecognizing(boolean voiceRecognizing) {
        this.voiceRecognizing = voiceRecognizing;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ImExtraBean getImExtraBean() {
        return imExtraBean;
    }

    public void setImExtraBean(ImExtraBean imExtraBean) {
        this.imExtraBean = imExtraBean;
    }

    public String getImExtra() {
        return imExtra;
    }

    public void setImExtra(String imExtra) {
        this.imExtra = imExtra;
    }

    @Override
    public ChatMsgEntity clone() {
        try {
            return (ChatMsgEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
