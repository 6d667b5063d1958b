/*
 * Holds the ChatMsgListener set behind MsgDispatcher and fans each envelope out to every listener.
 * MsgDispatcher fills an envelope with a type and a payload. dispatch then walks the listeners,
 * and dispatchTo picks the callback method from the type.
 */
package com.cylavik.nc.video.live.tx.dispatch;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.video.live.tx.api.ObserverRegistry;
import com.cylavik.nc.video.live.tx.listener.ChatMsgListener;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Chat message callbacks register.
 */

public class MsgListenerRegistry implements ObserverRegistry<ChatMsgListener, MsgListenerRegistry.MsgEnvelope> {

    /**
     * A ConcurrentLinkedQueue lets listeners register or unregister while dispatch iterates,
     * without a ConcurrentModificationException.
     */
    private final ConcurrentLinkedQueue<ChatMsgListener> listeners = new ConcurrentLinkedQueue<>();

    @Override
    public boolean register(ChatMsgListener cb) {
        if (cb == null) {
            return false;
        }
        // Duplicates are judged by equals. Registering the same listener again returns false, and
        // the listener is still called once per dispatch.
        if (listeners.contains(cb)) {
            return false;
        }
        listeners.add(cb);
        return true;
    }

    @Override
    public void unregister(ChatMsgListener cb) {
        if (cb != null && listeners.contains(cb)) {
            listeners.remove(cb);
        }
    }

    @Override
    public boolean dispatch(MsgEnvelope e) {
        if (e == null) {
            return false;
        }
        if (listeners == null || listeners.isEmpty()) {
            return false;
        }

        // Becomes true once any listener is reached, even if the envelope type matches none of the
        // four callback methods.
        boolean result = false;

        for (ChatMsgListener callback : listeners) {
            if (callback != null) {
                result = true;
                dispatchTo(callback, e);
            }
        }

        return result;
    }

    @Override
    public void clear() {
        if (listeners != null && !listeners.isEmpty()) {
            listeners.clear();
        }
    }

    private void dispatchTo(final ChatMsgListener callback, MsgEnvelope e) {
        if (e.type == MsgDispatcher.MSG_REQ) {
            callback.onReqMsgReceived(e.reqMsg);
        } else if (e.type == MsgDispatcher.MSG_CHAT) {
            callback.onChatMsgReceived(e.chatMsg);
        } else if (e.type == MsgDispatcher.MSG_CHAT_LIST) {
            callback.onChatMsgListReceived(e.chatMsgList);
        } else if (e.type == MsgDispatcher.MSG_CTL) {
            callback.onChatCtrlMsgReceived(e.chatMsg);
        }
    }

    /**
     * MsgDispatcher reuses one instance. It clears every field and then sets the type plus only
     * the payload that type needs.
     */
    public static class MsgEnvelope {
        public int type;

        public List<ChatMsgEntity> chatMsgList;
        public ChatMsgEntity chatMsg;
        public Object reqMsg;
    }
}
