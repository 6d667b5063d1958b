package com.cylavik.im.imsdk.conv;

import android.content.Context;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The conversation list: its order (pinned first, then by newest message) and the user's actions
 * on a conversation (pin, delete, mark read).
 */
public class ConversationManager {
    private static final ConversationManager INSTANCE = new ConversationManager();

    private static final Comparator<ConversationEntity> ORDER = new Comparator<ConversationEntity>() {
        @Override
        public int compare(ConversationEntity a, ConversationEntity b) {
            if (a.getTopConv() != b.getTopConv()) {
                return a.getTopConv() ? -1 : 1;
            }
            return Long.compare(lastTime(b), lastTime(a));
        }
    };

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    static long lastTime(ConversationEntity conv) {
        ChatMsgEntity last = conv.getLastMsgEntity();
        return Math.max(last == null ? 0 : last.getCreateTime(), conv.getUpdateTime());
    }

    /** The conversations to list, in list order (a new list each call). */
    public List<ConversationEntity> getConvList() {
        List<ConversationEntity> list = new ArrayList<>(DataManager.getInstance().getAllConvFromMap());
        if (DataManager.getInstance().isNeedShowOldConvs()) {
            list.addAll(DataManager.getInstance().getAllOldConvFromMap());
        }
        Collections.sort(list, ORDER);
        return list;
    }

    public void clearUnreadNum(ConversationEntity conv) {
        if (conv != null && conv.getUnreadCount() != 0) {
            conv.setUnreadCount(0);
            DataManager.getInstance().updateUI();
        }
    }

    /** Pins the conversation, or unpins a pinned one. */
    public void topConv(ConversationEntity conv, Context context) {
        if (conv == null) {
            return;
        }
        conv.setTopConv(!conv.getTopConv());
        DataManager.getInstance().updateUI();
    }

    public void topConvOld(ConversationEntity conv, Context context) {
        topConv(conv, context);
    }

    public void deleteConversation(long convId) {
        DataManager.getInstance().removeConversation(convId);
        DataManager.getInstance().updateUI();
    }

    public void deleteConversationOld(long convId) {
        deleteConversation(convId);
    }
}
