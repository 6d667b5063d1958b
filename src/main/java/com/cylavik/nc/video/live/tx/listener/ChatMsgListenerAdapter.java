/*
 * Empty implementation of all four ChatMsgListener methods, so a listener registered with
 * MsgDispatcher overrides only the message kinds it handles.
 */
package com.cylavik.nc.video.live.tx.listener;

import com.cylavik.im.model.entity.ChatMsgEntity;

import java.util.List;

/**
 * Default callback no-op implementation.
 */

public class ChatMsgListenerAdapter implements ChatMsgListener {
    @Override
    public void onReqMsgReceived(Object msg) {
    }

    @Override
    public void onChatMsgReceived(ChatMsgEntity msg) {
    }

    @Override
    public void onChatMsgListReceived(List<ChatMsgEntity> msgList) {
    }

    @Override
    public void onChatCtrlMsgReceived(ChatMsgEntity msg) {
    }
}
