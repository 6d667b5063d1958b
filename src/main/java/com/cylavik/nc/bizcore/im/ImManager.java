/*
 * Process-wide singleton that passes incoming IM chat messages to registered listeners and sums
 * unread counts across all conversations held by the IM data manager. Listeners are kept in a
 * plain list in registration order, and dispatch calls each one synchronously on the caller's
 * thread.
 */
package com.cylavik.nc.bizcore.im;

import com.cylavik.im.imsdk.callback.IGZGlobalCustomerListener;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.nc.core.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天管理
 */
public class ImManager {

    private List<IGZGlobalCustomerListener> listeners;

    private ImManager() {
        listeners = new ArrayList<>();
    }

    public void addListener(IGZGlobalCustomerListener listener) {
        // Duplicates are rejected by equals, so a listener registered twice still receives each
        // message only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IGZGlobalCustomerListener listener) {
        listeners.remove(listener);
    }

    /**
     * 传递IM消息，所有注册的监听者都会收到消息
     */
    public void dispatchChatMsg(ChatMsgEntity entity) {
        for (IGZGlobalCustomerListener listener : listeners) {
            listener.receiveChatMsg(entity);
        }
    }

    /**
     * 获取所有聊天列表的未读聊天总数
     */
    public int getTotalUnreadCount() {
        List<ConversationEntity> list = DataManager.getInstance().getAllConvFromMap();
        // An empty conversation list yields 0.
        if (Utils.isListEmpty(list)) {
            return 0;
        }
        int totalCount = 0;
        for (ConversationEntity entity : list) {
            // For example, conversations with 2, 0 and 5 unread messages give 7.
            totalCount += entity.getUnreadCount();
        }
        return totalCount;
    }

    public static ImManager getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    /**
     * Lazy holder: the instance is created on the first getInstance call.
     */
    private static class SingleInstanceHolder {
        private static final ImManager INSTANCE = new ImManager();
    }
}
