/*
 * Pairs a chat message with its index; the constructor leaves count at 0.
 */
package com.cylavik.nc.live.modules.live.model;

import com.cylavik.im.model.entity.ChatMsgEntity;

public class ChatMsgItem {

    public int index;
    public int count;
    public ChatMsgEntity msg;

    public ChatMsgItem(int index, ChatMsgEntity msg) {
        this.index = index;
        this.msg = msg;
    }

}
