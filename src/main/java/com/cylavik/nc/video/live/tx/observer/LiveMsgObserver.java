package com.cylavik.nc.video.live.tx.observer;

import com.cylavik.im.model.entity.ChatMsgEntity;

import java.util.List;

/**
 * 实现该接口，可监听所有消息
 */
public interface LiveMsgObserver {

    /**
     * 收到请求消息
     */
    void onReqMsgReceived(Object data);

    /**
     * 收到单条聊天消息
     */
    void onChatMsgReceived(ChatMsgEntity msg);

    /**
     * 收到聊天消息列表
     */
    void onChatMsgListReceived(List<ChatMsgEntity> msgList);

    /**
     * 收到控制消息
     */
    void onChatCtrlMsgReceived(ChatMsgEntity msg);
}
