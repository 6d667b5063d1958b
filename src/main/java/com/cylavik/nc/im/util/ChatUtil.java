/*
 * Builds a per-message key "convId-msgSvrId", or an empty string for a null message.
 */
package com.cylavik.nc.im.util;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

public class ChatUtil {

    public static String buildConvMsgKey(ChatMsgEntity msg) {
        if (msg == null) return "";
        return msg.getConvId() + "-" + msg.getMsgSvrId();
    }
}
