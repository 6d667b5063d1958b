/*
 * Keeps LiveMsgObserver instances in a concurrent queue and fans each LiveChatType event out to
 * all of them. The event's type field picks which observer callback runs and which field of the
 * event is passed to it. Null and duplicate observers are refused on add, and dispatching with no
 * observers returns false.
 */
package com.cylavik.nc.video.live.tx.dispatcher;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.video.live.tx.contract.IMsgDispatcher;
import com.cylavik.nc.video.live.tx.observer.LiveMsgObserver;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LiveMsgDispatcher implements IMsgDispatcher<LiveMsgObserver, LiveMsgDispatcher.LiveChatType> {

    /**
     * ConcurrentLinkedQueue iteration does not throw ConcurrentModificationException, so the
     * dispatch loop keeps running even if observers are added or removed during it.
     */
    private final ConcurrentLinkedQueue<LiveMsgObserver> observers = new ConcurrentLinkedQueue<>();

    @Override
    public boolean addObserver(LiveMsgObserver observer) {
        if (observer == null) {
            return false;
        }
        // contains uses equals, so adding the same observer twice returns false, and that observer
        // is still notified only once per dispatch.
        if (observers.contains(observer)) {
            return false;
        }
        observers.add(observer);
        return true;
    }

    @Override
    public void removeObserver(LiveMsgObserver observer) {
        if (observer != null && observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    @Override
    public boolean dispatch(LiveChatType liveChatType) {
        // Becomes true once any non-null observer has been notified. For example, two observers
        // give true, and an empty queue returns false early.
        boolean hasDispatch = false;
        if (liveChatType == null || observers == null || observers.isEmpty()) {
            return hasDispatch;
        }
        for (LiveMsgObserver observer : observers) {
            if (observer != null) {
                hasDispatch = true;
                notifyObserver(observer, liveChatType);
            }
        }
        return hasDispatch;
    }

    @Override
    public void clear() {
        if (observers == null || observers.isEmpty()) {
            return;
        }
        observers.clear();
    }

    private void notifyObserver(LiveMsgObserver observer, LiveMsgDispatcher.LiveChatType liveChatType) {
        // Types 1 to 4 map to the request payload, a single chat message, the history list and a
        // control message. Any other type, including the 0 set by a reset, reaches no callback,
        // but dispatch still returns true.
        if (liveChatType.type == 1) {
            observer.onReqMsgReceived(liveChatType.payload);
        } else if (liveChatType.type == 2) {
            observer.onChatMsgReceived(liveChatType.chatMsg);
        } else if (liveChatType.type == 3) {
            observer.onChatMsgListReceived(liveChatType.chatMsgList);
        } else if (liveChatType.type == 4) {
            observer.onChatCtrlMsgReceived(liveChatType.chatMsg);
        }
    }

    /**
     * Mutable carrier for one event; notifyObserver reads only the field that matches type.
     */
    public static class LiveChatType {
        // 消息类型
        public int type;

        /**
         * 用于直播间聊天
         */
        public ChatMsgEntity chatMsg;

        // 直播间历史聊天
        public List<ChatMsgEntity> chatMsgList;

        // 自定义Payload
        public Object payload;
    }
}
