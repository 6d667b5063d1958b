package com.cylavik.im.livechat.parser;

import com.cylavik.im.livechat.LiveChatHelper;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.parser.MessageParser;

/**
 * A control message of a live room (command 1029): someone came in (type 1) or left (type 2),
 * its body the control text and the room's count; it goes to the chat of its room.
 */
public class CtrlPushMessageParser implements MessageParser {
    public static final int CMD_LIVE_CTRL_PUSH = 1029;
    private static final String TAG = "CtrlPushMessageParser";

    @Override
    public int getCmdId() {
        return CMD_LIVE_CTRL_PUSH;
    }

    @Override
    public boolean parseData(byte[] data) {
        ChatMsgEntity msg = LivePushMsgParser.toEntity(TAG, data, 0);
        if (msg == null) {
            return false;
        }
        LiveChatHelper.dispatch(msg, true);
        return true;
    }
}
