package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

/**
 * Writes a conversation's state back where the chat keeps its conversations (DataManager's
 * lists), and tells the screens that show it.
 */
public class ConversationDaoUtil {

    public static void update(ConversationEntity conv) {
        if (conv == null) {
            return;
        }
        DataManager.getInstance().putConversationEntity(conv);
        DataManager.getInstance().updateUI(conv.getConvId());
    }
}
