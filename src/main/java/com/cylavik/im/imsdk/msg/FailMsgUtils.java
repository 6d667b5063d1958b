package com.cylavik.im.imsdk.msg;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;

import java.util.List;

/**
 * Finds the messages left in state "sending" (1) when their send can no longer end, for example
 * after the app was closed while sending, and marks them failed, so that they can be sent again.
 */
public class FailMsgUtils {
    private static final FailMsgUtils INSTANCE = new FailMsgUtils();
    /** A send that has not ended after this long has failed. */
    private static final long SEND_TIMEOUT = 60 * 1000;

    public static FailMsgUtils getInstance() {
        return INSTANCE;
    }

    public void checkMsg() {
        long now = System.currentTimeMillis();
        for (ConversationEntity conv : DataManager.getInstance().getAllConvFromMap()) {
            List<ChatMsgEntity> list = conv.getChatMsgEntityList();
            synchronized (list) {
                for (ChatMsgEntity msg : list) {
                    if (msg.getSendState() == ChatMsgEntity.SEND_STATE_SENDING && now - msg.getCreateTime() > SEND_TIMEOUT) {
                        msg.setSendState(ChatMsgEntity.SEND_STATE_FAILED);
                        ChatMsgDaoUtil.update(msg);
                    }
                }
            }
        }
    }
}
