package com.cylavik.im.model.remote.bean;

/**
 * Whether the server holds a message that was sent (send) and, if so, the message as it holds it.
 */
public class MsgStatusBean {
    private boolean send;
    private Message message;

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /** The server's id and send time of the message. */
    public static class Message {
        private String msgId;
        private String sendTime;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }
}
