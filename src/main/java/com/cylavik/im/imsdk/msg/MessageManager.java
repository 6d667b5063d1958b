package com.cylavik.im.imsdk.msg;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.event.LocalEventManager;

import java.util.List;

/**
 * The messages of the conversations: a message is added to its conversation (made when it is
 * new), its state is changed, and the screens are told.
 */
public class MessageManager {
    private static final MessageManager INSTANCE = new MessageManager();
    /** Messages further apart than this show their time above them. */
    private static final long SHOW_TIME_GAP = 5 * 60 * 1000;

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the message to its conversation (kept in time order; a message already held, by server
     * id, is replaced), counts it unread when it is someone else's, and tells the screens.
     *
     * @return the conversation
     */
    public ConversationEntity addChatMsgToConversation(ChatMsgEntity msg) {
        return addChatMsgToConversation(msg, null, false);
    }

    public ConversationEntity addChatMsgToConversation(ChatMsgEntity msg, String convName, boolean unread) {
        DataManager data = DataManager.getInstance();
        ConversationEntity conv;
        synchronized (data) {
            conv = data.getConversation(msg.getConvId());
            if (conv == null) {
                conv = new ConversationEntity(msg.getConvId(), convName != null ? convName : msg.getFromName(), msg.getConvType());
                data.putConversationEntity(conv);
            }
        }
        List<ChatMsgEntity> list = conv.getChatMsgEntityList();
        synchronized (list) {
            int replace = -1;
            for (int i = 0; i < list.size(); i++) {
                ChatMsgEntity held = list.get(i);
                if (held == msg || (msg.getMsgSvrId() > 0 && held.getMsgSvrId() == msg.getMsgSvrId())) {
                    replace = i;
                    break;
                }
            }
            if (replace >= 0) {
                list.set(replace, msg);
            } else {
                int at = list.size();
                while (at > 0 && list.get(at - 1).getCreateTime() > msg.getCreateTime()) {
                    at--;
                }
                list.add(at, msg);
                if (unread) {
                    conv.setUnreadCount(conv.getUnreadCount() + 1);
                }
            }
        }
        if (msg.getMsgSvrId() > conv.getLastMsgId()) {
            conv.setLastMsgId(msg.getMsgSvrId());
        }
        conv.setUpdateTime(Math.max(conv.getUpdateTime(), msg.getCreateTime()));
        notifyChanged(conv.getConvId());
        return conv;
    }

    /** Sets the message's send state (0 sent, 1 sending, -1 failed) and tells the screens. */
    public void updateMsgState(ChatMsgEntity msg, int sendState) {
        msg.setSendState(sendState);
        notifyChanged(msg.getConvId());
    }

    private void notifyChanged(long convId) {
        LocalEventManager.getInstance().sendEvent(LocalEventManager.EVENT_MSG_CHANGED, convId);
        DataManager.getInstance().updateUI();
    }
}
