package com.cylavik.im.livechat.parser;

import com.cylavik.im.livechat.LiveChatHelper;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.parser.MessageParser;

/**
 * A notice to a live room (command 1013), such as the start or the end of the show: it goes to
 * the chat of its room as a control message.
 */
public class NotifyPushParser implements MessageParser {
    public static final int CMD_LIVE_NOTIFY_PUSH = 1013;
    private static final String TAG = "NotifyPushParser";

    @Override
    public int getCmdId() {
        return CMD_LIVE_NOTIFY_PUSH;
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
