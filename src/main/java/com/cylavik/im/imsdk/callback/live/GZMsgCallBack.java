package com.cylavik.im.imsdk.callback.live;

import com.cylavik.im.model.entity.ChatMsgEntity;

import java.util.List;

/**
 * The messages of a live room's chat: whether one sent went out, and those that arrive (a batch,
 * one, or a control message such as the start or the end of the show).
 */
public interface GZMsgCallBack {
    void sendMsgSuccess(ChatMsgEntity chatMsgEntity);

    void sendMsgFail(int errorCode, String msg);

    void receiveMsgList(List<ChatMsgEntity> chatMsgEntityList);

    void receiveOneMsg(ChatMsgEntity chatMsgEntity);

    void receiveCtrlMsg(ChatMsgEntity chatMsgEntity);
}
