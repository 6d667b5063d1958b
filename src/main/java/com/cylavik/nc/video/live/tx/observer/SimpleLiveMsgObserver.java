/*
 * Gives every LiveMsgObserver callback an empty body, so a subclass overrides only the message
 * kinds it handles and silently ignores the rest.
 */
package com.cylavik.nc.video.live.tx.observer;

import com.cylavik.im.model.entity.ChatMsgEntity;

import java.util.List;

/**
 * 继承该类就是要消息的针对性处理，继承类的名字建议使用消息的类型，比如就处理聊天消息的观察者名字为ChatMsgObserver
 */
public class SimpleLiveMsgObserver implements LiveMsgObserver {

    @Override
    public void onReqMsgReceived(Object data) {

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
