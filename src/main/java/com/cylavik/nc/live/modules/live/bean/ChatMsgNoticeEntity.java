/*
 * Wraps a chat message with a notice type code; status starts at 0.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.cylavik.im.model.entity.ChatMsgEntity;

public class ChatMsgNoticeEntity {

    public ChatMsgNoticeEntity(int what, ChatMsgEntity msg) {
        this.noticeType = what;
        this.message = msg;
    }

    public int noticeType;

    public ChatMsgEntity message;

    public int status;
}
