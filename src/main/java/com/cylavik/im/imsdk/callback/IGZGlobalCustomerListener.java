package com.cylavik.im.imsdk.callback;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * The app's side of the chat SDK: told when the message database is ready and of every chat
 * message received, asked how a conversation's last message reads and whether a message gets a
 * local notification, and told to refresh the conversation list and the unread badge.
 */
public interface IGZGlobalCustomerListener {

    void initDB(boolean isSuccess);

    void receiveChatMsg(ChatMsgEntity chatMsgEntity);

    String getLastMsgShowConv(ChatMsgEntity chatMsgEntity);

    boolean needShowLocalPush(ChatMsgEntity chatMsgEntity);

    void needRefreshConvList();

    void updateBadge();
}
