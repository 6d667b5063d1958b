package com.cylavik.im.imsdk.msg;

/**
 * Sorts message types: control messages (notices the chat shows as a centred line, such as a
 * recalled message or a local notice, 200 to 299) and the messages a reminder ("ding") can be
 * sent for (the user's own content messages).
 */
public class MessageUtils {
    /** A notice made on this device only. */
    public static final int MSG_TYPE_LOCAL_CTRL = 200;
    /** A message was recalled; the content names who recalled it. */
    public static final int MSG_TYPE_RECALL_NOTICE = 201;
    /** The command that recalls a message (its content is the recalled message's server id). */
    public static final int MSG_TYPE_RECALL = 202;
    /** The command that tells the chat's staff the user opened the chat page. */
    public static final int MSG_TYPE_OPEN_BUBBLE_PAGE = 203;
    /** The command that asks for the conversation to be handed to a person (its content: why). */
    public static final int MSG_TYPE_DISTRIBUTE = 204;

    private static final MessageUtils INSTANCE = new MessageUtils();

    public static MessageUtils getInstance() {
        return INSTANCE;
    }

    public boolean isCtrlMsgType(int msgType) {
        return msgType >= 200 && msgType < 300;
    }

    public boolean isDingMsgType(int msgType) {
        return msgType == 100 || msgType == 101 || msgType == 102 || msgType == 103 || msgType == 111;
    }
}
