package com.cylavik.nc.video.live.tx.listener;

import com.cylavik.im.model.entity.ChatMsgEntity;

import java.util.List;

/**
 * Invoked by MsgListenerRegistry, one method per MsgDispatcher type. Control messages arrive as
 * ChatMsgEntity, like plain chat messages.
 */
public interface ChatMsgListener {
    /**
     * 聊天室请求消息的回调
     *
     * @param msg request msg
     */
    void onReqMsgReceived(Object msg);

    /**
     * 接收到聊天消息的回调
     *
     * @param msg ChatMsgEntity
     */
    void onChatMsgReceived(ChatMsgEntity msg);

    /**
     * @param msgList List<ChatMsgEntity>   聊天消息列表
     */
    void onChatMsgListReceived(List<ChatMsgEntity> msgList);

    /**
     * 接收到控制消息的回调
     *
     * @param msg ChatMsgEntity
     */
    void onChatCtrlMsgReceived(ChatMsgEntity msg);

}
