package com.cylavik.im.imsdk.helper;

import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

/**
 * Changes to a conversation as the list orders it.
 */
public class ConversationHelper {
    private static final ConversationHelper INSTANCE = new ConversationHelper();

    public static ConversationHelper getInstance() {
        return INSTANCE;
    }

    /** The conversation changed at the given time (the list shows the newest first). */
    public void updateTimeStamp(long time, ConversationEntity conv) {
        if (conv != null) {
            conv.setUpdateTime(time);
        }
    }

    /** The user has read the conversation. */
    public void clearUnreadCount(ConversationEntity conv) {
        if (conv != null) {
            conv.setUnreadCount(0);
        }
    }

    public void clearAtMsgCount(ConversationEntity conv) {
        if (conv != null) {
            conv.setAtMsgCount(0);
        }
    }

    public void clearInviteMsgCount(ConversationEntity conv) {
        if (conv != null) {
            conv.setInviteMsgCount(0);
        }
    }
}
