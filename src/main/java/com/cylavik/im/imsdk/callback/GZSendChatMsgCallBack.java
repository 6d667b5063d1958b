package com.cylavik.im.imsdk.callback;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Told whether a message went out.
 */
public interface GZSendChatMsgCallBack {
    void sendMsgSuccess(ChatMsgEntity chatMsgEntity);

    void sendMsgFail(int state, String desc);
}
