package com.cylavik.im.livechat.parser;

import com.cylavik.im.livechat.LiveChatHelper;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.parser.MessageParser;
import com.cylavik.pigeon.protocol.protobuf.LiveChat;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.mars.xlog.Log;

/**
 * A chat message of a live room (command 1028): its type comes on the wire less 100, and the
 * message goes to the chat of its room.
 */
public class LivePushMsgParser implements MessageParser {
    public static final int CMD_LIVE_PUSH = 1028;
    private static final String TAG = "LivePushMsgParser";

    @Override
    public int getCmdId() {
        return CMD_LIVE_PUSH;
    }

    @Override
    public boolean parseData(byte[] data) {
        ChatMsgEntity msg = toEntity(TAG, data, 100);
        if (msg == null) {
            return false;
        }
        LiveChatHelper.dispatch(msg, false);
        return true;
    }

    /** The pushed message as the chat's entity, its type raised by typeOffset; null when unreadable. */
    static ChatMsgEntity toEntity(String tag, byte[] data, int typeOffset) {
        LiveChat.LiveMsgPush push;
        try {
            push = LiveChat.LiveMsgPush.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Log.printErrStackTrace(tag, e, "bad live push");
            return null;
        }
        ChatMsgEntity msg = new ChatMsgEntity();
        msg.setMsgId(push.getMsgid());
        msg.setChatId(parseLong(push.getGroupId()));
        msg.setMsgType(push.getType() + typeOffset);
        msg.setContent(push.getContent());
        msg.setSenderId(push.getFrom());
        msg.setSenderName(push.getFromName());
        msg.setFromAvatar(push.getFromAvatar());
        msg.setCreateTime(push.getTimestamp());
        return msg;
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
