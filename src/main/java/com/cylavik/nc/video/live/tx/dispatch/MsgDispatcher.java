package com.cylavik.nc.video.live.tx.dispatch;

import android.text.TextUtils;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.video.live.tx.api.ObserverRegistry;
import com.cylavik.nc.video.live.tx.listener.ChatMsgListener;

import java.util.List;

/**
 * Chat message dispatch & receive util.
 */

public class MsgDispatcher {
    /**
     * Envelope type tags matched in MsgListenerRegistry.dispatchTo.
     */
    public static final int MSG_REQ = 1;
    public static final int MSG_CHAT = 2;
    public static final int MSG_CHAT_LIST = 3;
    public static final int MSG_CTL = 4;

    private final ObserverRegistry registry;
    /**
     * When empty, there is no filtering and every non-null chat message passes isValidMsg.
     */
    private String chatId;

    /**
     * One envelope is shared by all sends. Do not send from inside a listener callback: the nested
     * send rewrites the envelope that is still being delivered to the remaining listeners.
     */
    private MsgListenerRegistry.MsgEnvelope envelope;

    private MsgDispatcher() {
        registry = new MsgListenerRegistry();
    }

    public static MsgDispatcher getInstance() {
        return DispatcherHolder.instance;
    }

    /**
     * Register chat message callback.
     *
     * @param cb to be notified
     * @see ChatMsgListener
     */
    public boolean register(ChatMsgListener cb) {
        return registry.register(cb);
    }

    /**
     * Set the chat id used to filter messages.
     */
    public MsgDispatcher setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    /**
     * Send request message if the registered listener can receive it.
     *
     * @param msg request msg
     * @return whether the registered listener can handle the message
     */
    public boolean sendReqMsg(Object msg) {
        // Request messages skip the chat id filter, and a null msg is still dispatched.
        final MsgListenerRegistry.MsgEnvelope msgEnvelope = obtainEnvelope();
        msgEnvelope.type = MSG_REQ;
        msgEnvelope.reqMsg = msg;

        return registry.dispatch(msgEnvelope);
    }

    /**
     * Send chat message if the registered listener can handle it.
     *
     * @param msg chat msg
     * @return whether the registered listener can handle the message.
     */
    public boolean sendChatMsg(ChatMsgEntity msg) {
        if (!isValidMsg(msg)) {
            return false;
        }
        final MsgListenerRegistry.MsgEnvelope msgEnvelope = obtainEnvelope();
        msgEnvelope.type = MSG_CHAT;
        msgEnvelope.chatMsg = msg;

        return registry.dispatch(msgEnvelope);
    }

    /**
     * Send chat message list if the registered listener can handle it.
     *
     * @param msgList chat message list
     * @return whether the registered listener can handle the message.
     */
    public boolean sendChatMsgList(List<ChatMsgEntity> msgList) {
        // Only the first element is checked against the chat id. Later elements are delivered as
        // they are.
        if (CommonUtils.isEmpty(msgList) || msgList.get(0) == null) {
            return false;
        }
        if (!isValidMsg(msgList.get(0))) {
            return false;
        }
        final MsgListenerRegistry.MsgEnvelope msgEnvelope = obtainEnvelope();
        msgEnvelope.type = MSG_CHAT_LIST;
        msgEnvelope.chatMsgList = msgList;

        return registry.dispatch(msgEnvelope);
    }

    /**
     * Send control chat message if the registered listener can handle it.
     *
     * @param msg control chat msg
     * @return whether the registered listener can handle the message.
     */
    public boolean sendCtrlMsg(ChatMsgEntity msg) {
        if (!isValidMsg(msg)) {
            return false;
        }
        final MsgListenerRegistry.MsgEnvelope msgEnvelope = obtainEnvelope();
        msgEnvelope.type = MSG_CTL;
        msgEnvelope.chatMsg = msg;

        return registry.dispatch(msgEnvelope);
    }

    /**
     * Unregister a previously registered callback.
     *
     * @param cb the callback to unregister.
     */
    public void unregister(ChatMsgListener cb) {
        registry.unregister(cb);
    }

    public void clear() {
        registry.clear();
    }

    /**
     * Obtain one cached instance.
     */
    private MsgListenerRegistry.MsgEnvelope obtainEnvelope() {
        // Clearing every field keeps a value from an earlier send from reaching a send of another
        // type.
        if (envelope != null) {
            envelope.type = 0;
            envelope.chatMsg = null;
            envelope.chatMsgList = null;
            envelope.reqMsg = null;
        } else {
            envelope = new MsgListenerRegistry.MsgEnvelope();
        }
        return envelope;
    }

    private boolean isValidMsg(ChatMsgEntity msg) {
        if (msg == null) {
            return false;
        }
        if (TextUtils.isEmpty(chatId)) {
            return true;
        }
        // Compares against chatId parsed as a long. For example, chatId "123" accepts only
        // messages whose getChatId() is 123.
        return msg.getChatId() == CommonUtils.parseLongOrZero(chatId);
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, under class
     * initialization locking.
     */
    private static final class DispatcherHolder {
        private static final MsgDispatcher instance = new MsgDispatcher();
    }

}
