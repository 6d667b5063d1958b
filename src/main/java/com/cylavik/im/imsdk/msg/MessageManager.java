package com.cylavik.im.imsdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.util.ThreadManager;

import java.util.ArrayList;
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
        updateMsgState(msg, sendState, true);
    }

    /**
     * Sets and stores the message's state (2: a voice message played); the screens are told only
     * when notify is set (a list that changes it redraws itself).
     */
    public void updateMsgState(ChatMsgEntity msg, int sendState, boolean notify) {
        msg.setSendState(sendState);
        ChatMsgDaoUtil.update(msg);
        if (notify) {
            notifyChanged(msg.getConvId());
        }
    }

    /** The messages of the list that the chat shows (all but the recall commands), as a new list. */
    public List<ChatMsgEntity> getVisibleMsgList(List<ChatMsgEntity> list) {
        List<ChatMsgEntity> visible = new ArrayList<>();
        if (list == null) {
            return visible;
        }
        synchronized (list) {
            for (ChatMsgEntity msg : list) {
                if (msg != null && msg.getMsgType() != MessageUtils.MSG_TYPE_RECALL) {
                    visible.add(msg);
                }
            }
        }
        return visible;
    }

    /** Whether msg shows its time: it was sent more than five minutes after prev. */
    public boolean isShowMsgTime(ChatMsgEntity msg, ChatMsgEntity prev) {
        return msg.getCreateTime() - prev.getCreateTime() > SHOW_TIME_GAP;
    }

    /**
     * Loads messages of the conversation from the database into it: with first, the newest count
     * (those it holds already are kept); else the count before the oldest it holds. The listener
     * hears on the main thread how many were added.
     */
    public void loadMsgs(final ConversationEntity conv, final int count, final boolean first, final LoadMsgListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int added = 0;
                try {
                    List<ChatMsgEntity> list = conv.getChatMsgEntityList();
                    long before = Long.MAX_VALUE;
                    if (!first) {
                        synchronized (list) {
                            for (ChatMsgEntity msg : list) {
                                before = Math.min(before, msg.getCreateTime());
                            }
                        }
                    }
                    List<ChatMsgEntity> stored = ChatMsgDaoUtil.queryBefore(conv.getConvId(), before, count);
                    synchronized (list) {
                        for (ChatMsgEntity msg : stored) {
                            if (!holds(list, msg)) {
                                int at = list.size();
                                while (at > 0 && list.get(at - 1).getCreateTime() > msg.getCreateTime()) {
                                    at--;
                                }
                                list.add(at, msg);
                                added++;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    com.tencent.mars.xlog.Log.printErrStackTrace("MessageManager", e, "loadMsgs");
                }
                final int size = added;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.loadFinish(size);
                        }
                    }
                });
            }
        });
    }

    private static boolean holds(List<ChatMsgEntity> list, ChatMsgEntity msg) {
        for (ChatMsgEntity held : list) {
            if (held.getMsgLocalId() == msg.getMsgLocalId()
                    || (msg.getMsgSvrId() > 0 && held.getMsgSvrId() == msg.getMsgSvrId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The chat of the conversation was left: the messages it loaded are let go but the newest,
     * which the conversation list shows; the database keeps them all.
     */
    public void clearMsgList(long convId) {
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        if (conv == null) {
            return;
        }
        List<ChatMsgEntity> list = conv.getChatMsgEntityList();
        synchronized (list) {
            if (list.size() > 1) {
                list.subList(0, list.size() - 1).clear();
            }
        }
    }

    private void notifyChanged(long convId) {
        LocalEventManager.getInstance().sendEvent(LocalEventManager.EVENT_MSG_CHANGED, convId);
        DataManager.getInstance().updateUI();
    }
}
