package com.cylavik.im.imsdk.chat;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Makes and reads messages of the dealer chat.
 */
public class ImChatMsgHelper {
    public static final int MSG_TYPE_TEXT = 1;
    public static final int MSG_TYPE_IMAGE = 101;
    public static final int MSG_TYPE_VOICE = 102;
    public static final int MSG_TYPE_VIDEO = 103;
    public static final int MSG_TYPE_FILE = 104;
    public static final int MSG_TYPE_STICKER = 111;

    private static final ImChatMsgHelper INSTANCE = new ImChatMsgHelper();

    public static ImChatMsgHelper getInstance() {
        return INSTANCE;
    }

    /** The message as one line of text, as the conversation list shows it. */
    public String extractText(ChatMsgEntity msg) {
        if (msg == null) {
            return "";
        }
        int type = msg.getMsgType();
        switch (type) {
            case MSG_TYPE_TEXT:
                return msg.getContent() == null ? "" : msg.getContent();
            case MSG_TYPE_IMAGE:
                return "[图片]";
            case MSG_TYPE_VOICE:
                return "[语音]";
            case MSG_TYPE_VIDEO:
                return "[视频]";
            case MSG_TYPE_FILE:
                return "[文件]";
            case MSG_TYPE_STICKER:
                return "[表情]";
            default:
                if (type >= 200 && type < 300) {
                    return "[卡片]";
                }
                return "[不支持的消息]";
        }
    }

    public boolean isFileMsg(ChatMsgEntity msg) {
        int type = msg == null ? 0 : msg.getMsgType();
        return type == MSG_TYPE_IMAGE || type == MSG_TYPE_VOICE || type == MSG_TYPE_VIDEO || type == MSG_TYPE_FILE;
    }
}
